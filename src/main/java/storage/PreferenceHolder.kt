/*
 * getInstance gives one lazily created PreferenceHolder per process, using double-checked locking
 * on lock over the volatile sharedInstance.
 */
package storage

/** Mini-app performance records kept per app id (download and start-up times, package sizes). */
class PreferenceHolder : BaseSharedPreference(STORE_NAME) {
    override fun getLogTag(): String {
        return "PreferenceHolder"
    }

    companion object {
        private const val STORE_NAME = "Garsarex_Performance"
        @JvmField
        val lock = ByteArray(0)

        @Volatile
        var sharedInstance: PreferenceHolder? = null

        @JvmStatic
        fun getInstance(): PreferenceHolder? {
            // The outer check skips the lock once the holder exists. The inner check stops two
            // threads that both saw null from each creating one.
            if (sharedInstance == null) {
                synchronized(lock) {
                    if (sharedInstance == null) {
                        sharedInstance = PreferenceHolder()
                    }
                }
            }
            return sharedInstance
        }
    }
}
