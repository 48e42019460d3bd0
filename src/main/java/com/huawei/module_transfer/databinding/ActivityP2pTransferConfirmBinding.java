/*
 * Binds the transfer confirmation layout. inflate builds the view tree, can attach it to a parent,
 * and passes it to bind. bind looks up every required child and throws as soon as one is absent.
 * Because the constructor is private, instances come only through bind, so every field holds a
 * view that was actually found.
 */
package com.huawei.module_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.module_transfer.R;

public final class ActivityP2pTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvName;

  private ActivityP2pTransferConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText inputView, @NonNull EditText noteInput, @NonNull TextView tvMsisdn,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputView = inputView;
    this.noteInput = noteInput;
    this.tvMsisdn = tvMsisdn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards still lets the root get layout params
    // generated from parent; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_p2p_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pTransferConfirmBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // This is a labeled block: any lookup that returns null breaks out to the error code below,
    // and reaching the return means all five views were found.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.tv_msisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityP2pTransferConfirmBinding((LinearLayout) rootView, btnConfirm, inputView, noteInput,
          tvMsisdn, tvName);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies
    // exactly which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
