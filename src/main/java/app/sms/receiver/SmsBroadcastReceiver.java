/*
 * Takes the broadcast that follows an SMS User Consent request and checks it in order: the action,
 * the extras, the status code, then the consent intent and the request's launcher. Only when every
 * check passes is the prompt launched; the message itself arrives later in that launcher's result.
 */
package app.sms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.huawei.digitalpayment.customer.baselib.sms.RequestSms;

/**
 * Receives Play services' answer to an SMS User Consent request: on success it opens the consent
 * prompt through the request's launcher, whose result carries the message.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    public final RequestSms requestSms;

    public SmsBroadcastReceiver(RequestSms requestSms) {
        this.requestSms = requestSms;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Other actions and extras-free intents are ignored, so this receiver can share a filter
        // without side effects.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            // With no launcher registered on the request, the consent prompt is silently not
            // shown.
            if (consentIntent != null && requestSms.consentLauncher != null) {
                requestSms.consentLauncher.launch(consentIntent);
            }
        }
    }
}
