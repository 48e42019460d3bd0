/*
 * Registers the given SmsBroadcastReceiver on the activity. Only senders that hold the Google Play
 * services phone SEND permission can deliver to it. The null scheduler makes onReceive run on the
 * main thread.
 */
package app.sms.receiver;

import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

public final class ReceiverRegistrar {
    public static void registerReceiver(FragmentActivity activity, SmsBroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 4);
    }
}
