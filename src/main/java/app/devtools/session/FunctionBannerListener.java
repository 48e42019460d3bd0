package app.devtools.session;

import android.view.View;

import app.home.HomeFunctionClickHelper;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on a home banner runs the function it shows, as a tap on the function's cell does.
 */
public final class FunctionBannerListener implements CycleViewPager.BannerClickListener {

    @Override
    public void onBannerClick(CycleViewPager.BannerItem item, View view) {
        HomeFunctionClickHelper.executeFunction((HomeFunction) item);
    }
}
