/*
 * Process-wide holder of the message entry manager, created eagerly when the class loads; init
 * opens entries for the signed-in user's id and recycle releases them.
 */
package com.belrebex.search.manager;

import app.account.AccountManager;

/**
 * entry管理类
 */

public class EntryManager {
    public static final String DIR_SINGLE_MESSAGE_ENTRY = "messageentry";

    public static EntryManager INSTANCE = instance();

    private MessageEntryManager mMessageEntryManager;

    public static EntryManager instance() {
        if (INSTANCE == null) {
            synchronized (EntryManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EntryManager();                }
            }
        }
        return INSTANCE;
    }

    private EntryManager() {
        // Entries live under a directory named "messageentry" plus the user id.
        mMessageEntryManager = new MessageEntryManager(DIR_SINGLE_MESSAGE_ENTRY, 1);


    }

    public MessageEntryManager getMessageEntryManager() {
        return mMessageEntryManager;
    }

    public void init() {
        mMessageEntryManager.init(AccountManager.getInstance().getUserId());
    }

    public void recycle() {
        mMessageEntryManager.recycle();
    }
}
