/*
 * Holds the album activity and finishes it on click, with no selection handling before it.
 */
package session;

import android.view.View;

import com.huawei.album.ui.AlbumActivity;

/** The album's close button: leaves without sending anything. */
public final class CloseClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public CloseClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
