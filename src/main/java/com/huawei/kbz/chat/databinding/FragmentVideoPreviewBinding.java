/*
 * Gives the video layout's code direct handles on its views: a VideoView, a play Button, two
 * ImageViews also named for play, an AppCompatSeekBar, and two TextViews named for current
 * position and total duration. Nothing here links the seek bar or the labels to the player; the
 * constructor only stores the views, and getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 视频预览
 */
public final class FragmentVideoPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A Button, unlike btnPlay1 and btnPlay2, which are ImageViews; code that changes their look
     * or text must use the matching type.
     */
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final ImageView btnPlay1;
    @NonNull
    public final ImageView btnPlay2;
    @NonNull
    public final AppCompatSeekBar playSeekBar;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final TextView videoPlayerCurrentPosition;
    @NonNull
    public final TextView videoPlayerTotalDuration;

    public FragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlay, @NonNull ImageView btnPlay1, @NonNull ImageView btnPlay2, @NonNull AppCompatSeekBar playSeekBar, @NonNull VideoView videoPlayer, @NonNull TextView videoPlayerCurrentPosition, @NonNull TextView videoPlayerTotalDuration) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.btnPlay1 = btnPlay1;
        this.btnPlay2 = btnPlay2;
        this.playSeekBar = playSeekBar;
        this.videoPlayer = videoPlayer;
        this.videoPlayerCurrentPosition = videoPlayerCurrentPosition;
        this.videoPlayerTotalDuration = videoPlayerTotalDuration;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
