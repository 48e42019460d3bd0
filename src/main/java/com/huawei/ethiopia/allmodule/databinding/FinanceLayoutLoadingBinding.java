/*
 * Satisfies ViewBinding for the finance loading layout, exposing only getRoot and no child views.
 */
package com.huawei.ethiopia.allmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FinanceLayoutLoadingBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
