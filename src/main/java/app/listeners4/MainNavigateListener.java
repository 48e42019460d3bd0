package app.listeners4;

import android.view.View;

import app.router.Router;
import com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity;

public final class MainNavigateListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = ApplyDepositVoucherSuccessActivity.defaultValue;
        // Opens the main route with no context, extras or callback.
        Router.navigate(null, "/mainV5Module/main", null, null);
    }
}
