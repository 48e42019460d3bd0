/*
 * Polls playback progress for ChatVideoPlayActivity. The current position is read on a pool
 * thread. The seek bar and elapsed-time text are then updated in onSuccess on the main thread.
 * VideoPreparedListener schedules it every 500 ms.
 */
package app.chat.media;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import app.report.TimeUtils;

public final class VideoProgressTask extends ThreadUtils.SimpleTask {
    public final ChatVideoPlayActivity activity;

    public VideoProgressTask(ChatVideoPlayActivity chatVideoPlayActivity) {
        this.activity = chatVideoPlayActivity;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        return Integer.valueOf(activity.binding.videoView.getCurrentPosition());
    }

    @Override
    public final void onSuccess(Object result) {
        Integer position = (Integer) result;
        ChatVideoPlayActivity chatVideoPlayActivity = activity;
        // The position is in milliseconds, the unit seekTo and the seek bar use throughout.
        chatVideoPlayActivity.binding.seekBar.setProgress(position.intValue());
        chatVideoPlayActivity.binding.currentTimeText.setText(TimeUtils.formatDate(position.intValue(), "mm:ss"));
    }
}
