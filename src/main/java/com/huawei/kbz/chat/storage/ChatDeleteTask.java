/*
 * Runnable that removes one stored message by its client id through the storage's message DAO; any
 * exception is caught and logged, so the task ends without throwing.
 */
package com.huawei.kbz.chat.storage;

import logging.Logger;

/**
 * Deletes the message with the given client id.
 */
public final class ChatDeleteTask implements Runnable {

    public final ChatStorage storage;

    public final long clientId;

    public ChatDeleteTask(ChatStorage storage, long clientId) {
        this.storage = storage;
        this.clientId = clientId;
    }

    @Override
    public final void run() {
        try {
            storage.messageDao.deleteByClientId(clientId);
        } catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }
}
