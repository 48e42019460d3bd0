/*
 * Builds a high-importance channel titled Official Account under the caller's id; it is only
 * created here, not registered.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class OfficialAccountChannel {
    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "Official Account", NotificationManager.IMPORTANCE_HIGH);
    }
}
