package qrcode.scan.ui;

import toast.ToastUtils2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.e_2;
import com.blankj.utilcode.util.q_2;
import com.huawei.qrcode.R;
import com.huawei.qrcode.scan.fragment.ScanGuideFragment;

import java.util.ArrayList;

public final class ScanGuidePermissionCallback implements q_2.a_2 {
    public final ScanGuideFragment fragment;

    public ScanGuidePermissionCallback(ScanGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NonNull ArrayList granted) {
        fragment.callback.onCameraPermissionGranted();
    }

    @Override
    public final void b(@NonNull ArrayList denied) {
        // A denial does not reach the fragment callback; the user is shown the permission-denied
        // message instead.
        e_2.b();

        ToastUtils2.show(1, fragment.getString(R.string.camera_permission_deny));
    }
}
