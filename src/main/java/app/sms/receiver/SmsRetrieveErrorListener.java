/*
 * Failure callback for a Play services task. It only writes a debug log, and the exception is
 * neither rethrown nor passed on.
 */
package app.sms.receiver;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger;

public final class SmsRetrieveErrorListener implements OnFailureListener {
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception e) {
        Logger.debug();
    }
}
