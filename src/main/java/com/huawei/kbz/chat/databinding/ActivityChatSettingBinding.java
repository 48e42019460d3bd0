/*
 * Holds final references to the root ConstraintLayout and fifteen views of the chat settings
 * layout. These are a RoundImageView avatar, a back image, five LinearLayout rows, four Switches,
 * a status bar View and three TextViews for gender, name and phone. Each is assigned once in the
 * constructor, and getRoot returns the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundImageView;

public final class ActivityChatSettingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llProfilePhoto;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final Switch mobileContactsSwitch;

  @NonNull
  public final Switch scanQrSwitch;

  @NonNull
  public final Switch searchNumberSwitch;

  @NonNull
  public final Switch shareByCardSwitch;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * The five LinearLayouts, four Switches and three TextViews each share a type, so the compiler
   * cannot catch arguments passed in the wrong order within a group.
   */
  public ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView imageBack,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llProfilePhoto, @NonNull LinearLayout llQrCode,
      @NonNull LinearLayout llRegion, @NonNull Switch mobileContactsSwitch, @NonNull Switch scanQrSwitch,
      @NonNull Switch searchNumberSwitch, @NonNull Switch shareByCardSwitch, @NonNull View statusBar,
      @NonNull TextView userGender, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageBack = imageBack;
    this.llGender = llGender;
    this.llNickName = llNickName;
    this.llProfilePhoto = llProfilePhoto;
    this.llQrCode = llQrCode;
    this.llRegion = llRegion;
    this.mobileContactsSwitch = mobileContactsSwitch;
    this.scanQrSwitch = scanQrSwitch;
    this.searchNumberSwitch = searchNumberSwitch;
    this.shareByCardSwitch = shareByCardSwitch;
    this.statusBar = statusBar;
    this.userGender = userGender;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
