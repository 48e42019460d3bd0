/*
 * On a right-click confirmation, asks MDOSContact to delete the contact whose openId the settings
 * activity holds, with UnfriendCallback handling the result; the click content is ignored.
 */
package com.huawei.kbz.chat.contact;

import com.drarivo.contact.MDOSContact;

import app.listener.left.RightClickListener;

public final class DeleteContactListener implements RightClickListener {
    public final ContactDetailSettingActivity activity;

    public DeleteContactListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String content) {
        MDOSContact.getInstance().deleteContact(activity.openId, new UnfriendCallback(activity));
    }
}
