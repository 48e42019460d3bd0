package com.huawei.digitalpayment.schedule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.chat2.ActionClickListener2;
import app.listeners2.ClickRouter;
import app.listeners5.ActionClickListener;
import app.listeners5.ActivityActionClickListener;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * Picks the kind of a new automatic payment, one row each: send money, buy airtime, pay a bill or
 * buy a package. A package is picked first; the other kinds go straight to the payment form.
 */
@Route(path = "/topUpModule/createAutomaticPaymentSelectType")
public class CreateAutomaticPaymentSelectTypeActivity extends BaseTitleActivity {
    public static final int SELECT_TYPE_DEFAULT = 0;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_create_automatic_payment_select_type, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        setToolbarTitle(R.string.sched_create_automatic_payment);
        bindRow(R.id.transfer_to_customer, R.string.sched_send_money, new ClickRouter(this, 5));
        bindRow(R.id.buy_airtime, R.string.buy_airtime, new ActivityActionClickListener(this, 4));
        bindRow(R.id.pay_bill, R.string.sched_pay_bill, new ActionClickListener(this, 4));
        bindRow(R.id.buy_package, R.string.buy_package, new ActionClickListener2(this, 1));
    }

    private void bindRow(int rowId, int titleId, View.OnClickListener listener) {
        ItemDepositCashBinding row = ItemDepositCashBinding.bind(findViewById(rowId));
        row.tvTitle.setText(titleId);
        row.getRoot().setOnClickListener(listener);
    }

    /** Opens the next step for the chosen kind, which it carries as "createAutomaticEnum". */
    public final void onTypeSelected(CreateAutomaticEnum type) {
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("createAutomaticEnum", type);
        String path = type == CreateAutomaticEnum.BUY_PACKAGE
                ? "/topUpModule/automaticBuyPackageSelectPage" : "/topUpModule/createAutomaticPayment";
        Router.navigate(this, path, bundle, null);
    }
}
