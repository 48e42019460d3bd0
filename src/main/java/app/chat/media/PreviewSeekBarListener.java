/*
 * Seeks the preview video when the user releases the seek bar; progress changes during a drag are
 * ignored.
 */
package app.chat.media;

import android.widget.SeekBar;

import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

public final class PreviewSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewSeekBarListener(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The bar's value is in milliseconds, which matches seekTo. A paused video is also started
     * after the seek, so releasing the bar always leaves it playing.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        if (chatVideoPreviewPlayActivity.binding.videoView.isPlaying()) {
            chatVideoPreviewPlayActivity.binding.videoView.seekTo(seekBar.getProgress());
            return;
        }
        chatVideoPreviewPlayActivity.binding.videoView.seekTo(seekBar.getProgress());
        chatVideoPreviewPlayActivity.binding.videoView.start();
    }
}
