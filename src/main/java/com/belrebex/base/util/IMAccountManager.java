/*
 * Entry points at the account level: init and isInit go to ChatManagerImpl, and logout clears chat
 * state, the group cache and the database in that order. Two remote calls go to the IMLogin
 * service through LoginClient. Each one packs its request bytes by hand, sends them with asyncCall
 * and reports through a response handler to the given CYCallback.
 */
package com.belrebex.base.util;

import app.protocol.BooleanMapResponseHandler;
import app.protocol.LoginClient;
import app.protocol.VarintIntResponseHandler2;

import packer.PackBuffer;

import com.drarivo.base.component.aace.handler.ClientHandler;
import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.push.PushGroupMessage;
import com.belrebex.base.push.PushLoginMessage;
import com.belrebex.base.push.PushSingleMessage;
import com.belrebex.chat.CYCallback;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class IMAccountManager {
    private static volatile IMAccountManager singleton = null;

    /**
     * Builds one of each push message object when the singleton is created; none is kept here.
     */
    private IMAccountManager() {
        new PushGroupMessage();
        new PushSingleMessage();
        new PushLoginMessage();
    }

    public static IMAccountManager getInstance() {
        if (singleton == null) {
            synchronized (IMAccountManager.class) {
                if (singleton == null) {
                    singleton = new IMAccountManager();
                }
            }
        }
        return singleton;
    }

    public void init() {
        ChatManagerImpl.getInstance().init();
    }

    public boolean isInit() {
        return ChatManagerImpl.getInstance().isInit();
    }

    public void logout() {
        ChatManagerImpl.getInstance().recycle();
        GroupManagerImpl.getInstance().recycle();
        DatabaseManager.getInstance().recycle();
    }

    /**
     * A result code that handleCommonCode rejects ends here; otherwise the map from id to state is
     * posted to the main thread.
     */
    public void getUserOnlineStatus(final ArrayList<String> list, final CYCallback<Map<String, Boolean>> callback) {
        ClientHandler caller = LoginClient.getInstance();
        BooleanMapResponseHandler handler = new BooleanMapResponseHandler() {
            @Override
            public void process(int i, TreeMap<String, Boolean> treeMap) {
                if (!CYCommonUtils.handleCommonCode(i, callback)) {
                    return;
                }
                CyHandlers.postMain(() -> {
                    if (callback != null) {
                        callback.onSuccess(treeMap);
                    }
                });
            }
        };
        // serialize the user id list as the request payload
        PackBuffer packer = new PackBuffer();
        // Must equal the bytes written below: 3 header bytes plus one zero byte for a null list,
        // otherwise 3 header bytes, the varint size of the count and each string's packed size.
        int size;
        if (list == null) {
            size = 4;
        } else {
            size = PackBuffer.sizeVarint(list.size()) + 3;
            for (int i = 0; i < list.size(); i++) {
                size += PackBuffer.sizeString(list.get(i));
            }
        }
        byte[] data = new byte[size];
        packer.setBuffer(data);
        packer.putByte((byte) 1);
        packer.putByte((byte) 4);
        packer.putByte((byte) 3);
        if (list == null) {
            packer.putByte((byte) 0);
        } else {
            packer.putInt(list.size());
            for (int i = 0; i < list.size(); i++) {
                packer.putString(list.get(i));
            }
        }
        caller.asyncCall("IMLogin", "getUserOnlineStatusBatch", data, handler, 12000, true);
    }

    /**
     * A code that handleOfficialCode accepts leads to onSuccess on the handler's own thread; it is
     * not posted to main.
     */
    public void setLanguageType(int i, CYCallback<Void> callback) {
        ClientHandler caller = LoginClient.getInstance();
        VarintIntResponseHandler2 handler = new VarintIntResponseHandler2() {
            @Override
            public void process(int i) {
                if (!CYCommonUtils.handleOfficialCode(i, callback)) {
                    return;
                }

                callback.onSuccess(null);
            }
        };
        long value = i;
        // Two fixed bytes, then the varint; the array length relies on sizeVarint counting the
        // bytes the loop writes.
        byte[] data = new byte[PackBuffer.sizeVarint(value) + 2];
        data[0] = 1;
        data[1] = 2;
        int pos = 2;
        // varint encoding of the language type as an unsigned 32-bit value
        long rest = value & 0xffffffffL;
        // Writes seven bits per byte, low bits first, with the high bit set while more follow; 300
        // gives 300 & 0x7f = 44 with 2 left, so 0xAC, then 0x02.
        do {
            byte b = (byte) (rest & 0x7fL);
            rest >>>= 7;
            if (rest > 0L) {
                b |= 0x80;
            }
            data[pos++] = b;
        } while (rest > 0L);
        caller.asyncCall("IMLogin", "updateLanguageType", data, handler, 10000, true);
    }
}
