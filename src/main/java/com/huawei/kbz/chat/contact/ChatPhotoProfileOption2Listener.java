/*
 * Twin of the option-1 listener: on click it asks GetPhotoHelper for a photo with source code 2,
 * using the same photo options, host screen and avatar callback. Only that code decides which
 * acquisition path the helper takes.
 */
package com.huawei.kbz.chat.contact;

import android.view.View;

import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;

public final class ChatPhotoProfileOption2Listener implements View.OnClickListener {
    public final AvatarPhotoCallback callback;
    public final ChatPhotoProfileSetActivity activity;
    public final PhotoOptions item;


    public ChatPhotoProfileOption2Listener(ChatPhotoProfileSetActivity chatPhotoProfileSetActivity, PhotoOptions photoOptions, AvatarPhotoCallback avatarPhotoCallback) {
        this.activity = chatPhotoProfileSetActivity;
        this.item = photoOptions;
        this.callback = avatarPhotoCallback;
    }

    @Override
    public final void onClick(View view) {
        int requestFitnessPermCode = ChatPhotoProfileSetActivity.DEFAULT_CODE;
        ChatPhotoProfileSetActivity chatPhotoProfileSetActivity = this.activity;
        chatPhotoProfileSetActivity.getClass();
        // Code 2 is the sole difference from the option-1 listener.
        GetPhotoHelper.requestPhoto(2, this.item, chatPhotoProfileSetActivity, this.callback);
    }


}
