/*
 * Abstract data binding that holds the numberText and descriptionText views, plus a class-wide
 * constant fixed at zero.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppUpgradeItemDescriptionLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView descriptionText;

  static {
    // It is assigned once here, and because it is static final, every instance and subclass sees
    // the same zero.
    DEFAULT_VALUE = 0;
  }

  public DialogAppUpgradeItemDescriptionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      TextView numberText, TextView descriptionText) {
    super((Object) _bindingComponent, _root, 0);
    this.numberText = numberText;
    this.descriptionText = descriptionText;
  }
}
