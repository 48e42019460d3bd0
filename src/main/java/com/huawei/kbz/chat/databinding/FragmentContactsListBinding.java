package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the contacts list fragment. All four fields are final and are set only by the
 * constructor.
 */
public final class FragmentContactsListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    public FragmentContactsListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ListView listView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    /**
     * Returns the ConstraintLayout passed as rootLayout, not listView or linearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
