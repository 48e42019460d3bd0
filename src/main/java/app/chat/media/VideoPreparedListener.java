/*
 * On prepare, hides the cover and loading views, starts playback and lets the activity set up the
 * player. It then enables the play button and starts VideoProgressTask at a fixed 500 ms rate. The
 * task is kept in activity.pendingTask so VideoCompletionListener can cancel it with
 * ThreadUtils.cancel.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import java.util.concurrent.TimeUnit;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatVideoPlayActivity activity;

    public VideoPreparedListener(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        chatVideoPlayActivity.binding.coverView.setVisibility(View.GONE);
        chatVideoPlayActivity.binding.loadingView.setVisibility(View.GONE);
        // start runs before setupPlayer, so the activity receives a player that is already
        // playing.
        mediaPlayer.start();
        chatVideoPlayActivity.setupPlayer(mediaPlayer);
        chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_play);
        chatVideoPlayActivity.binding.playButton.setEnabled(true);
        chatVideoPlayActivity.binding.playButton.setClickable(true);
        // Stored in pendingTask so VideoCompletionListener passes this same task to ThreadUtils.getMainHandler().
        // It goes to ThreadUtils.executeByCachedAtFixRate every 500 ms.
        VideoProgressTask videoProgressTask = new VideoProgressTask(chatVideoPlayActivity);
        chatVideoPlayActivity.pendingTask = videoProgressTask;
        ThreadUtils.executeByCachedAtFixRate(videoProgressTask, 500, TimeUnit.MILLISECONDS);
    }
}
