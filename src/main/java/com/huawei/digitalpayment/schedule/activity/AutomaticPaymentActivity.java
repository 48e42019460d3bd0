package com.huawei.digitalpayment.schedule.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;

/**
 * The customer's scheduled (automatic) payments, and "add", which opens the kinds a new one can
 * have.
 */
@Route(path = "/topUpModule/ScheduledPayment")
public class AutomaticPaymentActivity extends BaseMvvmActivity<AutomaticPaymentViewModel> {
    public static final int DEFAULT_TYPE = 0;

    public BaseQuickAdapter<AutomaticPaymentResp, BaseViewHolder> adapter;

    /** The payment chosen while the PIN check runs. */
    public AutomaticPaymentResp selectedPayment;

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_automatic_payment, null, false);
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.sched_scheduled_payments);
        adapter = new BaseQuickAdapter<AutomaticPaymentResp, BaseViewHolder>(R.layout.item_automatic_payment) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AutomaticPaymentResp item) {
            }
        };
        RecyclerView list = findViewById(R.id.payment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Button add = findViewById(R.id.add_button);
        add.setOnClickListener(v -> Router.navigate(this, "/topUpModule/createAutomaticPaymentSelectType", null, null));
    }

    @Override
    public void initObserver() {
        viewModel.paymentListLiveData.observe(this, new CheckStandStateObserver(this, 0));
    }
}
