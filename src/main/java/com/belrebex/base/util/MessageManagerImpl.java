package com.belrebex.base.util;

import android.text.TextUtils;

/**
 * Who has read each of the user's group messages, as the members' read receipts report it, kept
 * per message id in the SDK's preferences as comma-separated uids.
 */
public class MessageManagerImpl {
    private static final String KEY = "read_uids_";
    private static final MessageManagerImpl INSTANCE = new MessageManagerImpl();

    private MessageManagerImpl() {
    }

    public static MessageManagerImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void addReadUid(long msgId, String uid) {
        String uids = getReadUidsFromDb(String.valueOf(msgId));
        if (TextUtils.isEmpty(uid) || ("," + uids + ",").contains("," + uid + ",")) {
            return;
        }
        CySharePrefsManager.getInstance().putString(KEY + msgId, uids.isEmpty() ? uid : uids + "," + uid);
    }

    public synchronized String getReadUidsFromDb(String msgId) {
        String uids = CySharePrefsManager.getInstance().getString(KEY + msgId);
        return uids == null ? "" : uids;
    }
}
