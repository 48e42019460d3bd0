package com.huawei.digitalpayment.paybill.activity;

import app.paybill.db.PayBillUpsertTask;
import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ContractsStateObserver;
import app.dispatch.ResultObserver;
import app.mapper.Resource;
import app.paybill.ContactPickCallback;
import app.paybill.ui.PayBillSearchFunction;
import app.router.Router;
import app.util3.PhoneNumberUtils;
import app.util3.PreferenceStore;
import app.ui.callback.ActionClickListener;
import app.ui.callback.ButtonClickListener;
import app.ui.callback.SwitchClickListener;
import app.ui.listeners.ActivityClickListener;
import app.ui.listeners.ClickActionListener;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;
import com.huawei.digitalpayment.topup.databinding.ItemPayBillHistoryBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import toast.ToastUtils2;

/**
 * Pays a bill, for oneself (the login phone) or for another account (a phone number, picked from
 * the contacts or typed, or an account code). Without an amount, confirm asks the biller for the
 * bill and opens its details; with an amount, confirm (after the location check) opens the
 * payment's order, which the checkout pays. The recent billers are listed below; the schedule link
 * opens a scheduled payment of the bill.
 */
@Route(path = "/topUpModule/PayBill")
public class PayBillActivity extends DataBindingActivity<ActivityPayBillBinding, PayBillViewModel>
        implements CheckoutManager.CheckoutCallback<TransferResp> {
    public static final int defaultValue = 0;

    public static final int DEFAULT_CODE = 0;

    /** The requests of this screen (the view model). */
    public PayBillViewModel presenter;

    /** 0: the bill is to be queried; 1: an amount is entered, so confirm pays it. */
    public int step;

    public boolean payForSelf = true;

    /** The own number was chosen and the inputs filled with it. */
    public boolean myNumberSelected;

    public String msisdn;

    public String accountCode;

    /** The phone number the bill is paid for, handed to the bill details. */
    public String phoneNumber;

    public HistoryAdapter adapter;

    /** The recent billers: name and phone number. */
    public static class HistoryAdapter extends ListAdapter<PayBillHistory, RecyclerView.ViewHolder> {
        public HistoryAdapter() {
            super(new DiffUtil.ItemCallback<PayBillHistory>() {
                @Override
                public boolean areItemsTheSame(@NonNull PayBillHistory oldItem, @NonNull PayBillHistory newItem) {
                    return oldItem.getPhoneNumber().equals(newItem.getPhoneNumber());
                }

                @Override
                public boolean areContentsTheSame(@NonNull PayBillHistory oldItem, @NonNull PayBillHistory newItem) {
                    return TextUtils.equals(oldItem.getName(), newItem.getName()) && oldItem.getTime() == newItem.getTime();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPayBillHistoryBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_pay_bill_history, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PayBillHistory item = getItem(position);
            ItemPayBillHistoryBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.tvName.setText(item.getName());
            row.tvPhoneNumber.setText(item.getPhoneNumber());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_bill;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = viewModel;
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        adapter = new HistoryAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.othersCheckbox.setOnClickListener(new SwitchClickListener(this, 3));
        binding.tvForOther.setOnClickListener(new SwitchClickListener(this, 3));
        binding.selfCheckbox.setOnClickListener(new ActivityClickListener(this, 3));
        binding.tvForSelf.setOnClickListener(new ClickActionListener(this, 4));
        binding.phoneInput.setOnIconListener(new ButtonClickListener(this, 2));
        binding.tvForSchedulePayment.setOnClickListener(v -> openSchedulePayment());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshConfirmButton();
            }
        };
        binding.phoneInput.getEditText().addTextChangedListener(watcher);
        binding.accountCodeInput.getEditText().addTextChangedListener(watcher);
        binding.amountEdit.addTextChangedListener(watcher);
        viewModel.payBillResult.observe(this, new ContractsStateObserver(this, 1));
        viewModel.payResult.observe(this, this::onPayResult);
        LiveData bills = Transformations.switchMap(viewModel.queryTrigger, new PayBillSearchFunction(viewModel));
        bills.observe(this, new ResultObserver(this, 1));
        viewModel.queryTrigger.setValue(Boolean.TRUE);
        refreshInputViews();
        refreshConfirmButton();
    }

    /**
     * "Set a schedule payment" opens the form of a scheduled bill payment for the account this
     * bill is for: the own number, else the typed phone number or account code.
     */
    public void openSchedulePayment() {
        String phone = binding.phoneInput.getText();
        String account = payForSelf ? PreferenceStore.getInstance("").getString2("recent_login_phone_number")
                : !TextUtils.isEmpty(phone) ? PhoneNumberUtils.trimCountryPrefix(phone) : binding.accountCodeInput.getText();
        Bundle bundle = new Bundle();
        bundle.putSerializable("createAutomaticEnum", CreateAutomaticEnum.PAY_BILL);
        bundle.putString("accountNumber", account);
        Router.navigate(this, "/topUpModule/createAutomaticPayment", bundle, null);
    }

    /** The recent billers are shown once the list is in. */
    public void onListSubmitted() {
        binding.recyclerview.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Forgets the bill found and the account it was asked for. */
    public void resetBillInfo() {
        step = 0;
        msisdn = null;
        accountCode = null;
    }

    /** Clears the inputs (own number chosen again). */
    public void resetInputs() {
        payForSelf = true;
        binding.selfCheckbox.setImageResource(R.mipmap.standard_checkbox_selected);
        binding.othersCheckbox.setImageResource(R.mipmap.standard_checkbox_unselected);
        binding.accountCodeInput.getEditText().setText("");
        binding.amountEdit.setText("");
        resetBillInfo();
        refreshInputViews();
    }

    /** Paying for another account shows its phone and account code inputs. */
    public void refreshInputViews() {
        binding.phoneInput.setVisibility(payForSelf ? View.GONE : View.VISIBLE);
        binding.accountCodeInput.setVisibility(payForSelf ? View.GONE : View.VISIBLE);
    }

    /** Confirm needs an account (own, a phone or an account code); an amount makes it pay. */
    public void refreshConfirmButton() {
        boolean hasAccount = payForSelf || !TextUtils.isEmpty(binding.phoneInput.getText())
                || !TextUtils.isEmpty(binding.accountCodeInput.getText());
        step = TextUtils.isEmpty(binding.amountEdit.getText()) ? 0 : 1;
        binding.confirmButton.setEnabled(hasAccount);
    }

    public void updateConfirmButton() {
        refreshConfirmButton();
    }

    private void onPayResult(Resource<CheckoutResp> result) {
        if (result.data != null) {
            CheckoutManager.Holder.INSTANCE.startCheckout(this, null, result.data, null, this);
        } else if (result.exception != null) {
            ToastUtils2.show(1, result.exception.getResponseDesc());
        }
    }

    @Override
    public void onSuccess(TransferResp transferResp) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        saveRecentBiller(msisdn, binding.accountCodeInput.getText(), transferResp);
        finish();
    }

    /** The paid account (its phone number or account code) joins the recent billers under the payee's name. */
    public static void saveRecentBiller(String msisdn, String accountCode, TransferResp transferResp) {
        PayBillHistory history = new PayBillHistory();
        history.setPhoneNumber(!TextUtils.isEmpty(msisdn) ? msisdn : accountCode == null ? "" : accountCode);
        history.setName(transferResp == null ? null : transferResp.getTitle());
        ThreadUtils.executeByIo(new PayBillUpsertTask(history));
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
