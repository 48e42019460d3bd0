/*
 * On a playback error, hides the loading indicator and shows the same play icon that
 * PreviewCompletionListener sets on completion.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewErrorListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.GONE);
        chatVideoPreviewPlayActivity.binding.playImage.setImageResource(R.mipmap.icon_media_pause_play);
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
