/*
 * View binding for a dialog layout whose root is a ConstraintLayout. The constructor stores the
 * root and six child views, and getRoot hands back that root so callers can reach the whole
 * hierarchy.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogAppUpgradeLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  public DialogAppUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button upgradeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView closeImage, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView itemList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same rootView object that was given to the constructor.
    return rootView;
  }
}
