package com.huawei.digitalpayment.customer.baselib.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import app.net.RequestCallback;
import app.sms.receiver.SmsReceiverRegistrar;
import app.sms.receiver.SmsRetrieveErrorListener;
import app.sms.receiver.SmsRetrieveSuccessListener;

/**
 * Fills in the one-time code of the verification SMS while an OTP screen is open (Play services'
 * SMS Retriever, which hands over messages addressed to this app): from the screen's creation it
 * listens for the message and gives the code in it to callback; it stops listening when the
 * screen is destroyed.
 */
public class SmsAutoFill implements DefaultLifecycleObserver {
    public final RequestCallback<? super String> callback;

    public FragmentActivity activity;

    public SmsReceiver receiver;

    public SmsAutoFill(RequestCallback<? super String> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        activity = (FragmentActivity) owner;
        Task<Void> task = SmsRetriever.getClient(activity).startSmsRetriever();
        task.addOnSuccessListener(new SmsRetrieveSuccessListener());
        task.addOnFailureListener(new SmsRetrieveErrorListener());
        receiver = new SmsReceiver();
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SmsReceiverRegistrar.registerReceiver(activity, receiver, intentFilter);
        } else {
            activity.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Takes the retrieved message and hands its code on; a message without one is ignored. */
    public class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
                return;
            }
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String code = RequestSms.findCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                if (code != null) {
                    callback.onSuccess(code);
                }
            }
        }
    }
}
