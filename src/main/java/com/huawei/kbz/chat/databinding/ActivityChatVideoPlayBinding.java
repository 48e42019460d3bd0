/*
 * Holds the video player screen's views as final fields set once by the constructor, so the screen
 * reads them directly instead of finding them by id. Only getRoot is a method; everything else is
 * plain storage.
 */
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
 * Views of the chat video player: the video and its cover frame, the loading spinner, the
 * controls bar (play button, seek bar, current time and duration) and the close, download and
 * share icons.
 */
public final class ActivityChatVideoPlayBinding implements ViewBinding {

    /**
     * Returned by getRoot as the outermost view of the layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClosePage;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView coverView;

    @NonNull
    public final ImageView playButton;

    /**
     * An AppCompatSeekBar, so callers use SeekBar methods on it without a cast.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View controlsLayout;

    /**
     * A plain View with no content of its own in this binding.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView durationText;

    /**
     * The platform VideoView, so playback goes through its own start, pause and seek calls.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Views are taken by position; the five ImageView parameters share a type, so swapping any two
     * compiles but binds the wrong icon.
     */
    public ActivityChatVideoPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClosePage, @NonNull ImageView ivDownload,
            @NonNull ImageView coverView, @NonNull ImageView playButton,
            @NonNull AppCompatSeekBar seekBar, @NonNull ImageView ivShare,
            @NonNull ProgressBar loadingView, @NonNull View controlsLayout, @NonNull View statusBar,
            @NonNull TextView currentTimeText, @NonNull TextView durationText,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivClosePage = ivClosePage;
        this.ivDownload = ivDownload;
        this.coverView = coverView;
        this.playButton = playButton;
        this.seekBar = seekBar;
        this.ivShare = ivShare;
        this.loadingView = loadingView;
        this.controlsLayout = controlsLayout;
        this.statusBar = statusBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.videoView = videoView;
    }

    /**
     * Final and returns the stored root, so callers always get the view given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
