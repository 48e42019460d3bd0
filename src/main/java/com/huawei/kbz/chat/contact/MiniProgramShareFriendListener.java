/*
 * Reacts to a contact picked in SelectContactActivity by asking the user to confirm sharing a mini
 * program with that contact. The mini program's icon, name, description, app id and image come
 * from the activity's intent extras and are captured by an OnSendListener. A full-screen popup
 * shows the contact's name and avatar with the mini program's title and image. Its Send button
 * runs the listener through SendClickListener, and Cancel goes to CancelClickListener. On send,
 * the message is dispatched into the contact's single-chat conversation, a success toast is shown
 * and the activity finishes.
 */
package com.huawei.kbz.chat.contact;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;
import com.belrebex.chat.CYConversation;

import app.report.ImageUtils;
import app.report.MyanmarStringResolver;
import app.session3.ChatManager;
import app.cache.MessageViewModelRegistry;
import app.chat.popup.CancelClickListener;
import app.chat.popup.ContactCardPopup;
import app.chat.popup.SendClickListener;
import toast.ToastUtils2;

public final class MiniProgramShareFriendListener implements ContactAdapter.ContactClickListener {
    public final SelectContactActivity activity;

    public MiniProgramShareFriendListener(SelectContactActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ContactFriendInfo contactFriendInfo) {
        // Read again on each click, so each popup uses the intent as it is then; a missing extra
        // comes back as null.
        String miniProgramIcon = activity.intent.getStringExtra("miniProgramIcon");
        String miniProgramName = activity.intent.getStringExtra("miniProgramName");
        String miniProgramDesc = activity.intent.getStringExtra("miniProgramDesc");
        String appId = activity.intent.getStringExtra("appId");
        String miniProgramImage = activity.intent.getStringExtra("miniProgramImage");
        Context context = activity;

        // Runs only when Send is pressed; it uses the extras and the contact captured for this
        // click.
        ContactCardPopup.OnSendListener itemListener = new ContactCardPopup.OnSendListener() {
            @Override
            public final void onSend() {

                MiniProgramShareMessageContent shareMessageContent = new MiniProgramShareMessageContent();
                shareMessageContent.setMiniProgramIcon(miniProgramIcon);
                shareMessageContent.setMiniProgramName(miniProgramName);
                shareMessageContent.setMiniProgramDesc(miniProgramDesc);
                // An empty or missing image is stored as an empty string, while the other fields
                // are passed as read, including null.
                shareMessageContent.setMiniProgramImage(TextUtils.isEmpty(miniProgramImage)?"":miniProgramImage);
                shareMessageContent.setAppId(appId);
                MessageViewModelRegistry registry = MessageViewModelRegistry.Holder.INSTANCE;
                String openId = contactFriendInfo.getOpenId();
                // The conversation is looked up by the contact's open id with type "Single", and
                // that same open id goes to dispatchMessage as the target.
                CYConversation conversation = ChatManager.getConversation(contactFriendInfo.getOpenId(),
                        "Single");
                registry.dispatchMessage(shareMessageContent, conversation, openId);
                ToastUtils2.showToast(1, MyanmarStringResolver.getStringResource(R.string.share_success));
                activity.finish();
            }
        };

        ContactCardPopup popupWindow = new ContactCardPopup();
        // Inflated with no parent, so the layout root's own layout parameters are dropped and the
        // popup's MATCH_PARENT size decides its extent.
        View shareView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_share_miniprogram_card, null);
        popupWindow.setContentView(shareView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The transparent background means only the inflated content draws over the screen behind
        // the full-screen popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View btn_cancel = shareView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new CancelClickListener(popupWindow));
        View btn_send = shareView.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(new SendClickListener(popupWindow, itemListener));
        TextView tv_name = shareView.findViewById(R.id.tv_name);
        tv_name.setText(contactFriendInfo.getUserName());

        ImageView iv_profile = shareView.findViewById(R.id.iv_profile);
        ImageUtils.loadImage(context, iv_profile, contactFriendInfo.getAvatar());
        TextView mini_title = shareView.findViewById(R.id.mini_title);
        mini_title.setText(miniProgramName);
        ImageView iv_mini_icon = shareView.findViewById(R.id.mini_icon);
        // The icon view shows miniProgramImage and keeps the layout's default when that extra is
        // empty; miniProgramIcon is used only in the message.
        if(!TextUtils.isEmpty(miniProgramImage)) {
            Glide.with(context).load(miniProgramImage).into(iv_mini_icon);
        }
        // Anchored to the activity's root layout, so that view must already be attached.
        popupWindow.showAtLocation(activity.binding.rootLayout, Gravity.CENTER, 0, 0);
    }
}
