/*
 * Loads the deleted-friend map from the delete_friend_map preference into a static field. It
 * decodes the map as String-to-String JSON and falls back to an empty HashMap when the stored text
 * is empty or decodes to null.
 */
package app.chat3;

import android.text.TextUtils;

import app.util3.JsonParser;

import java.util.HashMap;
import java.util.Map;

public final class DeletedFriendCache {
    public static Map<String, String> deletedFriends;

    public static void load() {
        String json = (String) app.report.SharedPrefs.getPreference("", "delete_friend_map");
        if (TextUtils.isEmpty(json)) {
            deletedFriends = new HashMap<>();
        } else {
            deletedFriends = (Map) JsonParser.fromJson(json, new StringMapTypeToken().getType());
            if (deletedFriends == null) {
                deletedFriends = new HashMap<>();
            }
        }
    }
}
