/*
 * Renders a video message as a first-frame thumbnail with a duration label, and handles its
 * download action. onBind takes the VideoMessageContent from the message, or rebuilds it from JSON
 * in the message's custom extra when the content is of another type. With no content URL the
 * thumbnail comes from the local picture path; otherwise Glide fetches it from the remote URL with
 * sendid, access-token and appid headers. Tapping the thumbnail opens ChatVideoPlayActivity.
 * download() either fetches the video into the /payapp/video/ download folder with the same
 * headers or, when the file is already there, saves it to the album.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.load.model.GlideUrl;


import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.report.SharedPrefs;
import app.report.TimeUtils;
import app.crypto2.KeyStoreCrypto;
import app.crypto4.Gf2Math;
import app.chat3.ChatUtils;
import app.chat3.DownloadManager;

import logging.Logger;

import toast.ToastUtils2;

import app.download.MiniAppDownloader;

import tools.FileLocator;
import app.media.AlbumUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import java.io.File;
import java.util.HashMap;

@ChatRoute
@MessageTypes(value = {VideoMessageContent.class})
public class VideoMessageContentViewHolder extends NormalMessageContentViewHolder {

    private Context mContext;

    private ImageView mVideoPlayView;

    private TextView mtvDuration;

    private ImageView mFirstFrameView;

    private View mItemView;

    private View mView;//供下载入口引用

    public VideoMessageContentViewHolder(ChatFragment conversationFragment, RecyclerView.Adapter viewAdapter, @NonNull View itemView) {
        super(conversationFragment, viewAdapter, itemView);
        mContext = conversationFragment.getContext();
        mView = itemView;
        mItemView = itemView;
        mVideoPlayView = itemView.findViewById(R.id.iv_play);
        mFirstFrameView = itemView.findViewById(R.id.iv_first_frame);
        mtvDuration = itemView.findViewById(R.id.tv_video_time);
    }

    @Override
    public void onBind(UiMessage message) {
        VideoMessageContent videoMessageContent;
        if (message.getContent() instanceof VideoMessageContent) {
            videoMessageContent = (VideoMessageContent) message.getContent();
        } else {
            videoMessageContent = null;
        }

        // Content of another type is recovered from the message info's custom extra JSON. A
        // missing message info or empty extra returns at once, and a parse error leaves the
        // content null so the check below returns.
        if (videoMessageContent == null || mView == null) {
            try {
                MessageInfo messageInfo = message.getMessage();
                if (messageInfo == null) {
                    return;
                }
                String customExtra = messageInfo.getCustomExtra();
                if (TextUtils.isEmpty(customExtra)) {
                    return;
                }
                videoMessageContent = GsonUtils.fromJson(customExtra, VideoMessageContent.class);
            } catch (Exception e) {
                videoMessageContent = null;
            }
        }

        if (videoMessageContent == null || mView == null) {
            return;
        }
        Uri uri;
        if (TextUtils.isEmpty(videoMessageContent.getUrl())) {
            uri = Uri.parse("file://" + videoMessageContent.getPicPath());
            if (uri != null) {
                GlideApp.with(mContext).asBitmap().load(uri).placeholder(mFirstFrameView.getDrawable())
                        .into(mFirstFrameView);
            }
        } else {
            loadRemotePic(message, videoMessageContent);
        }

        try {
            // A missing or non-numeric duration is swallowed and the label is cleared.
            String duration = TimeUtils.formatDate(Long.parseLong(videoMessageContent.getDuration()), "mm:ss");
            mtvDuration.setText(duration);
        } catch (Exception e) {
            mtvDuration.setText("");
        }

        // A final copy is required because videoMessageContent is reassigned above, and a lambda
        // may capture only effectively final locals.
        VideoMessageContent finalVideoMessageContent = videoMessageContent;
        mFirstFrameView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ChatVideoPlayActivity.class);
            intent.putExtra("videoMessage", finalVideoMessageContent);
            intent.putExtra("sendid", message.getMessage().getSender());
            mContext.startActivity(intent);
        });
    }

    // Targets the /payapp/video/ download folder with the content's file name. The sender used for
    // the sendid header is read from the holder's message field, not passed in.
    private void downloadVideo(VideoMessageContent videoMessageContent) {
        String filePath = FileLocator.getDownloadPath("/payapp/video/") + "/" + videoMessageContent.getFileName();
        File targetFile = new File(filePath);
        // An existing file is not downloaded again. It is saved to the album instead, and the
        // toast shows only when that save reports success.
        if (!targetFile.exists()) {
            String url = ChatUtils.buildAvatarUrl(videoMessageContent.getUrl());
            String userId = message.getMessage().getSender();
            // Only success and failure are acted on: success shows a toast and failure is logged,
            // while status and progress updates are ignored.
            MiniAppDownloader.DownloadCallback miniAppDownloader = new MiniAppDownloader.DownloadCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils2.show(R.string.download_success);
                }

                @Override
                public void onFail() {
                    Logger.log();
                }

                @Override
                public void onStatusChange(int status) {
                }

                @Override
                public void onProgress(long progress) {
                }
            };
            HashMap<String, String> header = new HashMap<>();
            header.put("sendid", userId);
            // The stored access token is encrypted with KeyStoreCrypto before it is sent.
            header.put("access-token", KeyStoreCrypto.INSTANCE.encrypt((String) SharedPrefs.getPreference("", "accessToken")));
            header.put("appid", Gf2Math.appId);
            DownloadManager miniAppDownloader1 = new DownloadManager(header);
            miniAppDownloader1.download(url, FileLocator.getDownloadPath("/payapp/video/").getPath(), miniAppDownloader);
        } else {
            if (AlbumUtils.saveToAlbum(mContext, filePath)) {
                ToastUtils2.show(R.string.save_album_success);
            }
        }
    }

    // The headers are attached through LazyHeaders inside a GlideUrl, so Glide sends sendid,
    // access-token and appid with the image request. The URL is built from the content's URL by
    // ChatUtils.buildAvatarUrl.
    private void loadRemotePic(UiMessage message, VideoMessageContent videoMessageContent) {
        GlideRequest<Bitmap> request = GlideApp.with(mContext).asBitmap();
        String url = ChatUtils.buildAvatarUrl(videoMessageContent.getUrl());
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", message.getMessage().getSender());
        builder.addHeader("access-token", KeyStoreCrypto.INSTANCE.encrypt((String) SharedPrefs.getPreference("", "accessToken")));
        builder.addHeader("appid", Gf2Math.appId);
        LazyHeaders headers = builder.build();
        GlideUrl GlideUrl = new GlideUrl(url, headers);
        request.load(GlideUrl).placeholder(mFirstFrameView.getDrawable()).into(mFirstFrameView);
    }

    // Answers false for the "forward" tag and defers to the parent's filter for every other tag.
    @Override
    public boolean contextMenuItemFilter(@NonNull UiMessage uiMessage, @NonNull String tag) {
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    // Only a message whose content already is a VideoMessageContent can be downloaded; unlike
    // onBind, there is no fallback to the custom extra JSON.
    @Override
    public void download(View view, UiMessage message) {
        VideoMessageContent videoMessageContent;
        if (message.getContent() instanceof VideoMessageContent) {
            videoMessageContent = (VideoMessageContent) message.getContent();
        } else {
            videoMessageContent = null;
        }
        if (videoMessageContent == null || mView == null) {
            return;
        }
        downloadVideo(videoMessageContent);
    }
}
