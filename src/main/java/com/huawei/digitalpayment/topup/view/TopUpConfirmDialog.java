/*
 * Shows a bottom sheet that confirms a data-pack purchase and starts checkout when the pay button
 * is pressed. The caller sets the public text fields and payRequest before the view is created,
 * and onViewCreated copies them into the views. The displayed amount also takes a suffix from the
 * shared SelectedNumber singleton. On pay, a RechargeInfo is built from the chosen item and the
 * data-pack fragment's state, then wrapped in a parameter map for PaymentRequest.startCheckout.
 */
package com.huawei.digitalpayment.topup.view;

import app.dialog.BannerHelper;

import app.listeners2.DataPackSelection;

import recharge.RechargeInfo;

import topup.tabs.SelectedNumber;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.module_transfer.ui.transfer.bean.PayTradeTypeEnum;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.module_checkout.checkout.TradeTypeEnum;

import payment.PaymentRequest;

import java.util.HashMap;

/**
 * 支付确认的dialog
 */
public class TopUpConfirmDialog extends TopUpBaseDialog {

    /**
     * These public fields are read only in onViewCreated, so values set after the view exists are
     * not shown.
     */
    public String amountText;
    public String titleText;
    public String extraText;
    public String descriptionText;
    /**
     * When this is null, pressing pay only dismisses the dialog and no checkout starts.
     */
    public DataPackSelection payRequest;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width and 328 dp high, with a transparent background so the layout's own
                // background shows through.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(328.0F));
                window.setBackgroundDrawableResource(android.R.color.transparent);
                BannerHelper.applyDialogSettings(window, com.huawei.digitalpayment.topup.R.style.TopUpConfirmBottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_topup_confirm_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvDes = view.findViewById(R.id.tv_topup_des);
        // Lets a long description scroll inside its TextView instead of being cut off.
        tvDes.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tvTitle = view.findViewById(R.id.tv_topup_title);
        TextView tvExtra = view.findViewById(R.id.iv_topup_extra);
        TextView tvAmount = view.findViewById(R.id.tv_topup_confirm_amount);
        // The suffix is read once, when the view is built, so later changes to the singleton do
        // not update the shown amount.
        SelectedNumber selectedNumber = SelectedNumber.INSTANCE;
        // The selected number (the top-up page's currency) is appended right after the amount text
        // with no separator. If it is null or empty, nothing is appended.
        tvAmount.setText(amountText + (TextUtils.isEmpty(selectedNumber.number) ? "" : selectedNumber.number));
        tvTitle.setText(titleText);
        tvExtra.setText(extraText);
        tvDes.setText(descriptionText);

//        绑定按钮点击事件，唤起收银台
        view.findViewById(R.id.btn_top_up_pay).setOnClickListener(v -> {
            DataPackSelection selection = payRequest;
            // The item and the fragment are used without null checks, so both must be set whenever
            // a selection is present.
            if (selection != null) {
                DataPackFragment fragment = selection.fragment;
                RechargeInfo rechargeInfo = new RechargeInfo();
                DataPackItemBean item = selection.item;
                rechargeInfo.setProductId(item.getItemId());
                // The pack is for the number typed on the data-pack screen.
                rechargeInfo.setRechargedMsisdn(fragment.phoneNumber);
                TopUpBean.OperatorsBean operator = fragment.selectedOperator;
                // The operator code is set only when the fragment has a selected operator;
                // otherwise RechargeInfo is sent without one.
                if (operator != null) {
                    rechargeInfo.setTelOperatorCode(operator.getShortCode());
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("rechargeInfo", rechargeInfo);
                // The charged amount comes from the item's final price, not from amountText, which
                // is only displayed.
                params.put("amount", item.getFinalPrice());
                params.put("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType());
                // Assumes the fragment's activity is an AppCompatActivity; the request is built
                // around the data-pack fragment and typed as an airtime data-pack trade.
                new PaymentRequest<>(fragment).startCheckout((AppCompatActivity) fragment.getActivity(), TradeTypeEnum.AIR_TIME_DATA_PACK, params);
            }
            // The dialog is dismissed in every case, straight after checkout is started or when
            // there is no selection.
            dismiss();
        });
    }


}
