/*
 * View binding for activity_ban_group_contact, with final references to the root ConstraintLayout
 * and ten views, among them two text inputs, two lists, a LetterSideBar and a confirm button. The
 * one-argument inflate delegates to the three-argument one with no parent. That one inflates
 * without attaching, optionally adds the root to the parent, then passes it to bind. bind resolves
 * each id in order and throws NullPointerException naming the first missing one.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;

public final class ActivityBanGroupContactBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView btnConfirm;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ConstraintLayout llSelectedLayout;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final RecyclerView selectRecyclerView;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    /**
     * Stores the views as given, with no checks; the argument order must match the field meanings.
     */
    public ActivityBanGroupContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btnConfirm, @NonNull TextView chatTitle,
            @NonNull EditText editPhoneNumber, @NonNull EditText etSearch,
            @NonNull ImageView imageBack, @NonNull ConstraintLayout llSelectedLayout,
            @NonNull RecyclerView rvFriend, @NonNull RecyclerView selectRecyclerView,
            @NonNull LetterSideBar sideBar, @NonNull View statusBar) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.chatTitle = chatTitle;
        this.editPhoneNumber = editPhoneNumber;
        this.etSearch = etSearch;
        this.imageBack = imageBack;
        this.llSelectedLayout = llSelectedLayout;
        this.rvFriend = rvFriend;
        this.selectRecyclerView = selectRecyclerView;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBanGroupContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBanGroupContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflater returns the layout's own root and
        // bind receives that rather than the parent.
        View root = inflater.inflate(R.layout.activity_ban_group_contact, parent, false);
        // If attachToParent is true and parent is null, a NullPointerException is thrown here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBanGroupContactBinding bind(@NonNull View rootView) {
        // Ten ids; each position must match the index read for that view in the constructor call
        // below.
        int[] ids = {R.id.btn_confirm, R.id.chat_title, R.id.edit_phone_number, R.id.et_search, R.id.image_back,
                R.id.ll_selected_layout, R.id.rv_friend, R.id.select_recycler_view, R.id.side_bar, R.id.status_bar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message carries the resource name of the first id not found under rootView.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[9] is the status bar and stays a plain View. The root and every other entry are
        // cast, so a type mismatch in the layout throws ClassCastException.
        return new ActivityBanGroupContactBinding((ConstraintLayout) rootView, (RoundTextView) views[0], (TextView) views[1],
                (EditText) views[2], (EditText) views[3], (ImageView) views[4], (ConstraintLayout) views[5],
                (RecyclerView) views[6], (RecyclerView) views[7], (LetterSideBar) views[8], views[9]);
    }
}
