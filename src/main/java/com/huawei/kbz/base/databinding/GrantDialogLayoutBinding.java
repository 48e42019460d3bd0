/*
 * View binding for a layout rooted in a ConstraintLayout that exposes two buttons and a rounded
 * icon image, with getRoot returning the stored root.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class GrantDialogLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RoundImageView iconImage;

  /**
   * References are stored exactly as passed, and nothing is inflated, looked up or checked here,
   * so the caller must supply every view already resolved.
   */
  public GrantDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull Button cancelButton,
      @NonNull RoundImageView iconImage, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
