/*
 * Handles two clicks chosen by sceneType, with context and data carrying the objects each branch
 * casts. Type 0 starts checkout for a merchant payment using the checkout response held in data.
 * Any other value moves an album preview to the tapped selected item.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.huawei.album.adapter.SelectedAdapter;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantConfirmActivity;
import com.huawei.digitalpayment.payformerchant.activity.TransferCallback;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import album.preview.PreviewController;
import app.router.Router;
import checkout.CheckoutManager;
import gallery.media.MediaItem;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int sceneType;
    public final Object context;
    public final Object data;

    public ConfirmClickListener(int sceneType, Object context, Object data) {
        this.sceneType = sceneType;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (sceneType) {
            case 0:
                PayForMerchantConfirmActivity activity = (PayForMerchantConfirmActivity) context;
                CheckoutManager paySdk = CheckoutManager.Holder.INSTANCE;
                PaySceneEnum scene = PaySceneEnum.PAY_FOR_MERCHANT;
                // The callback wraps this activity so checkout results can return to it.
                TransferCallback callback = new TransferCallback(activity);
                if (scene != null) {
                    CheckoutResp resp = (CheckoutResp) data;
                    if (resp != null) {
                        // The callback is stored on the shared CheckoutManager before navigating,
                        // so the checkout screen reports back to this activity. A null response
                        // makes the click do nothing.
                        paySdk.callback = callback;
                        // The capacity of 2 matches the two entries added below.
                        Bundle bundle = new Bundle(2);
                        bundle.putSerializable("paySceneEnum", scene);
                        bundle.putSerializable("checkoutResp", resp);
                        // The activity is the navigation context, and the bundle's two keys are
                        // what the checkout route receives.
                        Router.navigate(activity, "/checkoutModule/commonCheckOut", bundle, null);
                    }
                }
                return;
            default:
                SelectedAdapter adapter = (SelectedAdapter) context;
                // data must be the tapped SelectedViewHolder; its item is then looked up in the
                // preview's own list.
                MediaItem item = ((SelectedAdapter.SelectedViewHolder) data).item;
                PreviewController host = adapter.host;
                // indexOf uses equals and returns -1 when the item is no longer in the list, and
                // then nothing changes.
                int position = host.items.indexOf(item);
                if (position >= 0) {
                    // The stored index and the pager position are moved together so they agree.
                    host.currentIndex = position;
                    host.viewHolder.pager.setCurrentItem(position);
                }
        }
    }
}
