/*
 * Bottom-anchored dialog that shows one loan contract: title, unpaid amount, currency and a status
 * label colored by whether the status is Overdue. onStart pins the window to the bottom at full
 * width with a transparent background, and onViewCreated fills the views from contractResp and
 * wires the cancel and repay buttons.
 */
package com.huawei.ethiopia.finance.repayment.dialog;

import app.listeners.MultiClickListener;

import app.dialog.BannerHelper;

import app.chat2.ActionClickListener2;
import app.chat2.PopupData;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

public class LoanContractDialog extends BaseDialog {

    /**
     * Must be assigned before the view is created; onViewCreated dereferences it without a null
     * check.
     */
    public ContractResp contractResp;

    public PopupData listener;

    @Override
    public final void onStart() {
        super.onStart();
        // Window settings are applied in onStart; if the dialog or its window is null, the
        // defaults remain.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置对话框显示在屏幕底部
                window.setGravity(Gravity.BOTTOM);
                // 设置对话框的宽高
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置对话框的背景透明
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // 设置动画等其他属性
                BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.loan_contract_dialog;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleText = view.findViewById(R.id.tv_title);
        TextView amountText = view.findViewById(R.id.tv_amount);
        TextView unitText = view.findViewById(R.id.tv_unit);
        TextView statusText = view.findViewById(R.id.tv_status_value);
        ContractResp.ContractDetailBean contractDetailBean = contractResp.getContractDetail();
        // With no contract detail, all four text views keep their layout text.
        if (contractDetailBean != null) {
            titleText.setText(contractDetailBean.getTitle());
            amountText.setText(contractDetailBean.getUnpaidAmountDisplay());
            unitText.setText(contractDetailBean.getCurrency());

            statusText.setText(contractDetailBean.getStatusDisplay());
            // Only the exact, case-sensitive status "Overdue" gets the alert color pair; any other
            // status, including null, gets the normal pair.
            if ("Overdue".equals(contractDetailBean.getStatus())) {
                statusText.setTextColor(Color.parseColor("#ed1c24"));
                statusText.setBackgroundColor(Color.parseColor("#fcf0f0"));
            } else {
                statusText.setTextColor(Color.parseColor("#008fd5"));
                statusText.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
        }

        // 给取消按钮设置监听器
        view.findViewById(R.id.iv_cancel).setOnClickListener(new ActionClickListener2(this, 4));

        // 给还款按钮设置监听器
        view.findViewById(R.id.lv_repay).setOnClickListener(new MultiClickListener(this, 4));
    }
}
