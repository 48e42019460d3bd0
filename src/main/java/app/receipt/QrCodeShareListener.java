/*
 * Permission callback that, once storage access is granted, writes the receipt as a JPEG and
 * offers it through the system share chooser; a denial is only logged. The same object also
 * forwards map camera changes to the map wrapper held as its target. The target's type must match
 * the callback that fires.
 */
package app.receipt;

import toast.ToastUtils2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.huawei.astp.garsarex.ui.map.MaGoogleMap;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import app.permission.DialogListener;

public final class QrCodeShareListener implements DialogListener, GoogleMap.OnCameraChangeListener {

    public final Object target;

    public QrCodeShareListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean value) {
        ResultQrCodeActivity activity = (ResultQrCodeActivity) target;
        if (value) {
    
            // Saves the image to shared storage first, so the chooser can be handed a content or
            // file Uri as the stream extra.
            Uri outputUri = ReceiptQrCodeHelper.saveReceiptImage(
                activity.binding.layoutRoot,
                activity,
                activity.transferResp,
                activity.transactionTo,
                activity.agentId
            );
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri);
            shareIntent.setType("image/*");
            Intent chooser = Intent.createChooser(
                    shareIntent,
                    activity.getResources().getString(R.string.designstandard_share)
            );
            // startActivity can throw when no component handles the intent. That case becomes a
            // long toast instead of a crash.
            try {
                activity.startActivity(chooser);
            } catch (Exception e) {
                String msg = activity
                    .getResources()
                    .getString(R.string.designstandard_the_shared_application_component_could_not_be_found);
                ToastUtils2.show(Toast.LENGTH_LONG, msg);
            }
  
        } else {
            LogUtils.e();
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        MaGoogleMap.dispatchCameraChange((MaGoogleMap) target, position);
    }
}
