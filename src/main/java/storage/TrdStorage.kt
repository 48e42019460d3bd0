package storage

/** The third of the stores that each keep one part of the SDK's key material. */
class TrdStorage : BaseSharedPreference(STORE_NAME) {
    override fun getLogTag(): String {
        return "TrdStorage"
    }

    object PreferenceProvider {
        fun getInstance(): TrdStorage? {
            if (cachedInstance == null) {
                synchronized(LOCK) {
                    if (cachedInstance == null) {
                        cachedInstance = TrdStorage()
                    }
                }
            }
            return cachedInstance
        }
    }

    companion object {
        private const val STORE_NAME = "Garsarex_Third"
        @Volatile
        var cachedInstance: TrdStorage? = null
        val LOCK = ByteArray(0)
    }
}
