/*
 * Binding for the loan product group item, passing a RecyclerView and a title view to its base and
 * binding no variables. A single flag drives its lifecycle: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, executeBindings clears it, each under synchronized(this).
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductGroupBindingImpl extends FinanceItemLoanProductGroupBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Two view ids mapped to indexes 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public long mDirtyFlags;

  /**
   * Argument order (root, then component) matches the base constructor, not the component-first
   * order used by the other bindings in this package.
   */
  public FinanceItemLoanProductGroupBindingImpl(View root, DataBindingComponent bindingComponent,
      RecyclerView recyclerView, RoundTextView titleView) {
    super(root, bindingComponent, recyclerView, titleView);

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int var, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
