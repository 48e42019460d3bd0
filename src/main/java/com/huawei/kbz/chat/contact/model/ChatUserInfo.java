/*
 * Models a chat user's profile: avatar and its id, gender, identity id, friendship and
 * card-sharing values, phone number in raw and display form, open id, region and user name. Every
 * field is a nullable string with plain accessors, and no method validates, defaults or derives
 * anything. UpdateUserInfoRepository uses it as both the request result and the converted value.
 */
package com.huawei.kbz.chat.contact.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ChatUserInfo extends BaseResp {

  private String allowShareContactCard;
  private String avatar;
  private String avatarId;
  private String gender;
  private String identityId;
  /**
   * isFriend is text, not a boolean, so callers compare string values rather than testing truth.
   */
  private String isFriend;
  private String msisdn;
  private String msisdnDisplay;
  private String openId;
  private String region;
  /**
   * On reading, Gson accepts the JSON key username or userName; on writing, it always emits
   * username.
   */
  @SerializedName(value = "username", alternate = "userName")
  private String userName;

  public String getAllowShareContactCard() {
    return allowShareContactCard;
  }

  public String getAvatar() {
    return avatar;
  }

  public String getAvatarId() {
    return avatarId;
  }

  public String getGender() {
    return gender;
  }

  public String getIdentityId() {
    return identityId;
  }

  public String getIsFriend() {
    return isFriend;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public String getMsisdnDisplay() {
    return msisdnDisplay;
  }

  public String getOpenId() {
    return openId;
  }

  public String getRegion() {
    return region;
  }

  public String getUserName() {
    return userName;
  }

  public void setAllowShareContactCard(String allowShareContactCard) {
    this.allowShareContactCard = allowShareContactCard;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setAvatarId(String avatarId) {
    this.avatarId = avatarId;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setIdentityId(String identityId) {
    this.identityId = identityId;
  }

  public void setIsFriend(String isFriend) {
    this.isFriend = isFriend;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  public void setMsisdnDisplay(String msisdnDisplay) {
    this.msisdnDisplay = msisdnDisplay;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
