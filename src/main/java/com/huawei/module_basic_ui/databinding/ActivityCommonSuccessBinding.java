/*
 * Gives typed access to the views of activity_common_success, whose root is a ScrollView. inflate
 * builds the layout and passes it to bind, which looks up the eleven required child views by id
 * and fails on the first one that is absent. The result holds those views as final fields and
 * returns the root through getRoot.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_basic_ui.R;

public final class ActivityCommonSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llDisplayItems;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBillShare;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLuckyScratch;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each view has been found.
   */
  private ActivityCommonSuccessBinding(@NonNull ScrollView rootView, @NonNull Button btnFinish,
      @NonNull ImageView ivResult, @NonNull LinearLayout llDisplayItems,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount, @NonNull TextView tvBillShare,
      @NonNull TextView tvFeedBack, @NonNull TextView tvLuckyScratch, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivResult = ivResult;
    this.llDisplayItems = llDisplayItems;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvBillShare = tvBillShare;
    this.tvFeedBack = tvFeedBack;
    this.tvLuckyScratch = tvLuckyScratch;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build the root's layout parameters, so the layout_
    // attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching follows the flag; parent must not be null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_common_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSuccessBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this block on a null result, skipping the constructor call and reaching
    // the exception below.
    missingId: {
      id = R.id.btn_finish;
      // findChildViewById returns null when no view with the id is found under rootView.
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_display_items;
      LinearLayout llDisplayItems = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayItems == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_share;
      TextView tvBillShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBillShare == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_lucky_scratch;
      TextView tvLuckyScratch = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyScratch == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new ActivityCommonSuccessBinding((ScrollView) rootView, btnFinish, ivResult,
          llDisplayItems, recyclerView, tvAmount, tvBillShare, tvFeedBack, tvLuckyScratch,
          tvSubTitle, tvTips, tvTitle);
    }
    // The resource name of the missing id goes into the message; if only tv_tips is absent, its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
    // rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
