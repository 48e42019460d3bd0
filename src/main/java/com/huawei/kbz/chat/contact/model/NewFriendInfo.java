package com.huawei.kbz.chat.contact.model;

import com.drarivo.contact.model.FriendRequestModel;

import java.io.Serializable;

/**
 * One row of the friend requests list: who asked (avatar, name, id), the greeting, and whether the
 * request is open (0), accepted (1) or expired (any other value), newest first by its time.
 */
public class NewFriendInfo implements Serializable {
    private final String imageUrl;

    private final String name;

    private final String uid;

    private final String content;

    private final int added;

    private final long time;

    private String phoneNumber;

    public NewFriendInfo(String imageUrl, String name, String uid, FriendRequestModel request) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.uid = uid;
        this.content = request.getContent();
        this.added = request.getIsAdd();
        this.time = request.getGmtTime();
        this.phoneNumber = request.getMobile();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public int isAdded() {
        return added;
    }

    public long getTime() {
        return time;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
