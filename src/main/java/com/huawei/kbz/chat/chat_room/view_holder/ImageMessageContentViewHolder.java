/*
 * Renders an image chat message. onBind takes the ImageMessageContent from the message content, or
 * else parses it from the message's custom extra JSON. loadPic then shows the local file when no
 * remote URL exists, and otherwise loads the remote URL through Glide with sender, access-token
 * and appid headers. Tapping the image opens ChatImagePreviewActivity with the URL, local path and
 * sender id. download fetches the same remote image as a bitmap and saves it to the album. The
 * context taken from the fragment at construction backs every Glide request, intent and toast.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.model.LazyHeaders;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.report.SharedPrefs;

import app.report.ActivityStack;

import app.crypto2.KeyStoreCrypto;

import app.crypto4.Gf2Math;

import logging.Logger;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.image.BitmapSaver;

import toast.ToastUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.huawei.kbz.common.ChatImagePreviewActivity;

import app.chat3.ChatUtils;

import java.util.LinkedList;

@MessageTypes(ImageMessageContent.class)
@ChatRoute
public class ImageMessageContentViewHolder extends NormalMessageContentViewHolder {


    /**
     * mView and mItemView both hold the row's item view; mView is only checked for null before
     * binding or downloading.
     */
    private View mView;
    private Context mContext;
    private View mItemView;

    /**
     * Each load passes this view's current drawable as the placeholder, so a recycled row keeps
     * showing its old image until the new bitmap arrives.
     */
    ImageView imageView;

    public ImageMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();
        this.mView = itemView;
        this.mItemView = itemView;

        imageView = itemView.findViewById(R.id.image_message);
    }

    /**
     * Returns null for every tag, so image messages supply no confirmation prompt text.
     */
    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    /**
     * Answers false for the "forward" tag and leaves every other tag to the parent filter's
     * decision.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    /**
     * Unlike onBind, there is no fallback to the custom extra JSON, so a message whose image data
     * exists only there is not downloaded; isSave is always true from this path.
     */
    @Override
    public void download(View view, UiMessage message) {
        ImageMessageContent content = null;
        if (message.getContent() instanceof ImageMessageContent){
            content = (ImageMessageContent) message.getContent();
        }
        if (null!=content && null!=mView){

            downloadPic(message,content,true);

        }
    }

    @Override
    public void onBind(UiMessage message) {
        ImageMessageContent content = null;
        if (message.getContent() instanceof ImageMessageContent){
            content = (ImageMessageContent) message.getContent();
        }

        // Fallback for messages whose content object is not an ImageMessageContent. A missing
        // MessageInfo or an empty extra ends binding, and a JSON parse failure is swallowed, which
        // leaves content null so the check below returns.
        if (content==null) {
            MessageInfo messageInfo = message.getMessage();
            if (messageInfo == null) return;

            String customInfo = messageInfo.getCustomExtra();
            if (TextUtils.isEmpty(customInfo)) return;

            try {
                content = GsonUtils.fromJson(customInfo, ImageMessageContent.class);
            } catch (Exception e) {
            }

        }

        if (null==content || null==mView) return;
        loadPic(message,content);

        // Effectively final copy so the anonymous click listener can capture the resolved content.
        ImageMessageContent finalImageMessageContent = content;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remoteUrl = finalImageMessageContent.getUrl();

                Intent intent = new Intent(getContext(), ChatImagePreviewActivity.class);

                // Only a non-empty remote URL is expanded through buildAvatarUrl and added; the
                // local path is always put, even when it is null.
                if (!TextUtils.isEmpty(remoteUrl)){
                    remoteUrl = ChatUtils.buildAvatarUrl(remoteUrl);
                    intent.putExtra("remoteUrl", remoteUrl);
                }
                intent.putExtra("localPath", finalImageMessageContent.getPath());
                intent.putExtra("sendid", message.getMessage().getSender());
                getContext().startActivity(intent);
            }
        });
    }

    private Context getContext() {
        return mContext;
    }

    private void loadPic(UiMessage message, ImageMessageContent content){
        String remoteUrl = content.getUrl();
        String localPath = content.getPath();
        if (TextUtils.isEmpty(remoteUrl) && !TextUtils.isEmpty(localPath)) {
            try{

                Uri loacalUri = Uri.parse("file://" + localPath);

                if (loacalUri != null)
                    GlideApp.with(getContext()).asBitmap().load(loacalUri).placeholder(imageView.getDrawable()).into(imageView);
            }catch (Exception e){
                // A failure while building the URI or starting Glide is logged, and the view keeps
                // its current image.
                e.getMessage();
                Logger.log();
            }

        } else {
            if (TextUtils.isEmpty(remoteUrl)) return;
            loadPicture(imageView, message, content);
        }
    }
    /**
     * 加载图片
     *
     * @param imageView 要显示图片的view
     * @param message 消息model
     */
    private void loadPicture(ImageView imageView, UiMessage message, ImageMessageContent content) {
        // The stored URL is expanded by ChatUtils.buildAvatarUrl before use. The access token is
        // read from shared preferences and decrypted through KeyStoreCrypto on every load.
        // Wrapping the URL and headers in a GlideUrl sends the headers with the image request.
        String remoteUrl = content.getUrl();
        remoteUrl = ChatUtils.buildAvatarUrl(remoteUrl);

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", message.getMessage().getSender());
        builder.addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
        builder.addHeader("appid", Gf2Math.nameD);
        LazyHeaders headers = builder.build();

        GlideApp.with(getContext()).asBitmap().load(new GlideUrl(remoteUrl, headers)).placeholder(imageView.getDrawable()) // 加载的过程中显示
                .into (imageView);

    }


    /**
     * 下载图片
     *
     * @param message 消息model
     * @param isSave 是否保存到相册
     */
    private void downloadPic(UiMessage message, ImageMessageContent content, boolean isSave) {


        // Builds the same URL and headers as loadPicture, but delivers the bitmap to a
        // CustomTarget instead of the ImageView.
        GlideRequest<Bitmap> request = GlideApp.with(getContext()).asBitmap();

        String remoteUrl = content.getUrl();
        remoteUrl = ChatUtils.buildAvatarUrl(remoteUrl);

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", message.getMessage().getSender());
        builder.addHeader("access-token", KeyStoreCrypto.INSTANCE.decrypt((String) SharedPrefs.getPreference("", "accessToken")));
        builder.addHeader("appid", Gf2Math.nameD);
        LazyHeaders headers = builder.build();

        request.load(new GlideUrl(remoteUrl, headers)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The bitmap is written to the album through the top activity, and a toast reports
                // whether the save succeeded or failed. When isSave is false the loaded bitmap is
                // simply dropped.
                if (isSave) {

                    LinkedList<Activity> activityList = ActivityStack.activities;
                    Activity activity = ActivityUtils.getTopActivity();
                    boolean isSuccess = BitmapSaver.saveToAlbum(activity, resource);
                    if (isSuccess) {
                        ToastUtils2.show(1, getContext().getString(R.string.the_picture_is_successfully));
                    } else {
                        ToastUtils2.show(1, getContext().getString(R.string.failed_downloaded_to_gallery));
                    }
                }
            }

            // Nothing is held from onResourceReady, so there is nothing to release when the load
            // is cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


    }



}
