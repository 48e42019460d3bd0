/*
 * Holds final references to the root ConstraintLayout and thirteen views of the video preview
 * layout. These are two Buttons, a RoundEditText, three ImageViews, a seek bar, a loading
 * ProgressBar, two plain mask Views, two time TextViews and a VideoView. Each is assigned once in
 * the constructor, and getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundEditText;

public final class ActivityChatVideoPreviewPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button playButton;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final RoundEditText inputEdit;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final AppCompatSeekBar progressSeekBar;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final View topMask;

    @NonNull
    public final View bottomMask;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final VideoView videoView;

    /**
     * Arguments are stored as given. Same-typed pairs such as topMask and bottomMask, or
     * currentTimeText and totalTimeText, are told apart only by their position.
     */
    public ActivityChatVideoPreviewPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button playButton, @NonNull Button sendButton, @NonNull RoundEditText inputEdit,
            @NonNull ImageView closeImage, @NonNull ImageView moreImage,
            @NonNull ImageView playImage, @NonNull AppCompatSeekBar progressSeekBar,
            @NonNull ProgressBar loadingProgress, @NonNull View topMask, @NonNull View bottomMask,
            @NonNull TextView currentTimeText, @NonNull TextView totalTimeText,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.sendButton = sendButton;
        this.inputEdit = inputEdit;
        this.closeImage = closeImage;
        this.moreImage = moreImage;
        this.playImage = playImage;
        this.progressSeekBar = progressSeekBar;
        this.loadingProgress = loadingProgress;
        this.topMask = topMask;
        this.bottomMask = bottomMask;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
