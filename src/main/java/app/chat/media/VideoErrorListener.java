/*
 * On a playback error in ChatVideoPlayActivity, hides the loading view and resets the play button
 * icon.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatVideoPlayActivity activity;

    public VideoErrorListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        chatVideoPlayActivity.binding.loadingView.setVisibility(View.GONE);
        chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_pause_play);
        // Returning false leaves the error unhandled, so MediaPlayer then calls its completion
        // listener.
        return false;
    }
}
