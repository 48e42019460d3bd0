package com.huawei.customer.digitalpayment.miniapp.macle.ui.fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.dispatch.PinResultCallback;
import app.net.RequestCallback;

/**
 * Headless fragment that opens the mini-app PIN screen for a result. PinResultCallback hands the
 * outcome (IS_SUCCESS, encryptPin) to requestCallback.onSuccess.
 */
public class MiniAppIdentifyPinFragment extends Fragment {

    public RequestCallback<Object> requestCallback;

    public final ActivityResultLauncher<Intent> pinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new PinResultCallback(this));
}
