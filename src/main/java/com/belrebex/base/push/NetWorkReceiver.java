package com.belrebex.base.push;

import app.account.AccountManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrebex.chat.CYClient;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * Registered by CYClient.connect: when the network comes back while the client is meant to be
 * connected but the session is not logged in, logs in again with the stored token.
 */
public class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isConnected() && CYClient.isConnect() && !AccountManager.getInstance().loggedIn) {
            AccountManager.getInstance().refreshLogin();
        }
    }
}
