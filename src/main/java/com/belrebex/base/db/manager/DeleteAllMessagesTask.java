/*
 * Runnable that clears the whole message table when the handler runs it.
 */
package com.belrebex.base.db.manager;

public final class DeleteAllMessagesTask implements Runnable {
    @Override
    public final void run() {
        DbMessageManager.clearAllMessages();
    }
}
