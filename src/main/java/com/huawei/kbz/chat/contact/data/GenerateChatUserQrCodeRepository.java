/*
 * Fetches a chat-user QR code from v1/getQrCode and reduces the ChatUserQrCode response to its
 * bare string. Results are cached, and shouldFetch skips the request once the sp_api_cache
 * preferences already hold a non-empty value under this repository's API key.
 */
package com.huawei.kbz.chat.contact.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.contact.model.ChatUserQrCode;

public class GenerateChatUserQrCodeRepository extends BaseRepository<ChatUserQrCode, String> {
  public GenerateChatUserQrCodeRepository() {
    // Requests built by this constructor carry entrance set to 52.
    addParams("entrance", "52");
  }

  @Override
  public final String getApiPath() {
    return "v1/getQrCode";
  }

  @Override
  public final String convert(ChatUserQrCode data) {
    return data.getChatUserQrCode();
  }

  @Override
  public final boolean shouldFetch(String data) {
    // Fetch only when no QR code is cached yet
    return TextUtils.isEmpty(SPUtils.getInstance("sp_api_cache").getString(getApiKey()));
  }

  @Override
  public final boolean isCache(){
    return true;
  }

  // Creates the repository without request parameters
  public GenerateChatUserQrCodeRepository(int ignored) {
  }
}
