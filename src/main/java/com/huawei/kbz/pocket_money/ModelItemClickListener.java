/*
 * Handles a tap in the mode dialog: it stores the chosen mode on the activity, retitles the amount
 * field, fills the mode field with the label from modelLabels, recomputes the shown total and
 * dismisses the dialog.
 */
package com.huawei.kbz.pocket_money;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.IxmeZoModel;

import java.util.List;

public final class ModelItemClickListener implements OnItemClickListener {

    /**
     * The same list given to the dialog, so a tapped position maps straight to the mode shown
     * there.
     */
    public final List models;
    public final IxmeZoSendActivity activity;

    public ModelItemClickListener(IxmeZoSendActivity activity, List models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IxmeZoModel model = (IxmeZoModel) models.get(position);
        activity.selectedModel = model;
        // Average titles the amount as an equal per-member amount, which refreshTotalAmount
        // multiplies by the count; Random titles it as the total.
        if (TextUtils.equals(model.getModel(), "Average")) {
            activity.binding.inputAmount.getTvTitle().setText(activity.getResources().getString(R.string.equal_amount));
        } else {
            activity.binding.inputAmount.getTvTitle().setText(activity.getResources().getString(R.string.chat_total_amount));
        }
        activity.binding.inputAmount.setInputRequired(true);
        activity.binding.inputSelectMode.getEditText().setText(
                IxmeZoSendActivity.modelLabels.get(activity.selectedModel.getModel()));
        activity.refreshTotalAmount();
        // The dialog is found by the tag it was shown with, through the fragmentManager stored on
        // it; if it is not there, nothing is dismissed.
        DialogFragment dialog = (DialogFragment) activity.modelDialog.fragmentManager
                .findFragmentByTag("recycleDialog");
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
