/*
 * When playback in ChatVideoPlayActivity ends, sets the play button icon and cancels the periodic
 * progress task kept in pendingTask. It then moves the seek bar to activity.duration.
 */
package app.chat.media;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ChatVideoPlayActivity activity;

    public VideoCompletionListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_pause_play);
        // Cancelling before setting the bar keeps a later progress tick from pulling the bar back
        // from the end.
        ThreadUtils.cancel(chatVideoPlayActivity.pendingTask);
        chatVideoPlayActivity.binding.seekBar.setProgress(chatVideoPlayActivity.duration);
    }
}
