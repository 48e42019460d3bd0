/*
 * A Runnable that returns the payment outcome to whatever started the H5 payment. A target
 * starting with "http" is opened as a URL. Any other target is treated as an app package whose
 * PayEntryActivity receives the code and message.
 */
package checkout;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.module_checkout.inapp.H5PayEnterActivity;

import logging.Logger;

public final class H5PayLauncher implements Runnable {
    public final H5PayEnterActivity activity;

    public final int code;

    public final String message;

    public H5PayLauncher(H5PayEnterActivity activity, int code, String message) {
        this.activity = activity;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        String message = this.message;
        H5PayEnterActivity activity = this.activity;
        // Either a return URL or the package of the calling app
        String target = activity.callbackTarget;
        // The code travels as text, so -3 arrives as the extra "-3".
        String codeText = String.valueOf(code);
        try {
            // An empty or null target ends the run without launching anything.
            if (!TextUtils.isEmpty(target))
                if (target.startsWith("http")) {
                    if (!TextUtils.isEmpty(target))
                        try {
                            Uri uri = Uri.parse(target);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        } catch (Exception exception) {
                            // A failure to open the URL is only logged; no fallback launch is
                            // attempted.
                            exception.getMessage();
                            Logger.log();
                        }
                } else {
                    Intent payIntent = new Intent();
                    // For the target "com.example.shop" the class is
                    // "com.example.shop.eth.PayEntryActivity". If that activity cannot be started,
                    // startActivity throws and the outer catch ends the run.
                    payIntent.setClassName(target, target.concat(".eth.PayEntryActivity"));
                    payIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    payIntent.putExtra("code", codeText);
                    payIntent.putExtra("message", message);
                    activity.startActivity(payIntent);
                }
        } catch (Exception exception) {}
    }
}
