/*
 * Once the player is prepared, starts playback and wires up the rest of the preview player. It
 * hides the placeholders, sizes the seek bar to the video duration and installs the seek, error
 * and info listeners. It then enables the play control and runs PreviewProgressTask every 500 ms.
 * The duration is kept in activity.playbackPosition for PreviewCompletionListener, and the task is
 * kept in activity.closeable so it can be cancelled there.
 */
package app.chat.media;

import android.media.MediaPlayer;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import java.util.concurrent.TimeUnit;

import app.report.TimeUtils;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewPreparedListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        chatVideoPreviewPlayActivity.binding.moreImage.setVisibility(View.GONE);
        chatVideoPreviewPlayActivity.binding.loadingProgress.setVisibility(View.GONE);
        mediaPlayer.start();
        // getDuration is in milliseconds. The same value becomes the bar's max, and
        // PreviewProgressTask's positions are measured against it; for example, a 90000 ms clip
        // gives max 90000.
        chatVideoPreviewPlayActivity.playbackPosition = mediaPlayer.getDuration();
        String formatDate = TimeUtils.formatDate(chatVideoPreviewPlayActivity.playbackPosition, "mm:ss");
        chatVideoPreviewPlayActivity.binding.totalTimeText.setText(formatDate);
        chatVideoPreviewPlayActivity.binding.progressSeekBar.setMax(chatVideoPreviewPlayActivity.playbackPosition);
        chatVideoPreviewPlayActivity.binding.progressSeekBar.setOnSeekBarChangeListener(new PreviewSeekBarListener(chatVideoPreviewPlayActivity));
        // These listeners are set only after prepare, so errors or buffering events before this
        // point do not reach them.
        mediaPlayer.setOnSeekCompleteListener(new PreviewSeekCompleteListener());
        mediaPlayer.setOnErrorListener(new PreviewErrorListener(chatVideoPreviewPlayActivity));
        mediaPlayer.setOnInfoListener(new PreviewInfoListener(chatVideoPreviewPlayActivity));
        chatVideoPreviewPlayActivity.binding.playImage.setImageResource(R.mipmap.icon_media_play);
        chatVideoPreviewPlayActivity.binding.playImage.setEnabled(true);
        chatVideoPreviewPlayActivity.binding.playImage.setClickable(true);
        PreviewProgressTask previewProgressTask = new PreviewProgressTask(chatVideoPreviewPlayActivity);
        // Stored in closeable so PreviewCompletionListener passes this same task to ThreadUtils.getMainHandler().
        chatVideoPreviewPlayActivity.closeable = previewProgressTask;
        // PreviewCompletionListener stops this repeating schedule by handing the stored task to
        // ThreadUtils.cancel.
        ThreadUtils.executeByCachedAtFixRate(previewProgressTask, 500, TimeUnit.MILLISECONDS);
    }
}
