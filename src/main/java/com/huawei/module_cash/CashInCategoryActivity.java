/*
 * Cash-in channel picker: initData sets the toolbar title, and inflateBinding supplies the layout.
 * onCategoryClick routes an agent tap either straight to the amount screen or through an
 * introduction screen first, depending on a stored preference flag. A bank tap opens the bank
 * account route, and ATM or any other id does nothing.
 */
package com.huawei.module_cash;

import com.alibaba.android.arouter.launcher.ARouter;
import app.router.Router;
import app.util3.ClickUtils;
import app.util3.PreferenceStore;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.databinding.ActivityCashCategoryBinding;

@Route(path = "/cashModule/cashIn")
public class CashInCategoryActivity extends BaseTitleActivity {

    @Override
    public final void initData() {
        super.initData();
        setToolbarTitle(getString(R.string.cashincashout_cash_in));
    }

    @Override
    public final void initView() {

    }

    @Override
    public final ViewBinding inflateBinding() {
        return ActivityCashCategoryBinding.inflate(getLayoutInflater());
    }

    public void onCategoryClick(View view) {
        // Ignore repeated taps within one second
        if (ClickUtils.isFastClick(1000L, view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.agent_root) {
            // When the flag is true the introduction is skipped; otherwise the introduction opens
            // with entrance CASH_IN.
            if (PreferenceStore.getInstance("").getBoolean("IS_RESHOW_CASHIN_INTRODUCTION")) {
                startActivity(new android.content.Intent(this, CashInAmountActivity.class));
            } else {
                ARouter.getInstance()
                    .build("/cashModule/introduction")
                    .withString("entrance", "CASH_IN")
                    .navigation(this);
            }
        } else if (id != R.id.atm_root && id == R.id.bank_root) {
            Router.navigate(this, "/bankModule/bankAccount", null, null);
        }
    }
}
