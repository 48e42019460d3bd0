/*
 * Listens for broadcasts with the action "action.contact.push" and checks their extras. Push types
 * 1 and 4 end early when the "uid" extra is empty, and any exception raised while reading the
 * intent is caught and logged.
 */
package com.huawei.kbz.chat.chat_room.service;

import logging.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ContactPushReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;

            if (TextUtils.equals(action, "action.contact.push")) {
                // A missing "type" extra gives -1, which falls through to the default branch.
                int pushType = intent.getIntExtra("type",-1);

                // Only types 1 and 4 need a uid; every other type passes without one.
                switch (pushType){
                    case 1:
                        if (TextUtils.isEmpty(intent.getStringExtra("uid"))) return;
                        break;
                    case 4:
                        if (TextUtils.isEmpty(intent.getStringExtra("uid"))) return;
                        break;
                    default:break;
                }
            }
        }catch (Exception e){
            e.toString();
            Logger.log();
        }
    }
}
