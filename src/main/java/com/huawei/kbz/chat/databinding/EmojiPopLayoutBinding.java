/*
 * Wraps the emoji_pop_layout view tree: inflate builds the root from the layout resource, looks up
 * the image view and the recycler view by ID, and passes all three to the constructor, whose
 * public final fields expose them; getRoot returns the ConstraintLayout root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.R;

public final class EmojiPopLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundRecyclerView recyclerView;

    public EmojiPopLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull   RoundRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }


    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmojiPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root itself rather
        // than the parent; attaching is then done by hand, which needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.emoji_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The two lookups are passed on as found, so if an ID is absent from the layout the
        // matching field is null; the cast requires the layout's root to be a ConstraintLayout,
        // otherwise a ClassCastException is thrown.
        return new EmojiPopLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.ivMoreEmoji),
                root.findViewById(R.id.rvRecyclerViewEmoji));
    }
}
