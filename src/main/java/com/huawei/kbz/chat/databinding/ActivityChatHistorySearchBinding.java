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

/**
 * Views of the chat history search screen: the input, the results list and the empty-state layout.
 */
public final class ActivityChatHistorySearchBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    /**
     * Views are stored as passed, so argument order must match the parameters. emptyText and
     * emptyLayout are separate references.
     */
    public ActivityChatHistorySearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEditText, @NonNull ImageView clearImage,
            @NonNull ConstraintLayout emptyLayout, @NonNull RecyclerView resultList,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.clearImage = clearImage;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
