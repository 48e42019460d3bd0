package common;

import android.app.Activity;

/**
 * Hands a screen to a helper that outlives the call that made it (the official-account name
 * comparator asks the followed-accounts screen which names start with a letter).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
