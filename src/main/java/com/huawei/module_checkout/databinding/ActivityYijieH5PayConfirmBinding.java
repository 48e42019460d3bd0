/*
 * Abstract data binding for the Yijie H5 pay-confirm screen, offering its confirm button and
 * rounded list as final fields.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityYijieH5PayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final RoundRecyclerView recyclerView;

  public ActivityYijieH5PayConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      LoadingButton btnConfirm, RoundRecyclerView recyclerView) {
    // Casting the component to Object chooses the ViewDataBinding constructor taking Object; the 0
    // means no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }
}
