/*
 * Wraps the profile edit layout. inflate builds it with no parent, and the constructor looks up
 * the nickname field and the save button by id once.
 */
package com.huawei.module_profile.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_profile.R;

/** View binding of activity_profile_edit: the nickname and the save button. */
public final class ActivityProfileEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText nickNameEdit;

    @NonNull
    public final Button btnSave;

    public ActivityProfileEditBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.nickNameEdit = rootView.findViewById(R.id.nick_name_edit);
        this.btnSave = rootView.findViewById(R.id.btn_save);
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout; the root is not attached, so
        // the caller places it on screen.
        return new ActivityProfileEditBinding((LinearLayout) inflater.inflate(R.layout.activity_profile_edit, null, false));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
