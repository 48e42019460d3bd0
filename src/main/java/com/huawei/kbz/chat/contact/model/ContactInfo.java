/*
 * Room entity for contact_info_table that stores one row per unique user id. The profile is
 * persisted as a JSON string, alongside a parsed ContactFriendInfo that is not stored. The two
 * forms are kept in step: setting the JSON parses it, setting the object serializes it with Gson,
 * and each read of the detail reparses the JSON into a fresh object.
 */
package com.huawei.kbz.chat.contact.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

@Entity(tableName = "contact_info_table", indices = {@Index(value = "user_id", unique = true)})
public class ContactInfo extends BaseResp {

  @PrimaryKey
  @ColumnInfo(name = "user_id")
  @NonNull
  private String userId;

  @ColumnInfo(name = "user_info")
  private String userInfo;

  @Ignore
  private ContactFriendInfo userInfoDetail;

  @NonNull
  public String getUserId() {
    return userId;
  }

  public String getUserInfo() {
    return userInfo;
  }

  public ContactFriendInfo getUserInfoDetail() {
    parseUserInfoDetail();
    return userInfoDetail;
  }

  public void parseUserInfoDetail() {
    // A null or empty JSON string leaves any previous detail object in place rather than clearing
    // it.
    if (!TextUtils.isEmpty(userInfo)) {
      userInfoDetail = new Gson().fromJson(userInfo, ContactFriendInfo.class);
    }
  }

  public void setUserId(@NonNull String userId) {
    this.userId = userId;
  }

  public void setUserInfo(String userInfo) {
    this.userInfo = userInfo;
    parseUserInfoDetail();
  }

  public void setUserInfoDetail(ContactFriendInfo userInfoDetail) {
    this.userInfoDetail = userInfoDetail;
    userInfo = new Gson().toJson(userInfoDetail);
  }

  public ContactInfo(@NonNull String userId) {
    this.userId = userId;
  }
}
