package app.sms.receiver;

import com.google.android.gms.tasks.OnSuccessListener;

import logging.Logger;

/**
 * Success callback that ignores the task result and only writes a debug log.
 */
public final class SmsRetrieveSuccessListener implements OnSuccessListener {
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Logger.debug();
    }
}
