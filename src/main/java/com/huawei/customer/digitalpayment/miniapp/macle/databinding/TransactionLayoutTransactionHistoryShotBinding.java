/*
 * Abstract data-binding base that exposes one RoundConstraintLayout as roundLayout. The
 * constructor passes a local field count of 0 to ViewDataBinding, so no observable fields are
 * tracked, and casts the DataBindingComponent to Object.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class TransactionLayoutTransactionHistoryShotBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout roundLayout;

  public TransactionLayoutTransactionHistoryShotBinding(DataBindingComponent _bindingComponent, View _root,
      RoundConstraintLayout roundLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.roundLayout = roundLayout;
  }
}
