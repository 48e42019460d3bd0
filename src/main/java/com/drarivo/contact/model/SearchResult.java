package com.drarivo.contact.model;

/**
 * The answer to a search by mobile number: the user found (as the service's JSON), whether they
 * use chat, and whether they are already a friend.
 */
public class SearchResult {
    private final String userInfo;
    private final boolean chatUser;
    private final boolean friend;

    public SearchResult(String userInfo, boolean chatUser, boolean friend) {
        this.userInfo = userInfo;
        this.chatUser = chatUser;
        this.friend = friend;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public boolean isChatUser() {
        return chatUser;
    }

    public boolean isFriend() {
        return friend;
    }
}
