/*
 * Abstract binding base for a loan product group item exposing a RecyclerView and a RoundTextView
 * title.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceItemLoanProductGroupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView titleView;

  /**
   * Takes the root view before the binding component; the allLoanView argument becomes titleView.
   */
  public FinanceItemLoanProductGroupBinding(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, RoundTextView allLoanView) {
    super((Object) bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.titleView = allLoanView;
  }
}
