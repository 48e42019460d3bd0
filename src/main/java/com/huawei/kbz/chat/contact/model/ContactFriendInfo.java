/*
 * Represents a chat contact, combining server profile data with local extras: a note name, contact
 * name, update time and ban flag. Identity rests on the open id alone, because equals and hashCode
 * ignore every other field, so two objects with the same open id collapse in sets and maps.
 * Display code reads getUserName, which prefers the note name, and getFirstLetter builds on it.
 * updateContact merges newer data without erasing known values.
 */
package com.huawei.kbz.chat.contact.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.SerializedName;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.widget.GroupAvatarView;

import java.io.Serializable;
import java.util.Locale;
import java.util.Objects;

import app.image.ImageLoader;

public class ContactFriendInfo implements Serializable, GroupAvatarView.AvatarLoader {

  private String allowShareContactCard;

  public String getAllowShareContactCard() {
    return allowShareContactCard;
  }

  private String avatar;
  private String contactName;
  private String gender;
  private String isFriend;
  /**
   * Only the JSON key username maps here, unlike ChatUserInfo, which also accepts userName.
   */
  @SerializedName(value = "username")
  private String userName;
  private String msisdn;
  private String msisdnDisplay;
  private String openId;
  private String region;
  private String noteName;
  private long lastUpdateTime;
  private boolean isBaned;


  public void setAllowShareContactCard(String allowShareContactCard) {
    this.allowShareContactCard = allowShareContactCard;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getContactName() {
    return contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  /**
   * Uses the displayed name, so a note name wins over the real name. Empty or whitespace-only
   * names yield "". Otherwise the first non-space character is upper-cased under English rules,
   * for example "  bob" gives "B".
   */
  public String getFirstLetter() {
    if (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(getUserName().trim())) {
      return "";
    }
    return getUserName().trim().substring(0, 1).toUpperCase(Locale.ENGLISH);
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getIsFriend() {
    return isFriend;
  }

  public void setIsFriend(String isFriend) {
    this.isFriend = isFriend;
  }

  public long getLastUpdateTime() {
    return lastUpdateTime;
  }

  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public String getMsisdnDisplay() {
    return msisdnDisplay;
  }

  public void setMsisdnDisplay(String msisdnDisplay) {
    this.msisdnDisplay = msisdnDisplay;
  }

  /**
   * Never returns null: a null or empty note name is reported as "".
   */
  public String getNoteName() {
    if(TextUtils.isEmpty(noteName)){
      return "";
    }
    return noteName;
  }

  public void setNoteName(String noteName) {
    this.noteName = noteName;
  }

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public boolean isBaned() {
    return isBaned;
  }

  public void setBaned(boolean baned) {
    isBaned = baned;
  }

  /**
   * A non-empty note name replaces the server user name; getUserRealName returns the unaltered
   * name.
   */
  public String getUserName() {
    if (!TextUtils.isEmpty(noteName)) {
      return noteName;
    }
    return userName;
  }

  public String getUserRealName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Override
  public int hashCode() {
    // Hashes only the open id to stay consistent with equals. Every object with a null open id
    // gets the same hash.
    return Objects.hash(this.openId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ContactFriendInfo friendInfo = (ContactFriendInfo) o;
    // Two contacts whose open ids are both null compare equal.
    return Objects.equals(openId, friendInfo.openId);
  }

  /**
   * Copies only the fields that are non-empty in the incoming object, so a partial update keeps
   * existing values. openId, lastUpdateTime and isBaned are never copied. For example, an incoming
   * empty avatar with userName "Ann" changes only the name. A null argument throws
   * NullPointerException.
   */
  public void updateContact(ContactFriendInfo friendInfo){
    if (!TextUtils.isEmpty(friendInfo.avatar)) {
      this.avatar = friendInfo.avatar;
    }
    if (!TextUtils.isEmpty(friendInfo.userName)) {
      this.userName = friendInfo.userName;
    }
    if (!TextUtils.isEmpty(friendInfo.msisdn)) {
      this.msisdn = friendInfo.msisdn;
    }
    if (!TextUtils.isEmpty(friendInfo.msisdnDisplay)) {
      this.msisdnDisplay = friendInfo.msisdnDisplay;
    }
    if (!TextUtils.isEmpty(friendInfo.contactName)) {
      this.contactName = friendInfo.contactName;
    }
    if (!TextUtils.isEmpty(friendInfo.isFriend)) {
      this.isFriend = friendInfo.isFriend;
    }
    if (!TextUtils.isEmpty(friendInfo.gender)) {
      this.gender = friendInfo.gender;
    }
    if (!TextUtils.isEmpty(friendInfo.region)) {
      this.region = friendInfo.region;
    }
    if (!TextUtils.isEmpty(friendInfo.noteName)) {
      this.noteName = friendInfo.noteName;
    }
    if (!TextUtils.isEmpty(friendInfo.allowShareContactCard)) {
      this.allowShareContactCard = friendInfo.allowShareContactCard;
    }
  }

  @Override
  public void loadAvatar(ImageView avatarView) {
    // The avatar string is wrapped as Base64 image data under the chat-avatar tag, and
    // R.mipmap.avatar_def is passed for both fallback images.
    Base64Mode base64Mode = new Base64Mode(avatar, "chat-avatar");
    ImageLoader.loadEncodedImage(base64Mode, avatarView, R.mipmap.avatar_def,
        R.mipmap.avatar_def);
  }


  public ContactFriendInfo(String avatar, String userName, String openId, String msisdn) {
    this.avatar = avatar;
    this.userName = userName;
    this.openId = openId;
    this.msisdn = msisdn;
  }

  /**
   * Sets only the open id, which is enough for equals and hashCode lookups.
   */
  public ContactFriendInfo(String openId) {
    this.openId = openId;
  }
}
