/*
 * Gives Gson the full Map<String, Boolean> type for parsing cached online-status JSON.
 */
package com.huawei.kbz.chat.chat_list;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OnlineStatusTypeToken extends TypeToken<Map<String, Boolean>> {
    public OnlineStatusTypeToken() {}
}
