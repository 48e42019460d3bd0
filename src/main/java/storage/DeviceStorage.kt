package storage

/**
 * The mini-program SDK's shared key-value store (server configs, white lists, preload ids, visit
 * ids), one per process. Callers create it once under [lock].
 */
class DeviceStorage : BaseSharedPreference(STORE_NAME) {
    override fun getLogTag(): String {
        return "DeviceStorage"
    }

    fun putString(key: String?, value: String?) {
        putString3(key, value)
    }

    companion object {
        private const val STORE_NAME = "Garsarex_Storage"

        @JvmField
        val lock = ByteArray(0)

        @Volatile
        @get:JvmName("peekInstance")
        @set:JvmName("putInstance")
        var instance: DeviceStorage? = null

        @JvmStatic
        fun getInstance(): DeviceStorage? {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = DeviceStorage()
                    }
                }
            }
            return instance
        }
    }
}
