/*
 * ViewBinding for a layout that stores no view references at all, whose getRoot simply returns
 * null.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModuleBaseGlobalLoadingStatusBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
