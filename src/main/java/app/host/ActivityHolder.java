package app.host;

import android.app.Activity;

/**
 * The screen that hosts a view controller, such as the album preview inside AlbumActivity.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
