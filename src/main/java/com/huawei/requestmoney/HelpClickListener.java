package com.huawei.requestmoney;

import android.text.TextUtils;
import android.view.View;

import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import app.router.Router;

/**
 * Next on the create-request screen: takes the shown page's form and, with a number and an
 * amount, asks for the PIN (request code 1); onActivityResult sends the request with it.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final CreateRequestMoneyActivity activity;

    public HelpClickListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CreateRequestMoneyFragment fragment = activity.binding.viewPager.getCurrentItem() == 0
                ? activity.forSelfFragment : activity.forMerchantFragment;
        fragment.readForm();
        if (TextUtils.isEmpty(fragment.phone) || TextUtils.isEmpty(fragment.amount)) {
            return;
        }
        Router.navigateInternal(activity, "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1);
    }
}
