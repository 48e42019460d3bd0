/*
 * Reports preview playback progress. Each run reads the video view's current position on a pool
 * thread, then moves the seek bar and updates the elapsed-time text on the main thread.
 * PreviewPreparedListener runs it every 500 ms.
 */
package app.chat.media;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import app.report.TimeUtils;

public final class PreviewProgressTask extends ThreadUtils.SimpleTask {
    public final ChatVideoPreviewPlayActivity activity;

    public PreviewProgressTask(ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity) {
        this.activity = chatVideoPreviewPlayActivity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        return Integer.valueOf(activity.binding.videoView.getCurrentPosition());
    }

    @Override
    public final void onSuccess(Object result) {
        Integer position = (Integer) result;
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        // The position is in milliseconds, the same unit as the bar's max set from getDuration.
        chatVideoPreviewPlayActivity.binding.progressSeekBar.setProgress(position.intValue());
        chatVideoPreviewPlayActivity.binding.currentTimeText.setText(TimeUtils.formatDate(position.intValue(), "mm:ss"));
    }
}
