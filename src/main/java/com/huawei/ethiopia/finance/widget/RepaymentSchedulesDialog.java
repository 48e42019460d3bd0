/*
 * Shows a bottom dialog with a title, a close button and a RecyclerView list filled through a
 * ResultAdapter with dividers between rows. The caller assigns the public title and items before
 * the view is created, and onViewCreated reads them once. A dialog recreated from saved state
 * closes itself in onCreate.
 */
package com.huawei.ethiopia.finance.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;

import java.util.ArrayList;

public class RepaymentSchedulesDialog extends BottomDialog<FinanceBottomDisplayDialogLayoutBinding> {
    /**
     * Set by the caller before showing; it goes straight into titleView.
     */
    public String title;
    /**
     * Passed to adapter.setNewData as it is, once, when the view is created; assigning it later
     * does not refresh the list.
     */
    public ArrayList items;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(title);
        binding.closeView.setOnClickListener(v -> dismiss());

        // Divider 0.33dp thick in colorDividerLight, placed between list rows.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider
                (ContextCompat.getColor(Utils.getApp(), R.color.colorDividerLight),
                        SizeUtils.dp2px(0.33f)));
        ResultAdapter adapter = new ResultAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setNewData(items);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bottom_display_dialog_layout;
    }

    public RepaymentSchedulesDialog() {
    }

    /**
     * The argument is ignored.
     */
    public RepaymentSchedulesDialog(int i) {}

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's title and items: close.
            dismissAllowingStateLoss();
        }
    }
}
