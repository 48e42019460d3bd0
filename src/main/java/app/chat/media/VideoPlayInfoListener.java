/*
 * Shows the loading view when the player starts buffering. When buffering ends, it hides that view
 * together with the cover view.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoPlayInfoListener implements MediaPlayer.OnInfoListener {
    public final ChatVideoPlayActivity activity;

    public VideoPlayInfoListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        // Other info codes only read a static field and call getClass, so no view changes. The
        // listener always returns false, which reports the info as unhandled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            chatVideoPlayActivity.binding.loadingView.setVisibility(View.VISIBLE);
        } else if (what != MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            int noRequest = ChatVideoPlayActivity.NO_REQUEST;
            chatVideoPlayActivity.getClass();
        } else {
            chatVideoPlayActivity.binding.loadingView.setVisibility(View.GONE);
            chatVideoPlayActivity.binding.coverView.setVisibility(View.GONE);
        }
        return false;
    }
}
