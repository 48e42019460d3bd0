/*
 * Serves two roles on one untyped target: tapping a recent merchant item fills the merchant
 * payment form, and the canvas-free runAction scrolls the album preview to its selected item.
 * Which method is called decides the cast, so the target must match that role.
 */
package app.listeners;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.material.canvas.CanvasCompat;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

import album.preview.PreviewController;
import app.selection.SelectionDialog;

public final class MerchantFillCallback implements DataBindingAdapter.OnItemClickListener2, CallbackToFutureAdapter.Resolver, CanvasCompat.CanvasOperation, SelectionDialog.SelectionListener {

    /**
     * A PayForMerchantActivity for onItemClick or a PreviewController for runAction; a target of
     * the other type throws ClassCastException.
     */
    public final Object target;

    public MerchantFillCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // resolver role: CameraRepository.b's own internal resolver, merged here; nothing in the app builds this role
        return null;
    }

    @Override
    public void runAction() {
        PreviewController previewController = (PreviewController) this.target;
        previewController.getClass();
        // Works through the controller's view holder, which must already be set when this runs.
        previewController.viewHolder.scrollToSelected();
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        MerchantInfo merchantInfo = (MerchantInfo) item;
        DataBindingActivity dataBindingActivity = (PayForMerchantActivity) this.target;
        // Each id goes into its field as-is, or as an empty string when null or empty, so the old
        // entry is always replaced; each cursor is then placed after the text just written, for
        // example at 6 for a six-character id.
        String merchantId = merchantInfo.getMerchantId();
        String operatorId = merchantInfo.getOperatorId();
        ((ActivityPayForMerchantBinding) dataBindingActivity.binding).merchantIdInput.getEditText().setText(TextUtils.isEmpty(merchantId) ? "" : merchantId);
        ((ActivityPayForMerchantBinding) dataBindingActivity.binding).operatorIdInput.getEditText().setText(TextUtils.isEmpty(operatorId) ? "" : operatorId);
        ((ActivityPayForMerchantBinding) dataBindingActivity.binding).merchantIdInput.getEditText().setSelection(((ActivityPayForMerchantBinding) dataBindingActivity.binding).merchantIdInput.getEditText().getText().length());
        ((ActivityPayForMerchantBinding) dataBindingActivity.binding).operatorIdInput.getEditText().setSelection(((ActivityPayForMerchantBinding) dataBindingActivity.binding).operatorIdInput.getEditText().getText().length());
    }

    // CanvasCompat.CanvasOperation
    @Override
    public void run(Canvas canvas) {
        // canvas role: MaskableFrameLayout.b's own internal operation, merged here; nothing in the app builds this role
    }
}
