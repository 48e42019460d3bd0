/*
 * Plays one of two roles, depending on which constructor built it. Built with a ChatFragment, it
 * is a RequestCallback for a chat-user-info query: a SYS00000 response stores the returned contact
 * in the fragment's contact view model and redraws the message list. Built with no arguments, it
 * wraps a fresh ByteArrayOutputStream, and the write methods append raw bytes, encoded objects or
 * big-endian ints to it. Each method casts target to the type its role needs.
 */
package com.huawei.kbz.chat.chat_room;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import logging.Logger;
import app.net.RequestCallback;

import org.bouncycastle.util.Encodable;

import java.io.ByteArrayOutputStream;

public final class ChatUserInfoCallback implements RequestCallback {
    /**
     * Holds a ByteArrayOutputStream or a ChatFragment, depending on the constructor; calling a
     * method of the other role throws ClassCastException.
     */
    public final Object target;

    public ChatUserInfoCallback() {
        this.target = new ByteArrayOutputStream();
    }

    @Override // app.net.RequestCallback
    public void onComplete() {
    }

    @Override // app.net.RequestCallback
    public void onError(BaseException baseException) {
        // The message is read but not passed on; Logger.log receives no arguments.
        baseException.getMessage();
        Logger.log();
    }

    @Override // app.net.RequestCallback
    public void onLoading(Object data) {
    }

    @Override // app.net.RequestCallback
    public void onSuccess(Object result) {
        QueryChatUserInfoResponse queryChatUserInfoResponse = (QueryChatUserInfoResponse) result;
        // Any other response code is dropped without feedback.
        if ("SYS00000".equals(queryChatUserInfoResponse.getResponseCode())) {
            ContactFriendInfo chatUserInfo = queryChatUserInfoResponse.getChatUserInfo();
            ChatFragment chatFragment = (ChatFragment) this.target;
            // The contact is stored and cached before notifyDataSetChanged, so rows that rebind
            // find the new contact.
            chatFragment.contactViewModel.putContact(chatUserInfo);
            chatFragment.contactViewModel.cacheContact(chatUserInfo);
            chatFragment.messageAdapter.notifyDataSetChanged();
        }
    }

    public void writeBytes(byte[] bArr) {
        try {
            ((ByteArrayOutputStream) this.target).write(bArr);
        } catch (Exception e) {
            // The checked exception from write is rethrown unchecked, keeping its message and
            // cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeEncodable(Encodable encodable) {
        try {
            ((ByteArrayOutputStream) this.target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Writes the value big-endian
    public void writeInt(int i) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.target;
        byteArrayOutputStream.write((byte) (i >>> 24));
        byteArrayOutputStream.write((byte) (i >>> 16));
        byteArrayOutputStream.write((byte) (i >>> 8));
        // For example, 0x01020304 appends the bytes 01, 02, 03, 04 in that order.
        byteArrayOutputStream.write((byte) i);
    }

    public ChatUserInfoCallback(ChatFragment chatFragment) {
        this.target = chatFragment;
    }
}
