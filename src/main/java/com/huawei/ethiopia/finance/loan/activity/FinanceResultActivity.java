package com.huawei.ethiopia.finance.loan.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ActionClickListener3;
import app.router.Router;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityTransactionResultBinding;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.List;

/**
 * The result of a finance transaction (route /finance/transactionResult): result text, title,
 * amount and detail rows as handed in; finish goes on to the execute route, if any. The balances
 * are asked for again when it opens.
 */
@Route(path = "/finance/transactionResult")
public class FinanceResultActivity extends DataBindingActivity<FinanceActivityTransactionResultBinding, ViewModel> {
    /** The route opened when the result is closed. */
    public String execute;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_transaction_result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        execute = extras.getString("execute");
        String result = extras.getString("result");
        binding.tvResult.setText(TextUtils.isEmpty(result) ? getString(R.string.successful) : result);
        binding.tvTitle.setText(extras.getString("title"));
        binding.tvAmount.setText(extras.getString("amount"));
        binding.tvUnit.setText(extras.getString("unit"));
        List<FinanceDisplayItem> items = (List<FinanceDisplayItem>) extras.getSerializable("displayItems");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BaseQuickAdapter<FinanceDisplayItem, BaseViewHolder>(R.layout.item_common_success, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FinanceDisplayItem item) {
                holder.setText(R.id.tv_label, item.getLabel());
                holder.setText(R.id.tv_value, item.getValue());
            }
        });
        binding.btnFinish.setOnClickListener(new ActionClickListener3(this, 4));
        // Money has moved (a loan, a repayment, a deposit), so the balances are asked for again, as
        // a payment's success page does.
        Router.getProvider(AppService.class).initApp();
    }

    /** Leaves the result for the execute route, or for the page below when there is none. */
    public void closeResult() {
        if (!TextUtils.isEmpty(execute)) {
            Router.navigate(this, execute, null, null);
        }
        finish();
    }
}
