/*
 * Seeks the preview fragment's VideoView when the user releases the seek bar, using the bar's
 * progress as the target position in milliseconds. It then starts playback if the player is not
 * already playing. Progress changes and touch starts are ignored, so the video moves only on
 * release, not while dragging.
 */
package com.huawei.kbz.chat.chat_room;

import android.widget.SeekBar;
import android.widget.VideoView;

import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPreviewFragment fragment;

    public VideoSeekBarListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        FragmentVideoPreviewBinding fragmentVideoPreviewBinding;
        VideoView videoView;
        VideoView videoView2;
        VideoView videoView3;
        VideoPreviewFragment videoPreviewFragment = this.fragment;
        // A null seekBar skips the seek but still reaches the restart check below.
        if (seekBar != null) {
            int progress = seekBar.getProgress();
            FragmentVideoPreviewBinding fragmentVideoPreviewBinding2 = videoPreviewFragment.binding;
            if (!(fragmentVideoPreviewBinding2 == null || (videoView = fragmentVideoPreviewBinding2.videoPlayer) == null)) {
                videoView.seekTo(progress);
            }
        }
        FragmentVideoPreviewBinding fragmentVideoPreviewBinding3 = videoPreviewFragment.binding;
        // start is called only when a player exists and isPlaying is false; a null binding or
        // player passes the first test, but the second half then finds them null, so nothing
        // starts.
        if ((fragmentVideoPreviewBinding3 == null || (videoView2 = fragmentVideoPreviewBinding3.videoPlayer) == null || !videoView2.isPlaying()) && (fragmentVideoPreviewBinding = videoPreviewFragment.binding) != null && (videoView3 = fragmentVideoPreviewBinding.videoPlayer) != null) {
            videoView3.start();
        }
    }
}
