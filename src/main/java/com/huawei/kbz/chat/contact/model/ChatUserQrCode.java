/*
 * Wraps a QR code string taken from a server response.
 */
package com.huawei.kbz.chat.contact.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ChatUserQrCode extends BaseResp {

  /**
   * Gson fills this field from the JSON key qrCode, not from the field name.
   */
  @SerializedName(value = "qrCode")
  private String chatUserQrCode;

  public String getChatUserQrCode() {
    return chatUserQrCode;
  }

  public void setChatUserQrCode(String chatUserQrCode) {
    this.chatUserQrCode = chatUserQrCode;
  }
}
