/*
 * Hosts the scan page in fl_scan inside its own layout. The back icon gets an ActionClickListener
 * with code 9.
 */
package com.huawei.qrcode.scan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.qrcode.R;
import com.huawei.qrcode.scan.fragment.ScanFragment;

import app.handlers.ActionClickListener;

/** Scan and pay: the scan page, and a back button that closes the screen. */
public class ScanAndPayActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_and_pay);
        findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(this, 9));
        // Runs only on a fresh start. After recreation the fragment manager restores the
        // ScanFragment itself, and replacing it here would swap the restored page for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, new ScanFragment()).commit();
        }
    }
}
