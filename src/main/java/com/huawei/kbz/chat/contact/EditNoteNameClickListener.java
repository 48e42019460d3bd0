/*
 * On click, opens the note-name edit screen for the contact whose openId the settings activity
 * holds, passing the id in a Bundle.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class EditNoteNameClickListener implements View.OnClickListener {
    public final ContactDetailSettingActivity activity;

    public EditNoteNameClickListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", activity.openId);
        Router.navigate(activity, "/chat/edit_note_name", bundle, null);
    }
}
