/*
 * Polls the preview fragment's VideoView for its current position in the background, then applies
 * it on success to the seek bar progress and to the current-position label as mm:ss. The binding
 * and each view are null-checked at both steps. When the binding or player is missing, position 0
 * is reported, and views that are absent are skipped.
 */
package com.huawei.kbz.chat.chat_room;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;
import com.blankj.utilcode.util.ThreadUtils;
import app.report.TimeUtils;

public final class VideoProgressTask extends ThreadUtils.SimpleTask {
    public final VideoPreviewFragment fragment;

    public VideoProgressTask(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final Object doInBackground() {
        FragmentVideoPreviewBinding fragmentVideoPreviewBinding = this.fragment.binding;
        VideoView videoView;
        // Position 0 is returned when either the binding or its videoPlayer is null, so onSuccess
        // always gets a non-null Integer from this method.
        return Integer.valueOf((fragmentVideoPreviewBinding == null || (videoView = fragmentVideoPreviewBinding.videoPlayer) == null) ? 0 : videoView.getCurrentPosition());
    }

    @Override // com.blankj.utilcode.util.ThreadUtils.SimpleTask
    public final void onSuccess(Object result) {
        ProgressBar progressBar;
        TextView textView;
        Integer num = (Integer) result;
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        if (num != null) {
            FragmentVideoPreviewBinding fragmentVideoPreviewBinding = videoPreviewFragment.binding;
            if (!(fragmentVideoPreviewBinding == null || (progressBar = fragmentVideoPreviewBinding.playSeekBar) == null)) {
                // The seek bar max was set to the duration in milliseconds, so the raw position is
                // the progress value; 12000 on a 60000 max fills a fifth of the bar.
                progressBar.setProgress(num.intValue());
            }
            String formatDate = TimeUtils.formatDate(num.intValue(), "mm:ss");
            FragmentVideoPreviewBinding fragmentVideoPreviewBinding2 = videoPreviewFragment.binding;
            if (!(fragmentVideoPreviewBinding2 == null || (textView = fragmentVideoPreviewBinding2.videoPlayerCurrentPosition) == null)) {
                textView.setText(formatDate);
            }
        }
    }
}
