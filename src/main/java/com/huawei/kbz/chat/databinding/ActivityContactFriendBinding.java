/*
 * Finds and holds the sixteen views of R.layout.activity_contact_friend, from the root
 * ConstraintLayout down to a RecyclerView, a LetterSideBar and a request-count TextView. Callers
 * usually start at inflate, which inflates the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup succeeds, so a
 * binding returned by bind has all fields set. If a child is absent, bind throws and names the
 * view that was not found.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.kbz.chat.R;

public final class ActivityContactFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final EditText editPhoneNumber;

    @NonNull
    public final ImageView imageAdd;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageSetting;

    @NonNull
    public final LinearLayout llAddFriends;

    @NonNull
    public final LinearLayout llAddOfficialAccount;

    @NonNull
    public final LinearLayout llMobileContact;

    @NonNull
    public final LinearLayout moreFunctionContainer;

    @NonNull
    public final NestedScrollView nestContactContainer;

    @NonNull
    public final RecyclerView rvFriend;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvRequestCount;

    /**
     * Public, so a binding can also be built from views found some other way; only bind checks
     * that each view exists. Several parameters share a type (two ConstraintLayouts, three
     * ImageViews, four LinearLayouts), so argument order alone decides which view lands in which
     * field.
     */
    public ActivityContactFriendBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cardContainer, @NonNull TextView chatTitle, @NonNull EditText editPhoneNumber,
                                         @NonNull ImageView imageAdd, @NonNull ImageView imageBack, @NonNull ImageView imageSetting, @NonNull LinearLayout llAddFriends,
                                         @NonNull LinearLayout llAddOfficialAccount, @NonNull LinearLayout llMobileContact, @NonNull LinearLayout moreFunctionContainer, @NonNull NestedScrollView nestContactContainer,
                                         @NonNull RecyclerView rvFriend, @NonNull LetterSideBar sideBar, @NonNull View statusBar, @NonNull TextView tvRequestCount) {
        this.rootLayout = rootLayout;
        this.cardContainer = cardContainer;
        this.chatTitle = chatTitle;
        this.editPhoneNumber = editPhoneNumber;
        this.imageAdd = imageAdd;
        this.imageBack = imageBack;
        this.imageSetting = imageSetting;
        this.llAddFriends = llAddFriends;
        this.llAddOfficialAccount = llAddOfficialAccount;
        this.llMobileContact = llMobileContact;
        this.moreFunctionContainer = moreFunctionContainer;
        this.nestContactContainer = nestContactContainer;
        this.rvFriend = rvFriend;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
        this.tvRequestCount = tvRequestCount;
    }

    /**
     * Returns the ConstraintLayout that bind received as rootView, the top of the inflated layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the view is left detached.
     */
    @NonNull
    public static ActivityContactFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added to it
     * directly. If it is false, parent may be null and is used only to build the root's layout
     * params.
     */
    @NonNull
    public static ActivityContactFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root, which bind
        // needs. inflate(..., true) would return the parent instead.
        View root = inflater.inflate(R.layout.activity_contact_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. Children are searched beneath it, and a
     * root of another class fails the final cast with ClassCastException.
     */
    @NonNull
    public static ActivityContactFriendBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // A failed lookup breaks out of this labelled block to the error path below. Completing
        // the block means all fifteen children were found.
        missingId:
        {
            // Lookups stop at the first miss, so only the earliest absent id in this sequence is
            // reported. For example, if chat_title and side_bar are both absent, the message names
            // chat_title.
            id = R.id.card_container;
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.edit_phone_number;
            EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.image_add;
            ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageAdd == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.image_setting;
            ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
            if (imageSetting == null) {
                break missingId;
            }
            id = R.id.ll_add_friends;
            LinearLayout llAddFriends = ViewBindings.findChildViewById(rootView, id);
            if (llAddFriends == null) {
                break missingId;
            }
            id = R.id.ll_add_official_account;
            LinearLayout llAddOfficialAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAddOfficialAccount == null) {
                break missingId;
            }
            id = R.id.ll_mobile_contact;
            LinearLayout llMobileContact = ViewBindings.findChildViewById(rootView, id);
            if (llMobileContact == null) {
                break missingId;
            }
            id = R.id.more_function_container;
            LinearLayout moreFunctionContainer = ViewBindings.findChildViewById(rootView, id);
            if (moreFunctionContainer == null) {
                break missingId;
            }
            id = R.id.nest_contact_container;
            NestedScrollView nestContactContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestContactContainer == null) {
                break missingId;
            }
            id = R.id.rv_friend;
            RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvFriend == null) {
                break missingId;
            }
            id = R.id.side_bar;
            LetterSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.tv_request_count;
            TextView tvRequestCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestCount == null) {
                break missingId;
            }
            // rootView becomes rootLayout by a cast rather than a lookup, because it is the
            // layout's top view, not one of its children.
            return new ActivityContactFriendBinding((ConstraintLayout) rootView, cardContainer, chatTitle, editPhoneNumber, imageAdd, imageBack, imageSetting, llAddFriends, llAddOfficialAccount, llMobileContact, moreFunctionContainer, nestContactContainer, rvFriend, sideBar, statusBar, tvRequestCount);
        }
        // getResourceName returns the name in package:type/entry form, so a missing chat_title
        // yields a name ending in id/chat_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
