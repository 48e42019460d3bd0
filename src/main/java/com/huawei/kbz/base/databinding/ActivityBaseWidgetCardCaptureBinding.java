/*
 * Abstract data binding for the card capture screen: it holds fixed references to the container,
 * title text, camera preview surface, capture rectangle and mask view, and a subclass supplies the
 * binding logic.
 */
package com.huawei.kbz.base.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.kbz.widget.card_capture.CaptureRectangleView;

public abstract class ActivityBaseWidgetCardCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView captureTitle;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CaptureRectangleView captureRect;

  @NonNull
  public final View maskView;

  public ActivityBaseWidgetCardCaptureBinding(DataBindingComponent _bindingComponent, View _root,
      View maskView, ConstraintLayout container, TextView captureTitle,
      SurfaceView cameraPreview, CaptureRectangleView captureRect) {
    // Passing zero as the local field count means no observable fields are tracked, and each view
    // is stored exactly as the caller hands it in.
    super((Object) _bindingComponent, _root, 0);
    this.maskView = maskView;
    this.container = container;
    this.captureTitle = captureTitle;
    this.cameraPreview = cameraPreview;
    this.captureRect = captureRect;
  }
}
