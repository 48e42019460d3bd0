/*
 * Lets a pending intent sent with these options start an activity from the background, returning
 * the options for chaining.
 */
package app.notify;

import android.app.ActivityOptions;

public final class BackgroundStartHelper {
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
