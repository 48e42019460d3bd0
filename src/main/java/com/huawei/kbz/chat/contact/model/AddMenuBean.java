/*
 * Holds one add-menu entry: what it executes, its icon, title and type, a flag marking the last
 * item and a request number. No method validates or derives anything; the setters and getters
 * simply store and return values.
 */
package com.huawei.kbz.chat.contact.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class AddMenuBean extends BaseResp {

  private String addMenuExecute;
  private String addMenuIcon;
  private String addMenuTitle;
  private String addMenuType;
  private boolean isLastItem;
  /**
   * requestNum starts as an empty string rather than null, so getRequestNum returns empty text
   * until a value is set.
   */
  private String requestNum = "";

  public String getAddMenuExecute() {
    return addMenuExecute;
  }

  public String getAddMenuIcon() {
    return addMenuIcon;
  }

  public String getAddMenuTitle() {
    return addMenuTitle;
  }

  public String getAddMenuType() {
    return addMenuType;
  }

  public String getRequestNum() {
    return requestNum;
  }

  public boolean isLastItem() {
    return isLastItem;
  }

  public void setAddMenuExecute(String addMenuExecute) {
    this.addMenuExecute = addMenuExecute;
  }

  public void setAddMenuIcon(String addMenuIcon) {
    this.addMenuIcon = addMenuIcon;
  }

  public void setAddMenuTitle(String addMenuTitle) {
    this.addMenuTitle = addMenuTitle;
  }

  public void setAddMenuType(String addMenuType) {
    this.addMenuType = addMenuType;
  }

  public void setLastItem(boolean lastItem) {
    isLastItem = lastItem;
  }

  public void setRequestNum(String requestNum) {
    this.requestNum = requestNum;
  }
}
