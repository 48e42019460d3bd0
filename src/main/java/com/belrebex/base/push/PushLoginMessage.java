/*
 * Handles server pushes about the login session; only a forced disconnect acts, logging its type,
 * logging the account out, then notifying the client's account status listener if one is set.
 */
package com.belrebex.base.push;

import app.account.AccountManager;

import com.belrebex.base.util.ImLog;
import com.belrebex.chat.CYClient;
import com.belrebex.protocol.imsc.SCInterface;

public class PushLoginMessage extends SCInterface {
    public static final String TAG = "PushLoginMessage";
    @Override
    public void renewLoginSession(int i, byte[] bytes) {

    }

    @Override
    public void forceDisconnect(int i) {

        ImLog.w(TAG , "forceDisconnect type:"+i);
        AccountManager.getInstance().logout(true);
        // Read once into a local so the null check and the call use the same reference.
        CYClient.AccountStatusListener accountStatusListener = CYClient.accountStatusListener;
        if(accountStatusListener != null)
            accountStatusListener.onLogout();
    }

    @Override
    public void logoff() {

    }
}
