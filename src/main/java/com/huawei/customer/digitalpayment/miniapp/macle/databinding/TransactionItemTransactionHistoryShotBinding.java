/*
 * Abstract data-binding base that exposes one RoundLinearLayout as roundLayout. Its constructor
 * always passes a local field count of 0 to ViewDataBinding, so no observable fields are tracked,
 * and casts the DataBindingComponent to Object for the superclass.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class TransactionItemTransactionHistoryShotBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout roundLayout;

  public TransactionItemTransactionHistoryShotBinding(DataBindingComponent _bindingComponent, View _root,
      RoundLinearLayout roundLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.roundLayout = roundLayout;
  }
}
