/*
 * Bottom sheet dialog that lists filter options in one column and reports taps through a
 * FilterItemClickListener. The caller passes the preselected index, title and options, and must
 * set filterListener before the view is created, because onCreateView copies it into the adapter
 * once. onStart docks the window at the bottom with full width and content height and applies the
 * bottom animation. onViewCreated pads the parent below the action bar and routes taps on it to
 * ViewClickHandler.
 */
package com.huawei.ethiopia.finance.market.dialog;

import app.dialog.NoOpClickListener;
import app.dialog.BannerHelper;

import app.ui.clicks2.ViewClickHandler;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFilterProductSelectBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceFilterProductAdapter;
import com.huawei.ethiopia.finance.market.FilterItemClickListener;

import java.util.List;

public class FinanceFilterDialog extends BaseDialog {
    /**
     * Read only in onCreateView; setting it later does not reach the adapter already built.
     */
    public FilterItemClickListener filterListener;

    public FinanceFilterProductSelectBinding binding;

    /**
     * Handed to the adapter as given; the dialog keeps the caller's list, not a copy.
     */
    public final List<FinanceMarketBankConfig.FilterBean> filterBeans;

    public final String title;

    /**
     * Becomes the adapter's selectedPosition, so that option shows as chosen when the list first
     * appears.
     */
    public final int selectedIndex;

    /**
     * initialize.
     *
     * @param filterBeans filterBeans
     */
    public FinanceFilterDialog(int selectedIndex, String title, List<FinanceMarketBankConfig.FilterBean> filterBeans) {
        this.filterBeans = filterBeans;
        this.title = title;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.finance_filter_product_select;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_filter_product_select, container, false);
        TextUtils.equals(getTag(), "timesDialog");
        // A null or empty title falls back to the choose-bank string.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            binding.tvTitle.setText(title);
        }
        // A span count of 1 lays the options out as a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        FinanceFilterProductAdapter adapter = new FinanceFilterProductAdapter();
        adapter.selectedPosition = selectedIndex;
        binding.recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = filterListener;
        adapter.setList(filterBeans);
        // Making the content root clickable consumes its touches, so they do not reach the
        // parent's click handler set in onViewCreated.
        binding.getRoot().setOnClickListener(new NoOpClickListener());
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the
            // content.
            window.setLayout(-1, -2);
            BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the view to already have a ViewGroup parent. BarUtils.getActionBarHeight() is added on top of
        // whatever top padding the parent already has.
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.setPadding(parent.getPaddingLeft(), BarUtils.getActionBarHeight() + parent.getPaddingTop(),
                parent.getPaddingRight(), parent.getPaddingBottom());
        // Taps on the parent outside the content go to ViewClickHandler with this dialog and the
        // value 1.
        parent.setOnClickListener(new ViewClickHandler(this, 1));
    }
}
