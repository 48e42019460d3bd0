/*
 * Abstract data-binding base that holds a RoundRecyclerView and a TriangleView. The constructor
 * sets both views once and passes the binding component and root on to ViewDataBinding.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.contact.widget.TriangleView;

public abstract class ChatAddAdminPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final TriangleView triangleView;

  public ChatAddAdminPopLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RoundRecyclerView recyclerView, TriangleView triangleView) {
    // Casts the component to Object to match the ViewDataBinding constructor and declares 0 local
    // fields, so no observable fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.triangleView = triangleView;
  }
}
