/*
 * Registers SmsAutoFill's SmsReceiver on the activity. Broadcasts are accepted only from senders
 * holding the Google Play services phone SEND permission, and with no scheduler given, onReceive
 * runs on the main thread.
 */
package app.sms.receiver;

import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;

public final class SmsReceiverRegistrar {
    public static void registerReceiver(FragmentActivity activity, SmsAutoFill.SmsReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 4);
    }
}
