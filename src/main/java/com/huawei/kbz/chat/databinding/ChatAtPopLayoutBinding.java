/*
 * Holds the contact icon, search input and recycler view of the At pop-up as final fields set once
 * in the constructor. The parent is given zero local observable fields, so no observed data
 * triggers a rebind.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ChatAtPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView contactIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RoundRecyclerView recyclerView;

    public ChatAtPopLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView contactIcon, EditText searchInput, RoundRecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 0);
        this.contactIcon = contactIcon;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }
}
