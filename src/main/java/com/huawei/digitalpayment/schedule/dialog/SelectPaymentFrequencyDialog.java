/*
 * The constructor keeps the earlier choice, the title, the choices and the listener. onViewCreated
 * writes the title and adds one radio button per choice, in list order, to a plain LinearLayout. A
 * button is checked when its key equals the earlier choice's key. A tap closes the dialog first
 * and then passes that choice to the listener. An empty list shows only the title.
 */
package com.huawei.digitalpayment.schedule.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.topup.R;

import java.util.List;

/**
 * Bottom list of a scheduled payment's choices under a title; the one chosen before is checked,
 * and a tap hands the tapped one to the listener and closes the list.
 */
public class SelectPaymentFrequencyDialog extends BaseDialog {
    /** Told which choice was tapped. */
    public interface OnSelectedListener {
        void onSelected(PaymentFrequencyInfo info);
    }

    /**
     * This may be null, and then no button starts checked.
     */
    public final PaymentFrequencyInfo selected;

    public final String title;

    public final List<PaymentFrequencyInfo> items;

    public final OnSelectedListener listener;

    public SelectPaymentFrequencyDialog(PaymentFrequencyInfo selected, String title,
            List<PaymentFrequencyInfo> items, OnSelectedListener listener) {
        this.selected = selected;
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_payment_frequency;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.frequency_title)).setText(title);
        // The buttons sit in a LinearLayout, not a RadioGroup, so checking one does not uncheck
        // the others. Each tap closes the list anyway.
        LinearLayout list = view.findViewById(R.id.frequency_list);
        for (PaymentFrequencyInfo item : items) {
            RadioButton button = new RadioButton(view.getContext());
            button.setText(item.getValue());
            // Keys are matched, not texts: an earlier choice with key "2" checks the button whose
            // item has key "2".
            button.setChecked(selected != null && selected.getKey().equals(item.getKey()));
            button.setOnClickListener(v -> {
                // dismiss runs before the listener, so the listener runs with the list already
                // closing.
                dismiss();
                listener.onSelected(item);
            });
            list.addView(button);
        }
    }
}
