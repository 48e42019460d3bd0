/*
 * Concrete data binding for the display group item, with no bound variables. invalidateAll marks
 * it dirty with flag 1 and asks for a rebind. executeBindings clears the flag, and
 * hasPendingBindings reports true only while the flag is nonzero.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;

public class ItemOdDisplayGroupBindingImpl extends ItemOdDisplayGroupBinding {

  public ItemOdDisplayGroupBindingImpl(DataBindingComponent bindingComponent, View root,
          RoundRecyclerView recyclerView) {
      super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // No expressions are bound to the list, so a pass only resets the flag.
          mDirtyFlags = 0L;
      }
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
      }
      // Requested outside the lock, once the flag reads 1.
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
