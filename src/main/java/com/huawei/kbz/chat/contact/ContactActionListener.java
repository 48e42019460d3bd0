/*
 * Handles one click for one of two screens, chosen by actionType at construction. With 0, the
 * activity is read as a SendFriendRequestActivity, and its open id, text fields and view model
 * build a ContactModel for an add-contact request that reports back through a
 * SendFriendRequestCallback. With any other value, the activity is read as a
 * ChatNickNameSetActivity, and leaving is checked against unsaved nickname edits.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.drarivo.contact.MDOSContact;
import com.drarivo.contact.model.ContactModel;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.checkout.DialogListener;
import app.navigation.AppNavigationUtils;
import toast.ToastUtils2;

public final class ContactActionListener implements View.OnClickListener {

    /**
     * Must be a SendFriendRequestActivity when actionType is 0 and a ChatNickNameSetActivity
     * otherwise, because onClick casts it and a mismatch throws ClassCastException.
     */
    public final BaseActivity activity;
    public final int actionType;

    public ContactActionListener(BaseActivity baseActivity, int id2) {
        this.actionType = id2;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                SendFriendRequestActivity sendFriendRequestActivity = (SendFriendRequestActivity) this.activity;

                // An empty openId, or no contact detail for it in the view model, makes the click
                // do nothing.
                if (!TextUtils.isEmpty(sendFriendRequestActivity.openId)) {
                    ContactFriendInfo lastContactFriendInfo = sendFriendRequestActivity.viewModel.getContactDetail(sendFriendRequestActivity.openId);

                    if (lastContactFriendInfo != null) {
                        String selfUserName = (String) SharedPrefs.getPreference("", "CHAT_USER_NAME");
                        String selfAvatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
                        // The note name is the first text field, or the peer's user name when that
                        // field is empty; a blank field and a peer named "Mya" give "Mya".
                        String selfName = TextUtils.isEmpty(sendFriendRequestActivity.binding.editText.getText().toString()) ? lastContactFriendInfo.getUserName() : sendFriendRequestActivity.binding.editText.getText().toString();
                        String selfDescription = sendFriendRequestActivity.binding.editText2.getText().toString();
                        String peerOpenId = lastContactFriendInfo.getOpenId();
                        String phone = lastContactFriendInfo.getMsisdn();
                        String avatar = lastContactFriendInfo.getAvatar();
                        ContactModel model = null;

                        // Both the peer's open id and phone must be present; otherwise a
                        // null-input toast is shown, model stays null and no request is sent.
                        if (!TextUtils.isEmpty(peerOpenId) && !TextUtils.isEmpty(phone)) {
                            model = new ContactModel();
                            model.setUid(peerOpenId);
                            model.setMobile(phone);
                            model.setNoteName(selfName);
                            model.setDescription(selfDescription);
                            model.setAvatarUrl(avatar);

                        } else {
                            ToastUtils2.showMessage(R.string.null_input);
                        }

                        if (model != null) {
                            SendFriendRequestCallback sendFriendRequestCallback = new SendFriendRequestCallback(sendFriendRequestActivity);
                            // Passes the recent login phone, the saved own user name and avatar,
                            // an empty string and the second field's text again; the callback gets
                            // the outcome.
                            MDOSContact.getInstance().addContact(model, SharedPrefs.getRecentLoginPhone(), selfUserName, "", sendFriendRequestActivity.binding.editText2.getText().toString(), selfAvatar, sendFriendRequestCallback);
                        }
                    }
                }

                break;
            default:
                ChatNickNameSetActivity chatNickNameSetActivity = (ChatNickNameSetActivity) this.activity;

                // Input of only spaces counts as empty and closes the screen without asking.
                if (TextUtils.isEmpty(chatNickNameSetActivity.binding.nameEdit.getText().toString().trim())) {
                    chatNickNameSetActivity.finish();
                } else {

                    // The comparison uses the untrimmed text, so "Ann" edited to "Ann " counts as
                    // changed and opens the dialog; an unchanged name just closes the screen.
                    if (!TextUtils.equals(chatNickNameSetActivity.originalName, chatNickNameSetActivity.binding.nameEdit.getText().toString())) {
                        // The left button goes to NickNameLeftClickListener and the right,
                        // labelled save, to DialogListener, both holding this activity.
                        AppNavigationUtils.showInfoDialog(chatNickNameSetActivity, MyanmarStringResolver.getStringResource(R.string.chang_not_saved),
                                MyanmarStringResolver.getStringResource(R.string.dont_save),
                                new NickNameLeftClickListener(chatNickNameSetActivity),
                                MyanmarStringResolver.getStringResource(R.string.save),
                                new DialogListener(chatNickNameSetActivity));

                    } else
                        chatNickNameSetActivity.finish();
                }

                break;
        }
    }
}
