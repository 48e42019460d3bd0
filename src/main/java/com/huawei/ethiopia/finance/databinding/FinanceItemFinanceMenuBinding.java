/*
 * Abstract ViewDataBinding base for a finance menu item; it adds no fields and just forwards its
 * three constructor arguments.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemFinanceMenuBinding extends ViewDataBinding {

  public FinanceItemFinanceMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
