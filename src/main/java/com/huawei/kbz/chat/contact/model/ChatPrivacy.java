/*
 * Carries four chat privacy settings named for contact-card sharing and for being found by QR
 * code, by mobile contacts and by mobile number. Each value is a plain string with a bare getter
 * and setter, and nothing here checks or converts its content, so callers interpret the text.
 */
package com.huawei.kbz.chat.contact.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ChatPrivacy extends BaseResp {

  private String allowShareContactCard;
  private String scanByQrCode;
  private String searchByMobileContacts;
  private String searchByMobileNumber;

  public String getAllowShareContactCard() {
    return allowShareContactCard;
  }

  public String getScanByQrCode() {
    return scanByQrCode;
  }

  public String getSearchByMobileContacts() {
    return searchByMobileContacts;
  }

  public String getSearchByMobileNumber() {
    return searchByMobileNumber;
  }

  public void setAllowShareContactCard(String allowShareContactCard) {
    this.allowShareContactCard = allowShareContactCard;
  }

  public void setScanByQrCode(String scanByQrCode) {
    this.scanByQrCode = scanByQrCode;
  }

  public void setSearchByMobileContacts(String searchByMobileContacts) {
    this.searchByMobileContacts = searchByMobileContacts;
  }

  public void setSearchByMobileNumber(String searchByMobileNumber) {
    this.searchByMobileNumber = searchByMobileNumber;
  }
}
