/*
 * Sends a gag request for a group when clicked. It reads the group id from the holder's activity,
 * passes the chosen members to the chat client, and uses a PasswordToggleListener on that activity
 * as the callback.
 */
package com.huawei.kbz.chat.groupChat;

import logging.Logger;

import app.handlers.PasswordToggleListener;

import android.view.View;

import com.belrebex.chat.CYClient;

import java.util.ArrayList;

public final class MuteGroupClickListener implements View.OnClickListener {

    public final BanGroupContactActivity.BanGroupHolder owner;

    public final ArrayList selectedMembers;

    public MuteGroupClickListener(BanGroupContactActivity.BanGroupHolder owner, ArrayList selectedMembers) {
        this.owner = owner;
        this.selectedMembers = selectedMembers;
    }

    @Override
    public final void onClick(View view) {
        try {
            BanGroupContactActivity activity = owner.activity;
            // A null or non-numeric openId throws here, so the catch logs it and no request is
            // sent.
            long groupId = Long.parseLong(activity.openId);
            CYClient.getInstance().setGag(groupId, selectedMembers, false, new PasswordToggleListener(activity));
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }
}
