/*
 * Abstract data binding for the photo confirmation screen, holding fixed references to the retake
 * button, confirm button and review image, while a subclass provides the binding logic.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseWidgetCardCaptureConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView retakeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatImageView reviewImage;

  public ActivityBaseWidgetCardCaptureConfirmBinding(DataBindingComponent _bindingComponent, View _root,
      TextView retakeButton, TextView confirmButton,
      AppCompatImageView reviewImage) {
    // Zero local fields means no observable data is watched, and each view reference is kept as
    // passed in.
    super((Object) _bindingComponent, _root, 0);
    this.retakeButton = retakeButton;
    this.confirmButton = confirmButton;
    this.reviewImage = reviewImage;
  }
}
