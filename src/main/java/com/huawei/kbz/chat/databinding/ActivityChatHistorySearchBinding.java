/*
 * Holds final references to the root LinearLayout and the chat history search views: a text field,
 * a delete icon, a ConstraintLayout, a result list and a cancel text. getRoot returns the
 * LinearLayout.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatHistorySearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edittext;

    @NonNull
    public final ImageView ivSearchDelete;

    @NonNull
    public final ConstraintLayout noresultconstraint;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView tvCancel;

    /**
     * Stores the views exactly as passed, with no lookup or null check, so callers must supply
     * every view in parameter order.
     */
    public ActivityChatHistorySearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edittext, @NonNull ImageView ivSearchDelete,
            @NonNull ConstraintLayout noresultconstraint, @NonNull RecyclerView rvSearch,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.ivSearchDelete = ivSearchDelete;
        this.noresultconstraint = noresultconstraint;
        this.rvSearch = rvSearch;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
