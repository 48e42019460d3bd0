package com.huawei.qrcode.scan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.qrcode.R;

import app.listeners2.ClickRouter;

/** The scan page; its album button picks a picture of a code (request code 2). */
public class ScanFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Button album = new Button(inflater.getContext());
        album.setText(R.string.qrcode_album);
        album.setOnClickListener(new ClickRouter(this, 6));
        return album;
    }
}
