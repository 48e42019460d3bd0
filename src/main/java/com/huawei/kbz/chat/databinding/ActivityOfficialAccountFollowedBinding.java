/*
 * Finds and holds the views of R.layout.activity_official_account_followed: a card container, a
 * back image, an EditText, a NestedScrollView with a RecyclerView, a LetterSideBar and a status
 * bar View. inflate builds the layout and passes its root to bind. bind finds the seven children
 * in a fixed order and constructs the binding only if all are present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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

/**
 * 公众号-已关注列表页面UI对象绑定
 *
 **/
public final class ActivityOfficialAccountFollowedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final NestedScrollView nestOfficialContainer;

    @NonNull
    public final EditText officialAccountId;

    @NonNull
    public final RecyclerView rvOfficialAccount;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View statusBar;

    /**
     * Public, so a binding can be built from views found elsewhere. rootLayout and cardContainer
     * are both ConstraintLayout, so position alone separates them.
     */
    public ActivityOfficialAccountFollowedBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout cardContainer, @NonNull ImageView imageBack, @NonNull NestedScrollView nestOfficialContainer,
                                                   @NonNull EditText officialAccountId,  @NonNull RecyclerView rvOfficialAccount, @NonNull LetterSideBar sideBar, @NonNull View statusBar) {
        this.rootLayout = rootLayout;
        this.cardContainer = cardContainer;
        this.imageBack = imageBack;
        this.nestOfficialContainer = nestOfficialContainer;
        this.officialAccountId = officialAccountId;
        this.rvOfficialAccount = rvOfficialAccount;
        this.sideBar = sideBar;
        this.statusBar = statusBar;
    }

    /**
     * Returns the root view that bind received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout_ attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityOfficialAccountFollowedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added to it directly.
     */
    @NonNull
    public static ActivityOfficialAccountFollowedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root itself, which bind
        // requires. attachToRoot true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_official_account_followed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. Children are found beneath it, and the
     * final cast fails with ClassCastException for any other root class.
     */
    @NonNull
    public static ActivityOfficialAccountFollowedBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error path can name the view that was not
        // found.
        int id;
        missingId:
        {
            // Lookups run in the order card_container, image_back, nest_official_container,
            // official_account_id, rv_official_account, side_bar, status_bar, and they stop at the
            // first miss. For example, if only side_bar is absent, the first five succeed and the
            // exception names side_bar.
            id = R.id.card_container;
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.nest_official_container;
            NestedScrollView nestOfficialContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestOfficialContainer == null) {
                break missingId;
            }
            id = R.id.official_account_id;
            EditText officialAccountId = ViewBindings.findChildViewById(rootView, id);
            if (officialAccountId == null) {
                break missingId;
            }
            id = R.id.rv_official_account;
            RecyclerView rvOfficialAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvOfficialAccount == null) {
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
            // Reached only when all seven lookups returned a view. rootView itself fills
            // rootLayout.
            return new ActivityOfficialAccountFollowedBinding((ConstraintLayout) rootView, cardContainer, imageBack, nestOfficialContainer, officialAccountId, rvOfficialAccount, sideBar, statusBar);
        }
        // getResourceName turns the id into package:type/entry form, so a missing side_bar gives a
        // name ending in id/side_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
