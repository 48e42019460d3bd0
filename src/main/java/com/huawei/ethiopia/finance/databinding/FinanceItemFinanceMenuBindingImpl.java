/*
 * Menu item binding with no variables and a single dirty flag: invalidateAll sets the flag then
 * requests a rebind, hasPendingBindings checks it, and executeBindings resets it to zero. All
 * three lock on the instance while touching the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceMenuBindingImpl extends FinanceItemFinanceMenuBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine view ids mapped to indexes 1 through 9, populated once when the class loads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvShowType, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.llMore, 6);
    sViewsWithIds.put(R.id.tvMore, 7);
    sViewsWithIds.put(R.id.ivMore, 8);
    sViewsWithIds.put(R.id.bottomView, 9);
  }

  public long mDirtyFlags;

  public FinanceItemFinanceMenuBindingImpl(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);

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
    // Every id is accepted, even unknown ones, and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores every field change notification, so none of them leads to a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
