/*
 * Adds an SMS auto-fill lifecycle observer to an activity before setup, then sends it broadcasts
 * built the way the SMS Retriever API delivers them. The callback only collects the codes passed
 * to onSuccess and ignores the other events. Each broadcast is handled once the main looper is
 * idled. Destroying the activity should stop any later delivery.
 */
package com.huawei.digitalpayment.customer.baselib.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.common.exception.BaseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.net.RequestCallback;

/**
 * An OTP screen's code auto-fill: while the screen lives, a retrieved verification SMS gives its
 * code to the screen; after the screen is gone, nothing is delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsAutoFillTest {

    /**
     * Builds a retrieved-SMS intent with a success status and the message text in its extras,
     * under the API's keys.
     */
    private static Intent retrieved(String message) {
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras);
    }

    @Test
    public void aRetrievedSmsFillsInItsCodeWhileTheScreenLives() {
        List<String> codes = new ArrayList<>();
        // The activity is taken before setup, so the observer added next sees its lifecycle from
        // onCreate on.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity screen = controller.get();
        screen.getLifecycle().addObserver(new SmsAutoFill(new RequestCallback<String>() {
            @Override
            public void onSuccess(String code) {
                codes.add(code);
            }

            @Override
            public void onError(BaseException e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(String o) {
            }
        }));
        controller.setup();
        // Play services holds the permission that guards the code's broadcast.
        shadowOf(screen.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);

        // The first message holds the six-digit code 482913 and the second holds no code, so only
        // one code arrives and the message without a code gives no callback.
        screen.sendBroadcast(retrieved("Your verification code is 482913. Do not share it."));
        screen.sendBroadcast(retrieved("Welcome to the wallet"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("482913"), codes);

        // After destroy, the message carrying 111111 reaches no receiver and the list stays
        // unchanged.
        controller.destroy();
        screen.sendBroadcast(retrieved("Your verification code is 111111."));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("482913"), codes);
    }
}
