/*
 * Gives typed access to activity_splash: a RelativeLayout root holding the splash image and a skip
 * text. inflate builds the layout and calls bind, which looks both views up by id and throws with
 * the resource name of the first one absent.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_basic_ui.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so every instance comes from bind with both views found.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view for the message
    // below.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
