/*
 * Failure callback for a Play services task. It logs at debug level and keeps the exception, so
 * the caller's flow sees no error.
 */
package app.sms.receiver;

import com.google.android.gms.tasks.OnFailureListener;
import com.huawei.digitalpayment.customer.baselib.sms.RequestSms;

import logging.Logger;

import java.util.regex.Pattern;

public final class SmsRetrieveFailureListener implements OnFailureListener {
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        Pattern pattern = RequestSms.CODE_PATTERN;
        Logger.debug();
    }
}
