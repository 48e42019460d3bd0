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

/**
 * title and items are read only in onViewCreated. They must be assigned before the view is
 * created, and changes made later are not shown.
 */
public class RepaymentSchedulesDialog extends BottomDialog<FinanceBottomDisplayDialogLayoutBinding> {
    public String title;
    public ArrayList items;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleView.setText(title);
        binding.closeView.setOnClickListener(v -> dismiss());

        binding.recyclerView.addItemDecoration(new RecycleViewDivider
                (ContextCompat.getColor(Utils.getApp(), R.color.colorDividerLight),
                        SizeUtils.dp2px(0.33f)));
        ResultAdapter adapter = new ResultAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list object itself is handed to the adapter.
        adapter.setNewData(items);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bottom_display_dialog_layout;
    }

    public RepaymentSchedulesDialog() {
        // Always throws; instances are created through the int constructor.
        throw null;
    }

    /**
     * The argument is ignored; this is the constructor that does not throw.
     */
    public RepaymentSchedulesDialog(int i) {}
}
