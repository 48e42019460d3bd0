package clicks;

import android.view.View;

import app.home.HomeFunctionClickHelper;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on a favourite function tile runs the function (or opens its sub-menu).
 */
public final class HomeFavoriteClickListener implements View.OnClickListener {

    public final HomeFunction function;

    public HomeFavoriteClickListener(HomeFunction function) {
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        HomeFunctionClickHelper.onFunctionClick(view, function);
    }
}
