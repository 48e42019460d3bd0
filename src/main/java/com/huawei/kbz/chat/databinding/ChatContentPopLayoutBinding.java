/*
 * Abstract data binding for the content pop-up that exposes its recycler view and two triangle
 * views, left and right, as final fields. The constructor stores each view reference once and
 * passes a local field count of zero to ViewDataBinding, so nothing here observes data changes.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public abstract class ChatContentPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView recyclerView;
    @NonNull
    public final TriangleView triangleLeft;
    @NonNull
    public final TriangleView triangleRight;

    public ChatContentPopLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        RoundRecyclerView recyclerView, TriangleView triangleLeft, TriangleView triangleRight) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.triangleLeft = triangleLeft;
        this.triangleRight = triangleRight;
    }
}
