/*
 * Handles the media player's prepared event for one of two owners, chosen by the kind given at
 * construction: a VideoPreviewFragment or a ChatVideoPlayActivity. Both paths start playback,
 * enable the play button with the play icon, and schedule a progress task every 500 milliseconds
 * on the cached thread pool. The task is kept on the owner. The fragment path also shows the total
 * duration as mm:ss, sizes the seek bar to the duration and installs error and seek listeners. The
 * activity path hides the cover and loading views and hands the player to setupPlayer.
 */
package com.huawei.kbz.chat.chat_room;

import android.media.MediaPlayer;
import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.FragmentVideoPreviewBinding;
import com.huawei.kbz.common.ChatVideoPlayActivity;
import com.blankj.utilcode.util.ThreadUtils;
import app.report.TimeUtils;

import java.util.concurrent.TimeUnit;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public VideoPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 is the preview fragment, any other kind is the full-screen player activity
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                final VideoPreviewFragment videoPreviewFragment = (VideoPreviewFragment) owner;
                int i = VideoPreviewFragment.sequence;
                mediaPlayer.start();
                String formatDate = TimeUtils.formatDate(mediaPlayer.getDuration(), "mm:ss");
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding = videoPreviewFragment.binding;
                // The binding is re-read and null-checked before each use; when it is null that UI
                // step is skipped, but playback and the progress task still start.
                if (fragmentVideoPreviewBinding != null) {
                    fragmentVideoPreviewBinding.videoPlayerTotalDuration.setText(formatDate);
                }
                int duration = mediaPlayer.getDuration();
                videoPreviewFragment.duration = duration;
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding2 = videoPreviewFragment.binding;
                if (fragmentVideoPreviewBinding2 != null) {
                    // The seek bar max equals the duration in milliseconds, so a bar position maps
                    // straight to a seekTo position; dragging to 30000 on a 60000 max seeks 30
                    // seconds in.
                    fragmentVideoPreviewBinding2.playSeekBar.setMax(duration);
                }
                mediaPlayer.setOnErrorListener(new VideoErrorListener(videoPreviewFragment));
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding3 = videoPreviewFragment.binding;
                if (fragmentVideoPreviewBinding3 != null) {
                    fragmentVideoPreviewBinding3.playSeekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(videoPreviewFragment));
                }
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding4 = videoPreviewFragment.binding;
                if (fragmentVideoPreviewBinding4 != null) {
                    fragmentVideoPreviewBinding4.btnPlay2.setImageResource(R.mipmap.icon_media_play);
                }
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding5 = videoPreviewFragment.binding;
                if (fragmentVideoPreviewBinding5 != null) {
                    fragmentVideoPreviewBinding5.btnPlay2.setEnabled(true);
                }
                FragmentVideoPreviewBinding fragmentVideoPreviewBinding6 = videoPreviewFragment.binding;
                if (fragmentVideoPreviewBinding6 != null) {
                    fragmentVideoPreviewBinding6.btnPlay2.setClickable(true);
                }
                VideoProgressTask videoProgressTask = new VideoProgressTask(videoPreviewFragment);
                // The task is stored on the fragment's simpleTask field before scheduling, so the
                // fragment holds a handle to the repeating task.
                videoPreviewFragment.simpleTask = videoProgressTask;
                // At a fixed 500 ms rate, the seek bar and current-time label refresh about twice
                // per second.
                ThreadUtils.executeByCachedAtFixRate(videoProgressTask, 500L, timeUnit);
                return;
            default:
                final ChatVideoPlayActivity chatVideoPlayActivity = (ChatVideoPlayActivity) owner;
                // The cover and loading views leave the layout once playback
                // can start.
                chatVideoPlayActivity.binding.coverView.setVisibility(View.GONE);
                chatVideoPlayActivity.binding.loadingView.setVisibility(View.GONE);
                mediaPlayer.start();
                // setupPlayer runs after start, so it receives a player that is already playing.
                chatVideoPlayActivity.setupPlayer(mediaPlayer);
                chatVideoPlayActivity.binding.playButton.setImageResource(R.mipmap.icon_media_play);
                chatVideoPlayActivity.binding.playButton.setEnabled(true);
                chatVideoPlayActivity.binding.playButton.setClickable(true);
                // The activity uses the progress task from app.chat.media, not this package's
                // VideoProgressTask, which is tied to the preview fragment.
                app.chat.media.VideoProgressTask playProgressTask = new app.chat.media.VideoProgressTask(chatVideoPlayActivity);
                chatVideoPlayActivity.pendingTask = playProgressTask;
                ThreadUtils.executeByCachedAtFixRate(playProgressTask, 500L, timeUnit);
                return;
        }
    }
}
