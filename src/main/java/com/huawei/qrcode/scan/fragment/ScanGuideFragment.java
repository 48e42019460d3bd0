package com.huawei.qrcode.scan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.qrcode.R;

import app.listeners5.ActionClickListener;

/**
 * The guide shown before scanning: its button starts the scan once the camera may be used
 * (ActionClickListener asks for the permission first). The host screen is the callback.
 */
public class ScanGuideFragment extends Fragment {
    public ScanCallback scanCallback;
    public Callback callback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ScanCallback) {
            scanCallback = (ScanCallback) context;
        }
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Button start = new Button(inflater.getContext());
        start.setText(R.string.qrcode_start_scan);
        start.setOnClickListener(new ActionClickListener(this, 6));
        return start;
    }

    /** Starts the scan when the camera permission is already granted. */
    public interface ScanCallback {
        void startScan();
    }

    /** Told when the camera permission has just been granted. */
    public interface Callback {
        void onCameraPermissionGranted();
    }
}
