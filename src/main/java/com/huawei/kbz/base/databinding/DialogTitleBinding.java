/*
 * Abstract data binding for a title row that keeps fixed references to a title image, a rounded
 * arrow image, the surrounding linear layout and the title text.
 */
package com.huawei.kbz.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RoundImageView arrowImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  public DialogTitleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView titleImage, RoundImageView arrowImage, LinearLayout titleLayout,
      TextView titleText) {
    // Zero local fields are declared, so the binding observes no data and only exposes the four
    // views handed in.
    super((Object) _bindingComponent, _root, 0);
    this.titleImage = titleImage;
    this.arrowImage = arrowImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }
}
