/*
 * Stores instance ids keyed by appid in the "Malce_Version" preferences file, reached through a
 * shared instance that is created lazily with double-checked locking.
 */
package storage

class VersionPreference(storeName: String) : BaseSharedPreference(storeName) {
    fun saveInstanceId(appid: String, instanceId: String) {
        // A later save for the same appid overwrites the earlier id.
        putString3(appid, instanceId)
    }

    companion object {
        val instance: VersionPreference?
            get() {
                if (cachedInstance == null) {
                    synchronized(LOCK) {
                        if (cachedInstance == null) {
                            cachedInstance = VersionPreference(STORE_NAME)
                        }
                    }
                }
                // The declared type is nullable, but the field is always set by this point.
                return cachedInstance
            }

        @Volatile
        var cachedInstance: VersionPreference? = null

        private const val STORE_NAME = "Malce_Version"
        val LOCK = ByteArray(0)
    }
}
