/*
 * On a debounced tap, opens the USD exchange page and passes the balance this listener was built
 * with as JSON in the route bundle.
 */
package app.exchange.ui;

import android.os.Bundle;
import android.view.View;

import app.net.DebouncedClickListener;
import app.router.Router;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;

public final class UsdExchangeClickListener extends DebouncedClickListener {
    public final HomeBalance balance;

    public UsdExchangeClickListener(HomeBalance balance) {
        super();
        this.balance = balance;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Bundle bundle = new Bundle();
        // The balance is stored as the string GsonUtils.d returns, under BALANCE_INFO.
        bundle.putString("BALANCE_INFO", GsonUtils.toJson(balance));
        Router.navigate(null, "/mainModule/usdExchange", bundle, null);
    }
}
