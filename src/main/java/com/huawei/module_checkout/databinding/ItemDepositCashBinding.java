/*
 * Binds an already inflated deposit-cash row. bind finds the icon, content and title views under
 * the given root and keeps them in final fields. getRoot returns the rounded root layout.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.module_checkout.R;

public final class ItemDepositCashBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemDepositCashBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDepositCashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break out of this labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.iv_arrow_right;
      // The arrow has no field in this binding, but bind still fails if the view is absent.
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // row's root is not a RoundConstraintLayout.
      return new ItemDepositCashBinding((RoundConstraintLayout) rootView, ivIcon, tvContent,
          tvTitle);
    }
    // For example, if tv_content is missing, id still holds R.id.tv_content, so the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
