/*
 * Callback object whose single target is cast according to which interface fires. For a storage
 * permission result it is the receipt activity, for a failed task a map search view model, and for
 * a marker click a map wrapper. A granted permission saves the receipt QR image to the album; a
 * denied one shows a long toast.
 */
package app.receipt;

import toast.ToastUtils2;

import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;
import com.huawei.astp.garsarex.ui.map.MaGoogleMap;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import app.mapper.Resource;

import app.permission.DialogListener;

import logging.Logger;

public final class QrCodePermissionListener implements DialogListener, GoogleMap.OnMarkerClickListener, OnFailureListener {

    public final Object target;

    public QrCodePermissionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean value) {
        ResultQrCodeActivity activity = (ResultQrCodeActivity) target;
        if (value) {
            // Renders the receipt off screen and reports success or failure with its own toast.
            ReceiptQrCodeHelper.saveReceiptQrCode(
                activity.binding.layoutRoot,
                activity, activity.transferResp, activity.transactionTo, activity.agentId
            );
        } else {
            LogUtils.e();
            ToastUtils2.show(
                    Toast.LENGTH_LONG,
                    activity.getString(R.string.designstandard_write_permission_required_to_save_qr_code)
            );
        }
    }

    @Override
    public void onFailure(Exception e) {
        MapSearchViewModel viewModel = (MapSearchViewModel) target;
        if (e instanceof ApiException) {
            ((ApiException) e).getStatusCode();
            Logger.log();
        }
        // Copies the message and cause into a BaseException so observers of addressLiveData
        // receive a failure Resource. setValue must run on the main thread.
        BaseException exception = new BaseException(e.getMessage(), e.getCause());
        viewModel.addressLiveData.setValue(Resource.failure(exception));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns the wrapper dispatcher's result, which tells the map whether the marker click
        // was consumed.
        return MaGoogleMap.dispatchMarkerClick((MaGoogleMap) target, marker);
    }
}
