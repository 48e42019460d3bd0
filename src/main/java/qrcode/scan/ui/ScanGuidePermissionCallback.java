/*
 * Handles the result of a permission request for the scan guide fragment: a grant is passed on to
 * the fragment's callback, and a denial is logged and reported to the user as a toast with the
 * camera-denied message.
 */
package qrcode.scan.ui;

import java.util.List;

import toast.ToastUtils2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.qrcode.R;
import com.huawei.qrcode.scan.fragment.ScanGuideFragment;

import java.util.ArrayList;

public final class ScanGuidePermissionCallback implements PermissionUtils.FullCallback {
    public final ScanGuideFragment fragment;

    public ScanGuidePermissionCallback(ScanGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(@NonNull List<String> granted) {
        fragment.callback.onCameraPermissionGranted();
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
        // Permanent and ordinary denials take the same path; neither list is read.
        LogUtils.e();

        ToastUtils2.show(1, fragment.getString(R.string.camera_permission_deny));
    }
}
