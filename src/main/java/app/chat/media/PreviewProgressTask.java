package app.chat.media;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.kbz.common.ChatVideoPreviewPlayActivity;

import app.report.TimeUtils;

/**
 * Mirrors the video position onto the seek bar and the current time text.
 */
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
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        ChatVideoPreviewPlayActivity chatVideoPreviewPlayActivity = activity;
        chatVideoPreviewPlayActivity.binding.progressSeekBar.setProgress(num.intValue());
        String formatDate = TimeUtils.formatDate(num.intValue(), "mm:ss");
        chatVideoPreviewPlayActivity.binding.currentTimeText.setText(formatDate);
    }
}
