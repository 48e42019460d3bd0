/*
 * Maps fifteen authorization scope keys to the pair of Android string resource ids for each
 * scope's display name and description. A static initializer builds the map once, and
 * getScopeDescRes resolves a key to its description id.
 */
package app.host;

import android.util.Pair;

import com.huawei.astp.garsarex.R;

import java.util.HashMap;

public final class AuthScopeTable {
    /** Scope key to (name string resource, description string resource). */
    public static final HashMap<String, Pair<Integer, Integer>> SCOPES;

    static {
        // The field is assigned before it is filled, so SCOPES and hashMap are one map object and
        // every put below is visible through SCOPES.
        HashMap<String, Pair<Integer, Integer>> hashMap = new HashMap<>();
        SCOPES = hashMap;
        // Keys are exact, case-sensitive strings; the first pair element is the name resource and
        // the second is the description resource.
        hashMap.put("AUTH_BASE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_auth_base_name), Integer.valueOf(R.string.garsarex_auto_login_scope_auth_base_desc)));
        hashMap.put("AUTH_USER", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_auth_user_name), Integer.valueOf(R.string.garsarex_auto_login_scope_auth_user_desc)));
        hashMap.put("SEND_MESSAGE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_send_message_name), Integer.valueOf(R.string.garsarex_auto_login_scope_send_message_desc)));
        hashMap.put("USER_NICKNAME", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_nickname_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_nickname_desc)));
        hashMap.put("USER_NAME", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_name_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_name_desc)));
        hashMap.put("USER_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_login_id_desc)));
        hashMap.put("PLAINTEXT_USER_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_user_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_user_login_id_desc)));
        hashMap.put("HASH_LOGIN_ID", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_hash_login_id_name), Integer.valueOf(R.string.garsarex_auto_login_scope_hash_login_id_desc)));
        hashMap.put("USER_AVATAR", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_avatar_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_avatar_desc)));
        hashMap.put("USER_GENDER", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_gender_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_gender_desc)));
        hashMap.put("USER_BIRTHDAY", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_birthday_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_birthday_desc)));
        hashMap.put("USER_NATIONALITY", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_nationality_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_nationality_desc)));
        hashMap.put("USER_CONTACTINFO", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_contactinfo_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_contactinfo_desc)));
        hashMap.put("USER_ADDRESS", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_user_address_name), Integer.valueOf(R.string.garsarex_auto_login_scope_user_address_desc)));
        hashMap.put("PLAINTEXT_MOBILE_PHONE", new Pair<>(Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_mobile_phone_name), Integer.valueOf(R.string.garsarex_auto_login_scope_plaintext_mobile_phone_desc)));
    }

    /**
     * Returns the description id for a known key and 0 otherwise. For example, "USER_AVATAR"
     * yields the id of garsarex_auto_login_scope_user_avatar_desc, while "user_avatar" or null
     * yields 0. Android never uses 0 as a resource id, so callers can test for it.
     */
    public static int getScopeDescRes(String scope) {
        // Checking containsKey first keeps an absent key from reaching the .second dereference on
        // a null pair.
        if (SCOPES.containsKey(scope)) {
            return SCOPES.get(scope).second.intValue();
        }
        return 0;
    }
}
