/*
 * Looks up a chat user's profile through queryChatUserInfoByMobileContacts, keyed by msisdn or by
 * openId depending on the constructor. convert promotes the first entry of the returned list to
 * the single chatUserInfo field. When that entry's open id matches the one held in SharedPrefs, it
 * copies avatar, name, gender, region and number into preferences before passing the response to
 * the base conversion.
 */
package com.huawei.kbz.chat.contact.data;

import app.report.SharedPrefs;

import android.text.TextUtils;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

public class QueryChatUserInfoByMobileRepository extends BaseRepository<QueryChatUserInfoResponse, QueryChatUserInfoResponse>{
  public QueryChatUserInfoByMobileRepository(String msisdn) {
    addParams("msisdn", msisdn);
  }

  @Override
  public final String getApiPath() {
    return "v1/ethiopia/queryChatUserInfoByMobileContacts";
  }

  @Override
  public final QueryChatUserInfoResponse convert(QueryChatUserInfoResponse data) {
    // If the list is null or empty, the exception is swallowed and chatUserInfo keeps whatever
    // value the response already had. The null check below then decides whether anything is
    // stored.
    try{
      data.setChatUserInfo(data.getChatUserInfos().get(0));
    }catch (Exception e){
      // no user info in the response
    }

    ContactFriendInfo contactFriendInfo = data.getChatUserInfo();
    if(contactFriendInfo!= null){
      String myOpenId = (String) SharedPrefs.getPreference("", "openId");
      // Cache the profile when the result is the current user
      if (TextUtils.equals(myOpenId, contactFriendInfo.getOpenId())) {
        String avatar = contactFriendInfo.getAvatar();
        String username = contactFriendInfo.getUserName();
        String gender = contactFriendInfo.getGender();
        String region = contactFriendInfo.getRegion();
        String msisdn = contactFriendInfo.getMsisdn();
        SharedPrefs.putPreference(avatar ,"CHAT_AVATAR");
        SharedPrefs.putPreference(username, "CHAT_USER_NAME");
        SharedPrefs.putPreference(gender, "CHAT_GENDER");
        SharedPrefs.putPreference(region, "CHAT_REGION");
        SharedPrefs.putPreference(msisdn, "CHAT_MSISDN");
      }
    }
    data = super.convert(data);
    return data;
  }

  public QueryChatUserInfoByMobileRepository(String openId, int ignored) {
    addParams("openId", openId);
  }
}
