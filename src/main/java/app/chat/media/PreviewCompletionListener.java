/*
 * When preview playback ends, switches the play image back and stops the periodic progress task
 * that PreviewPreparedListener stored in closeable. It then fills the seek bar.
 */
package app.chat.media;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewCompletionListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        chatVideoPreviewPlayActivity.binding.playImage.setImageResource(R.mipmap.icon_media_pause_play);
        // ThreadUtils.cancel stops the fixed-rate PreviewProgressTask, so no later tick can move
        // the bar back.
        ThreadUtils.cancel(chatVideoPreviewPlayActivity.closeable);
        // playbackPosition holds the duration that PreviewPreparedListener also used as the bar's
        // max, so this moves the bar to its end.
        chatVideoPreviewPlayActivity.binding.progressSeekBar.setProgress(chatVideoPreviewPlayActivity.playbackPosition);
    }
}
