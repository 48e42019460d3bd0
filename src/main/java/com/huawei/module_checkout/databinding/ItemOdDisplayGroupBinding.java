/*
 * Abstract binding for a display group item that exposes a single rounded list; its constructor
 * passes 0 local fields to ViewDataBinding and stores the list.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ItemOdDisplayGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundRecyclerView recyclerView;

  public ItemOdDisplayGroupBinding(DataBindingComponent _bindingComponent, View _root,
      RoundRecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
