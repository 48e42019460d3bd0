/*
 * Abstract banner-item binding with no view fields; its constructor forwards the component, root
 * and local field count unchanged to ViewDataBinding.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFinanceMarketBannerBinding extends ViewDataBinding {
  public ItemFinanceMarketBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
