/*
 * Holds one contact as a serializable bean of six string fields and three boolean flags. Each
 * field has a plain getter and setter that does no checking, so the strings stay null until set.
 * toString prints every field.
 */
package com.drarivo.contact.model;

import java.io.Serializable;

public class ContactModel implements Serializable {

  private String avatarUrl;
  private String description;
  private String mobile;
  private String name;
  private String noteName;
  private String uid;

  /**
   * The three flags start false, so a new contact has none of them set until its setter is called.
   */
  private boolean star = false;
  private boolean refuse = false;
  private boolean isDel = false;

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getDescription() {
    return description;
  }

  public String getMobile() {
    return mobile;
  }

  public String getName() {
    return name;
  }

  public String getNoteName() {
    return noteName;
  }

  public String getUid() {
    return uid;
  }

  /**
   * The isDel field's accessors are isDel and setDel, so bean-style tools that derive property
   * names from accessors see a property called del.
   */
  public boolean isDel() {
    return isDel;
  }

  public boolean isRefuse() {
    return refuse;
  }

  public boolean isStar() {
    return star;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setDel(boolean del) {
    isDel = del;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNoteName(String noteName) {
    this.noteName = noteName;
  }

  public void setRefuse(boolean refuse) {
    this.refuse = refuse;
  }

  public void setStar(boolean star) {
    this.star = star;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    // An unset string field prints as 'null' inside its quotes, because string concatenation
    // renders a null reference as the text null. The printed order differs from the declaration
    // order.
    return "ContactModel{" +
        "uid='" + uid + '\'' +
        ", name='" + name + '\'' +
        ", mobile='" + mobile + '\'' +
        ", noteName='" + noteName + '\'' +
        ", star=" + star +
        ", description='" + description + '\'' +
        ", refuse=" + refuse +
        ", isDel=" + isDel +
        ", avatarUrl='" + avatarUrl + '\'' +
        '}';
  }
}
