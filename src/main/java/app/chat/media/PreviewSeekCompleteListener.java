/*
 * onSeekComplete only reads the static ChatVideoPreviewPlayActivity.DEFAULT_POSITION into a local;
 * a finished seek changes no view.
 */
package app.chat.media;

import android.media.MediaPlayer;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int i = ChatVideoPreviewPlayActivity.DEFAULT_POSITION;
    }
}
