/*
 * Abstract data binding that holds an action button, a container view and a nested title binding,
 * letting callers reach the title row through titleInclude.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final View recyclerContainer;

  @NonNull
  public final DialogTitleBinding titleInclude;

  public RecyclerDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button actionButton, View recyclerContainer, DialogTitleBinding titleInclude) {
    // Declares one local field, unlike the zero used by the other bindings here.
    super((Object) _bindingComponent, _root, 1);
    this.actionButton = actionButton;
    this.recyclerContainer = recyclerContainer;
    this.titleInclude = titleInclude;
  }
}
