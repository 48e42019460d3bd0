/*
 * The page lists the customer's scheduled payments. Each row shows the name, the frequency, a
 * nested list of detail rows and a delete icon tied to that row's payment. The list is asked for
 * on every resume. The result of a cancel either shows an error toast or asks for the list again.
 * When the PIN page comes back with request 100000, the payment in selectedPayment is cancelled
 * using the encrypted PIN. selectedPayment must be set before that result arrives, or the result
 * is ignored.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.mapper.DialogHelper;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.ethiopia.finance.constants.PinResult;

import display.AutomaticDisplayAdapter;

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
        // ViewBinding has a single method, so this lambda supplies getRoot with the inflated view.
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.sched_scheduled_payments);
        adapter = new BaseQuickAdapter<AutomaticPaymentResp, BaseViewHolder>(R.layout.item_automatic_payment) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AutomaticPaymentResp item) {
                holder.setText(R.id.tvAutomaticPaymentName, item.getName());
                holder.setText(R.id.tvFrequency, item.getFrequency());
                RecyclerView details = holder.getView(R.id.displayRecycler);
                // Each bind sets a new layout manager and adapter on the nested list, because a
                // recycled holder comes back with another payment.
                details.setLayoutManager(new LinearLayoutManager(AutomaticPaymentActivity.this));
                details.setAdapter(new AutomaticDisplayAdapter(R.layout.item_automatic_display, item.getDisplayItems()));
                // The listener gets this row's payment, not whichever one was shown first in this
                // holder.
                holder.getView(R.id.ivDelete).setOnClickListener(new BiometricOpenClickListener(AutomaticPaymentActivity.this, item));
            }
        };
        RecyclerView list = findViewById(R.id.payment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Button add = findViewById(R.id.add_button);
        // This opens the kind picker with no extras, using this activity as the context.
        add.setOnClickListener(v -> Router.navigate(this, "/topUpModule/createAutomaticPaymentSelectType", null, null));
    }

    @Override
    public void initObserver() {
        // The list stream goes to kind 0 of the shared observer, with this activity as its target.
        viewModel.paymentListLiveData.observe(this, new CheckStandStateObserver(this, 0));
        viewModel.paymentLiveData.observe(this, result -> {
            // Any result that is not an error, not only a success, asks for the list again.
            if (result.isError()) {
                DialogHelper.showErrorToast(result);
            } else {
                viewModel.queryList();
            }
        });
    }

    /** The list is asked for again each time the screen shows, so a payment just created is in it. */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.queryList();
    }

    /** The PIN page (request 100000) confirmed cancelling the chosen payment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass: the right request code, an OK result, intent data carrying
        // the PIN, and a chosen payment.
        if (requestCode == 100000 && resultCode == RESULT_OK && data != null && selectedPayment != null) {
            // The payment is identified by its scheduleId, and the PIN is read from the returned
            // intent.
            viewModel.cancel(selectedPayment.getScheduleId(), PinResult.encryptedPin(data));
        }
    }
}
