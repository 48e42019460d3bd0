package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

/**
 * Binding for the emoji pop layout. rootLayout and imageView are final and fixed by the
 * constructor, so re-inflating the layout needs a new binding.
 */
public final class EmojiPopLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public EmojiPopLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull   RoundRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }


    /**
     * Always hands back the rootLayout given to the constructor, not imageView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
