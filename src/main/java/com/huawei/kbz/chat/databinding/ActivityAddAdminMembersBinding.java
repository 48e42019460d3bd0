/*
 * Abstract data-binding base for the add-admin-members layout that exposes its search field and
 * list. The superclass gets the binding component, the root and a local field count of 0, so no
 * observable fields are tracked.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddAdminMembersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAddAdminMembersBinding(DataBindingComponent bindingComponent, View root,
      EditText etSearch, RecyclerView recyclerView) {
    super((Object) bindingComponent, root, 0);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }
}
