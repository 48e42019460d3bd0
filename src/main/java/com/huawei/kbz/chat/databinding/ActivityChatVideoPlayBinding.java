package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the chat video player: the video and its cover frame, the loading spinner, the play
 * bar (background, play icon, seek bar, played and total time) and the close, download and share
 * icons.
 */
public final class ActivityChatVideoPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClosePage;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final AppCompatSeekBar ivSeekBar;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final View playBackground;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvPlayedTime;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final VideoView vvVideo;

    public ActivityChatVideoPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClosePage, @NonNull ImageView ivDownload,
            @NonNull ImageView ivFrame, @NonNull ImageView ivPlay,
            @NonNull AppCompatSeekBar ivSeekBar, @NonNull ImageView ivShare,
            @NonNull ProgressBar pbProgress, @NonNull View playBackground, @NonNull View statusBar,
            @NonNull TextView tvPlayedTime, @NonNull TextView tvTotalTime,
            @NonNull VideoView vvVideo) {
        this.rootView = rootView;
        this.ivClosePage = ivClosePage;
        this.ivDownload = ivDownload;
        this.ivFrame = ivFrame;
        this.ivPlay = ivPlay;
        this.ivSeekBar = ivSeekBar;
        this.ivShare = ivShare;
        this.pbProgress = pbProgress;
        this.playBackground = playBackground;
        this.statusBar = statusBar;
        this.tvPlayedTime = tvPlayedTime;
        this.tvTotalTime = tvTotalTime;
        this.vvVideo = vvVideo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
