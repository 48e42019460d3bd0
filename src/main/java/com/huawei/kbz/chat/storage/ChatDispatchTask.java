/*
 * Runnable that carries one of two jobs, picked by type. Type 0 treats target as chat storage and
 * writes the message wrapped by the UiMessage payload through the message DAO, logging any
 * exception. Any other type treats target as a media load task and payload as a folder list, and
 * hands the list to the album screen that owns the task's callback.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.album.ui.AlbumActivity;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.MediaLoadCallback;

import java.util.List;

import app.model.CacheSnapshot;
import logging.Logger;
import loader.MediaLoadTask;

/**
 * ChatDispatchTask
 */
public final class ChatDispatchTask implements Runnable {

    /**
     * task type: 0 inserts a message, any other value delivers loaded folders
     */
    public final int type;

    /**
     * storage or media load task
     */
    public final Object target;

    /**
     * message or list of folders
     */
    public final Object payload;

    public ChatDispatchTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                UiMessage message = (UiMessage) payload;
                ChatStorage storage = (ChatStorage) target;
                try {
                    storage.messageDao.insertMessage(message.getMessage());
                } catch (Exception ex) {
                    ex.getMessage();
                    Logger.log();
                }
                break;
            }
            default: {
                // These casts throw ClassCastException if target or payload does not fit, and
                // unlike case 0 this branch catches nothing.
                MediaLoadTask task = (MediaLoadTask) target;
                List folders = (List) payload;
                MediaLoadCallback callback = (MediaLoadCallback) task.callback;
                if (callback != null) {
                    AlbumActivity activity = (AlbumActivity) callback.owner;
                    // A null callback or an empty list changes nothing; otherwise the screen takes
                    // the whole list and selects its first folder.
                    if (!folders.isEmpty()) {
                        activity.folderList = folders;
                        activity.selectFolder((CacheSnapshot) folders.get(0));
                    }
                }
                break;
            }
        }
    }
}
