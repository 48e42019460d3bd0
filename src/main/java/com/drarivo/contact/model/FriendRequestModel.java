/*
 * Carries one friend request as a serializable bean of strings, a long and an int, with a plain
 * getter and setter for each and a toString that prints every field.
 */
package com.drarivo.contact.model;

import java.io.Serializable;

public class FriendRequestModel implements Serializable {
  private String uid;
  private String mobile;
  private String name;
  private long gmtTime;
  /**
   * source and content start as empty strings instead of null, so reading them before any setter
   * runs gives an empty string while the other strings give null.
   */
  private String source = "";
  private String content = "";
  /**
   * isAdd starts at 0 and gmtTime at 0L like any numeric field, and no setter checks its value.
   */
  private int isAdd;
  private String avatarUrl;

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getContent() {
    return content;
  }

  public long getGmtTime() {
    return gmtTime;
  }

  public int getIsAdd() {
    return isAdd;
  }

  public String getMobile() {
    return mobile;
  }

  public String getName() {
    return name;
  }

  public String getSource() {
    return source;
  }

  public String getUid() {
    return uid;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setGmtTime(long gmtTime) {
    this.gmtTime = gmtTime;
  }

  public void setIsAdd(int isAdd) {
    this.isAdd = isAdd;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    return "FriendRequestModel{" +
        "uid='" + uid + '\'' +
        ", mobile='" + mobile + '\'' +
        ", name='" + name + '\'' +
        ", gmtTime=" + gmtTime +
        ", source='" + source + '\'' +
        ", content='" + content + '\'' +
        ", isAdd=" + isAdd +
        ", avatarUrl='" + avatarUrl + '\'' +
        '}';
  }
}
