/*
 * Gives Gson the full List<BottomMenuBean> type so JSON arrays deserialize into that list.
 */
package com.huawei.kbz.chat.widget;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

class BottomMenuListToken extends TypeToken<List<BottomMenuBean>> {

    public BottomMenuListToken() {}
}
