/*
 * Abstract data binding that forwards its component, root view and local field count unchanged to
 * ViewDataBinding.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogImageItemBinding extends ViewDataBinding {

  public DialogImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
