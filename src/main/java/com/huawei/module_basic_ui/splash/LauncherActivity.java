package com.huawei.module_basic_ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_basic_ui.R;

import app.splash.DeviceEmulatorChecker;
import app.splash.LauncherDismissListener;
import app.splash.LauncherExitListener;

/**
 * The launcher screen: on an emulator it only shows a dialog whose buttons finish it; on a device
 * it goes on to the splash.
 */
@Route(path = "/basicUiModule/launcher")
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceEmulatorChecker.isEmulator(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.launcher_emulator_tip)
                    .setCancelable(false)
                    .setPositiveButton(R.string.launcher_exit, new LauncherExitListener(this))
                    .setNegativeButton(android.R.string.cancel, new LauncherDismissListener(this))
                    .show();
            return;
        }
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
