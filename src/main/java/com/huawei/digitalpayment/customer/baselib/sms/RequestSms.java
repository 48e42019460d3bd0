package com.huawei.digitalpayment.customer.baselib.sms;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.RequestCallback;
import app.sms.receiver.SmsBroadcastReceiver;

/**
 * The one-time code of an SMS the user agrees to share (Play services' SMS User Consent), for the
 * screen whose lifecycle it observes: the screen starts the consent request and registers
 * receiver with intentFilter; the consent prompt's result hands the message's code to callback.
 * The receiver is unregistered when the screen is destroyed.
 */
public class RequestSms implements DefaultLifecycleObserver {
    /** The code in a message: its first run of four to eight digits. */
    public static final Pattern CODE_PATTERN = Pattern.compile("\\d{4,8}");

    public final RequestCallback<? super String> callback;

    public final IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

    public FragmentActivity context;

    public SmsBroadcastReceiver receiver;

    public ActivityResultLauncher<Intent> consentLauncher;

    public RequestSms(RequestCallback<? super String> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        context = (FragmentActivity) owner;
        consentLauncher = context.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        deliver(result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));
                    }
                });
    }

    /** Hands the code found in message to the callback; a message without one is ignored. */
    public void deliver(String message) {
        String code = findCode(message);
        if (code != null) {
            callback.onSuccess(code);
        }
    }

    public static String findCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE_PATTERN.matcher(message);
        return matcher.find() ? matcher.group() : null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
