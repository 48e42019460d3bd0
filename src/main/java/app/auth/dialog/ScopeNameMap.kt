/*
 * Holds one process-wide, insertion-ordered table that maps prefixed scope keys to the scope names
 * used elsewhere. The constructor's appId plays no part in the table.
 */
package app.auth.dialog

class ScopeNameMap(val appId: String) {

    companion object {
        @JvmField
        val SCOPE_MAP = LinkedHashMap<String, String>()

        /**
         * Filled once, when the companion class is first loaded. Most keys map to the text after
         * "scope.". The last three map to different dotted names, so scope.storage gives
         * scope.write.storage.
         */
        init {
            SCOPE_MAP.put("scope.AUTH_BASE", "AUTH_BASE")
            SCOPE_MAP.put("scope.AUTH_USER", "AUTH_USER")
            SCOPE_MAP.put("scope.SEND_MESSAGE", "SEND_MESSAGE")
            SCOPE_MAP.put("scope.USER_NICKNAME", "USER_NICKNAME")
            SCOPE_MAP.put("scope.USER_NAME", "USER_NAME")
            SCOPE_MAP.put("scope.USER_LOGIN_ID", "USER_LOGIN_ID")
            SCOPE_MAP.put("scope.PLAINTEXT_USER_LOGIN_ID", "PLAINTEXT_USER_LOGIN_ID")
            SCOPE_MAP.put("scope.HASH_LOGIN_ID", "HASH_LOGIN_ID")
            SCOPE_MAP.put("scope.USER_AVATAR", "USER_AVATAR")
            SCOPE_MAP.put("scope.USER_GENDER", "USER_GENDER")
            SCOPE_MAP.put("scope.USER_BIRTHDAY", "USER_BIRTHDAY")
            SCOPE_MAP.put("scope.USER_NATIONALITY", "USER_NATIONALITY")
            SCOPE_MAP.put("scope.USER_CONTACTINFO", "USER_CONTACTINFO")
            SCOPE_MAP.put("scope.USER_ADDRESS", "USER_ADDRESS")
            SCOPE_MAP.put("scope.PLAINTEXT_MOBILE_PHONE", "PLAINTEXT_MOBILE_PHONE")
            SCOPE_MAP.put("scope.jumpMiniApp", "scope.navigate.to.mini.app")
            SCOPE_MAP.put("scope.gotoBrowser", "scope.goto.browser")
            SCOPE_MAP.put("scope.storage", "scope.write.storage")
        }
    }
}
