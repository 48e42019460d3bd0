package session;

import android.view.View;

import com.huawei.album.ui.AlbumActivity;

/** The album's done button: hands the picked media to the chat and closes. */
public final class DoneClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public DoneClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendSelectedToChat();
    }
}
