package com.huawei.kbz.chat.contact;

/**
 * Marks the album screen that gets the first folder list of a media load; ChatDispatchTask hands
 * the list to owner (an AlbumActivity) on the main thread.
 */
public final class MediaLoadCallback {
    public final Object owner;

    public MediaLoadCallback(Object owner) {
        this.owner = owner;
    }
}
