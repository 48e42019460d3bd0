/*
 * Requests customer profiles for one or more open ids from getCustomerInfoByOpenIds, always
 * sending them under openidList. The first returned profile is exposed as chatUserInfo before the
 * base conversion runs; an empty or missing list leaves that field unchanged.
 */
package com.huawei.kbz.chat.contact.data;

import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;

import java.util.Collections;
import java.util.List;

public class QueryChatUserInfoRepository extends BaseRepository<QueryChatUserInfoResponse, QueryChatUserInfoResponse> {
  public QueryChatUserInfoRepository(String openId) {
    // A single id is wrapped in a one-element list so the request has the same shape as the list
    // constructor.
    addParams("openidList", Collections.singletonList(openId));
  }

  public QueryChatUserInfoRepository(List<String> openIdList) {
    addParams("openidList", openIdList);
  }

  @Override
  public final String getApiPath() {
    return "v1/ethiopia/getCustomerInfoByOpenIds";
  }

  @Override
  public final QueryChatUserInfoResponse convert(QueryChatUserInfoResponse data) {
    try{
      data.setChatUserInfo(data.getChatUserInfos().get(0));
    }catch (Exception e){
      // no user info in the response
    }
    data = super.convert(data);
    return data;
  }
}
