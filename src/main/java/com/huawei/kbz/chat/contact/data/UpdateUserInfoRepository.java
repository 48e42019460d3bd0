/*
 * Posts chat personal info to setChatPersonalInfo, with ChatUserInfo as both the response and the
 * converted result.
 */
package com.huawei.kbz.chat.contact.data;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;

public class UpdateUserInfoRepository extends BaseRepository<ChatUserInfo, ChatUserInfo> {
  @Override
  public final String getApiPath() {
    return "v1/ethiopia/setChatPersonalInfo";
  }
}
