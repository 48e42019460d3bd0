/*
 * Shows the loading indicator while the player buffers. When buffering ends, it hides the
 * indicator together with moreImage.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewInfoListener implements MediaPlayer.OnInfoListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewInfoListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        // Only the buffering start and end codes change views. Any other info code reads a static
        // field and calls getClass, leaving the screen as it is. The return value false reports
        // the info as unhandled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.VISIBLE);
        } else if (what != MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            int defaultPosition = ChatVideoPreviewPlayActivity.DEFAULT_POSITION;
            chatVideoPreviewPlayActivity.getClass();
        } else {
            chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.GONE);
            chatVideoPreviewPlayActivity.binding.moreImage.setVisibility(View.GONE);
        }
        return false;
    }
}
