/*
 * Binds the fragment_contacts_list layout. inflate builds the tree with no parent and hands it to
 * bind, which resolves the list, the title container and the no-result text by ID in a fixed order
 * and throws at the first one missing. The constructor stores the root ConstraintLayout and these
 * three views as public final fields.
 */
package com.huawei.kbz.chat.databinding;

import com.huawei.kbz.chat.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContactsListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ListView contactListContainer;

    @NonNull
    public final LinearLayout contactsTitleContainer;

    @NonNull
    public final TextView noResultText;

    public FragmentContactsListBinding(@NonNull ConstraintLayout rootLayout, @NonNull ListView contactListContainer, @NonNull LinearLayout contactsTitleContainer, @NonNull TextView noResultText) {
        this.rootLayout = rootLayout;
        this.contactListContainer = contactListContainer;
        this.contactsTitleContainer = contactsTitleContainer;
        this.noResultText = noResultText;
    }

    /**
     * Returns the ConstraintLayout passed as rootLayout, not contactListContainer or contactsTitleContainer.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached and the caller must add getRoot to
        // a container itself.
        return bind(inflater.inflate(R.layout.fragment_contacts_list, null, false));
    }

    @NonNull
    public static FragmentContactsListBinding bind(@NonNull View rootView) {
        // The order of ids fixes each view's index in views, which the constructor call below
        // relies on: index 0 is the list, 1 the title container, and 2 the no-result text.
        int[] ids = {R.id.contact_list_container, R.id.contacts_title_container, R.id.no_result_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Example: if contacts_title_container is absent, index 0 passes, index 1 finds
                // null, and the exception names that ID, so no binding is built.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume each ID's view has the matching type; a mismatch throws a
        // ClassCastException rather than the NullPointerException above.
        return new FragmentContactsListBinding((ConstraintLayout) rootView, (ListView) views[0], (LinearLayout) views[1], (TextView) views[2]);
    }
}
