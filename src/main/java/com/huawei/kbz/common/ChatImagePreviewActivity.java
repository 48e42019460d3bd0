/*
 * Shows a chat image full screen. initLayout binds the views, reads the image source from intent
 * extras and starts loading. initView then sizes the status-bar mask and wraps the photo view in a
 * loading-state view. The image comes from the first source that applies: an encoded avatar, a
 * group icon, a local URI when no remote URL is given, or a remote URL fetched through Glide with
 * sendid, access-token and appid headers. initView reads the binding set in initLayout, so it must
 * run after it.
 */
package com.huawei.kbz.common;

import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.load.model.GlideUrl;


import logging.Logger;

import app.report.SharedPrefs;

import app.crypto2.KeyStoreCrypto;

import app.crypto4.Gf2Math;

import app.chat3.ChatUtils;

import app.image.ImageLoader;

import app.ui.listeners2.ClickActionListener;

import app.chat.media.ChatImagePreviewWarmup;
import app.loading.LoadingStatusViewFactory;

import app.chat.media.ImagePreviewGlideListener;

import loading.LoadingDialogBuilder;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequests;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatImagePreviewBinding;

public class ChatImagePreviewActivity extends BaseActivity {
    public static final int NO_REQUEST = 0;
    public ActivityChatImagePreviewBinding binding;
    /**
     * Loading-state wrapper around the photo view, created in initView.
     */
    public LoadingDialogBuilder.Builder imageRequest;
    /**
     * Raw intent extras; any of them may be null, and TextUtils.isEmpty treats null the same as an
     * empty string.
     */
    public String remoteUrl, sendId, localPath, avatar, groupId;

    @Override
    public final int initLayout() {
        // Each lookup sets id before searching, so when a view is missing, the exception at the
        // end names the one that failed.
        View view = getLayoutInflater().inflate(R.layout.activity_chat_image_preview, null, false);
        int id = R.id.image_show_view;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, id);
        if (photoView != null) {
            id = R.id.ivClose;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeImage != null) {
                id = R.id.status_bar;
                View statusBar = ViewBindings.findChildViewById(view, id);
                if (statusBar != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    this.binding = new ActivityChatImagePreviewBinding(rootLayout, photoView, closeImage, statusBar);
                    setContentView(rootLayout);
                    this.remoteUrl = getIntent().getStringExtra("remoteUrl");
                    this.sendId = getIntent().getStringExtra("sendid");
                    this.localPath = getIntent().getStringExtra("localPath");
                    this.avatar = getIntent().getStringExtra("avatar");
                    this.groupId = getIntent().getStringExtra("groupId");
                    // The avatar wins even if a remote URL or local path is also present; the
                    // local path is used only when the remote URL is empty.
                    if (!TextUtils.isEmpty(this.avatar)) {
                        Base64Mode mode = new Base64Mode(this.avatar, "chat-avatar");
                        ImageLoader.loadEncodedImage(mode, this.binding.photoView, R.mipmap.avatar_def, R.mipmap.avatar_def);
                    } else if (!TextUtils.isEmpty(this.groupId)) {
                        ChatUtils.loadGroupIcon(this, this.binding.photoView, this.groupId);
                    } else if (TextUtils.isEmpty(this.remoteUrl) && !TextUtils.isEmpty(this.localPath)) {
                        // Errors from parsing or loading the local URI are logged, and the photo
                        // view is left empty.
                        try {
                            Uri parse = Uri.parse(this.localPath);
                            if (parse != null) {
                                this.binding.photoView.setImageURI(parse);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            Logger.log();
                        }
                    } else if (!TextUtils.isEmpty(this.remoteUrl)) {
                        GlideRequests requests = GlideApp.with((Context) this.activity);
                        LazyHeaders.Builder headers = new LazyHeaders.Builder();
                        headers.addHeader("sendid", this.sendId);
                        // The stored access token is decrypted for each request; the video screen
                        // sends the same three headers.
                        headers.addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
                        headers.addHeader("appid", Gf2Math.appId);
                        requests.load(new GlideUrl(this.remoteUrl, headers.build())).listener(new ImagePreviewGlideListener(this)).into(this.binding.photoView);
                    }
                    this.binding.closeImage.setOnClickListener(new ClickActionListener(this, 6));
                    return -1;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this));
        // Gives the mask view full width and exactly the status bar's height, since the status bar
        // was made transparent just above.
        this.binding.maskView.setLayoutParams(layoutParams);
        LoadingDialogBuilder.Builder builder = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(this.binding.photoView);
        builder.retryTask = new ChatImagePreviewWarmup();
        this.imageRequest = builder;
        // State 1 is set only for remote URLs; avatar, group and local sources leave the wrapper
        // in its initial state.
        if (!TextUtils.isEmpty(this.remoteUrl)) {
            this.imageRequest.setState(1);
        }
    }

}
