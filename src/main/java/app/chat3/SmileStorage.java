/*
 * Reads one user's saved smile messages from the smile_sp_name preference store, where they are
 * kept as JSON under smile_sp_name followed by the user id, and rebuilds them as a LinkedHashMap
 * from Long keys to message lists that keeps the JSON key order.
 */
package app.chat3;

import logging.Logger;
import app.util3.PreferenceStore;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.belrebex.base.model.CYSmileMessage;

import java.util.LinkedHashMap;
import java.util.List;

public final class SmileStorage {
    public static LinkedHashMap<Long, List<CYSmileMessage>> loadSmileMessages(String userId) {
        LinkedHashMap<Long, List<CYSmileMessage>> map;
        try {
            PreferenceStore preferenceStore = PreferenceStore.getInstance("smile_sp_name");
            StringBuilder sb = new StringBuilder();
            sb.append("smile_sp_name");
            sb.append(userId);

            String s = preferenceStore.getString2(sb.toString());
            // A missing or empty entry yields an empty map without calling Gson.
            map = TextUtils.isEmpty(s) ? new LinkedHashMap<>() :
                    GsonUtils.fromJson(s, new TypeToken<LinkedHashMap<Long, List<CYSmileMessage>>>() {
                    }.getType());
        } catch (Exception exception) {
            // Any failure while reading or parsing also falls back to an empty map, so a corrupt
            // entry reads as no messages.
            map = new LinkedHashMap<>();
            exception.getMessage();
            Logger.flush();
        }
        return map;
    }
}
