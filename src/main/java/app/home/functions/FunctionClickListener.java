/*
 * Click handler for one bottom navigation button: it moves the home ViewPager to that button's
 * position and reports the function's tag to analytics.
 */
package app.home.functions;

import android.view.View;

import app.analytics.AnalyticsLogger;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

public final class FunctionClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int position;
    public final HomeFunction function;

    public FunctionClickListener(HomeActivity activity, int position, HomeFunction function) {
        this.activity = activity;
        this.position = position;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        // false switches the page without the scroll animation; position matches the button's
        // index in the function list.
        activity.binding.viewPager.setCurrentItem(position, false);
        // 上报底部导航栏 Tab 点击事件
        AnalyticsLogger.logEvent(function.getReportTag());
    }
}
