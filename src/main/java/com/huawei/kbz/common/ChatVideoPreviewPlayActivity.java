/*
 * Shows a chat video preview screen. initLayout inflates the layout, looks up each required child
 * view by id and throws NullPointerException naming the first one absent. It then builds the
 * binding, plays the intent's data Uri in the VideoView, and attaches listener objects to the
 * video, the close and play icons, two buttons and the root view. The play icon starts disabled
 * and not clickable. initView needs the binding from initLayout to size the bottom mask to the
 * status bar height, and onDestroy suspends the video and cancels the task held in closeable.
 */
package com.huawei.kbz.common;

import app.handlers2.ClickListener;

import app.receipt.ClickActionListener;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.round.RoundEditText;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatVideoPreviewPlayBinding;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import app.chat.media.PreviewCompletionListener;
import app.chat.media.PreviewPreparedListener;
import app.chat.media.PreviewClickListener;
import app.chat.media.PreviewProgressTask;

import app.chat3.ChatUtils;

import app.login.LoginClickDispatcher;

import app.splash.DispatchClickListener;

public class ChatVideoPreviewPlayActivity extends BaseActivity {

    /**
     * Progress task that onDestroy cancels through ThreadUtils.cancel when the screen is
     * destroyed.
     */
    public PreviewProgressTask closeable;
    public static final int DEFAULT_POSITION = 0;
    public int playbackPosition;
    /**
     * Source of the video, read from the launching intent's data in initLayout; it is null if the
     * intent carried no data Uri.
     */
    public Uri videoUri;
    /**
     * Holds the views found in initLayout and stays null until every lookup there succeeds, so
     * initView and onDestroy rely on that method having completed.
     */
    public ActivityChatVideoPreviewPlayBinding binding;


    @Override
    public final int initLayout() {
        // Inflated with no parent and attachToRoot false, so this tree stays detached until
        // setContentView installs it further down.
        View root = getLayoutInflater().inflate(R.layout.activity_chat_video_preview_play, null, false);
        // Holds the id of the lookup being tried, so after a break it identifies exactly the view
        // that was missing.
        int viewId;
        // Binds every required view; the first missing one is reported by its resource name.
        missingView:
        {
            viewId = R.id.cancel_bt;
            Button cancelButton = ViewBindings.findChildViewById(root, viewId);
            if (cancelButton == null) {
                break missingView;
            }
            viewId = R.id.confirm_bt;
            Button confirmButton = ViewBindings.findChildViewById(root, viewId);
            if (confirmButton == null) {
                break missingView;
            }
            viewId = R.id.etNote;
            RoundEditText noteEdit = ViewBindings.findChildViewById(root, viewId);
            if (noteEdit == null) {
                break missingView;
            }
            viewId = R.id.iv_close_page;
            ImageView closeImage = ViewBindings.findChildViewById(root, viewId);
            if (closeImage == null) {
                break missingView;
            }
            viewId = R.id.iv_frame;
            ImageView frameImage = ViewBindings.findChildViewById(root, viewId);
            if (frameImage == null) {
                break missingView;
            }
            viewId = R.id.iv_play;
            ImageView playImage = ViewBindings.findChildViewById(root, viewId);
            if (playImage == null) {
                break missingView;
            }
            viewId = R.id.iv_seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(root, viewId);
            if (seekBar == null) {
                break missingView;
            }
            viewId = R.id.pb_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, viewId);
            if (progressBar == null) {
                break missingView;
            }
            viewId = R.id.play_background;
            View playBackground = ViewBindings.findChildViewById(root, viewId);
            if (playBackground == null) {
                break missingView;
            }
            viewId = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, viewId);
            if (statusBar == null) {
                break missingView;
            }
            viewId = R.id.tv_played_time;
            TextView playedTimeText = ViewBindings.findChildViewById(root, viewId);
            if (playedTimeText == null) {
                break missingView;
            }
            viewId = R.id.tv_total_time;
            TextView totalTimeText = ViewBindings.findChildViewById(root, viewId);
            if (totalTimeText == null) {
                break missingView;
            }
            viewId = R.id.vv_video;
            VideoView videoView = ViewBindings.findChildViewById(root, viewId);
            if (videoView == null) {
                break missingView;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            binding = new ActivityChatVideoPreviewPlayBinding((ConstraintLayout) root, cancelButton, confirmButton,
                    noteEdit, closeImage, frameImage, playImage, seekBar, progressBar, playBackground, statusBar,
                    playedTimeText, totalTimeText, videoView);
            videoUri = getIntent().getData();
            setContentView(binding.getRoot());
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.black), false);
            // A missing extra yields null, while an extra of another Serializable type throws
            // ClassCastException on this cast.
            VideoMessageContent content = (VideoMessageContent) getIntent().getSerializableExtra("videoMessage");
            binding.videoView.setVideoURI(videoUri);
            binding.videoView.setOnPreparedListener(new PreviewPreparedListener(this));
            binding.videoView.requestFocus();
            binding.closeImage.setOnClickListener(new ClickListener(this, 11));
            binding.playImage.setOnClickListener(new ClickActionListener(this, 3));
            // Disabling alone would still leave the view clickable, so both flags are cleared and
            // taps on the icon are ignored until they are set again.
            binding.playImage.setEnabled(false);
            binding.playImage.setClickable(false);
            binding.videoView.setOnCompletionListener(new PreviewCompletionListener(this));
            binding.sendButton.setOnClickListener(new LoginClickDispatcher(this, 5));
            binding.playButton.setOnClickListener(new DispatchClickListener(this, 6));
            binding.rootView.setOnClickListener(new PreviewClickListener(this));
            // Returns -1 instead of a layout id because the content view has already been set
            // above.
            return -1;
        }
        // Reached only through a break. getResourceName returns the full "package:id/name" form,
        // so a failed VideoView lookup gives a message ending in "id/vv_video".
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        // Full-width view sized to the status bar height. binding must already be assigned here,
        // so this must run after initLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.bottomMask.setLayoutParams(layoutParams);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first. The VideoView is then suspended, which releases its media
        // player, and the progress task is cancelled so it does not keep running after the screen
        // is gone.
        super.onDestroy();
        binding.videoView.suspend();
        ThreadUtils.cancel(closeable);
    }
}
