/*
 * Concrete banner-item data binding with no bound variables. mDirtyFlags goes to 1 in
 * invalidateAll, which also requests a rebind, and back to 0 in executeBindings.
 * hasPendingBindings reports it as pending while it is nonzero.
 */
package com.huawei.module_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ItemFinanceMarketBannerBindingImpl extends ItemFinanceMarketBannerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the cycle view is indexed, at binding index 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cycle_view, 1);
  }

  public ItemFinanceMarketBannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // Nothing is bound, so the pass only clears the dirty flag.
          mDirtyFlags = 0L;
      }
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      // Scheduled after the flag is set, so until executeBindings runs, hasPendingBindings returns
      // true.
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // dirty flag
  public long mDirtyFlags;
}
