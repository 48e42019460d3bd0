package storage

/** The fourth of the stores that each keep one part of the SDK's key material. */
class FourthStorage : BaseSharedPreference(STORE_NAME) {
    override fun getLogTag(): String {
        return "FourthStorage"
    }

    object PreferenceProvider {
        fun getInstance(): FourthStorage? {
            if (cachedInstance == null) {
                synchronized(LOCK) {
                    if (cachedInstance == null) {
                        cachedInstance = FourthStorage()
                    }
                }
            }
            return cachedInstance
        }
    }

    companion object {
        private const val STORE_NAME = "Garsarex_Fourth"
        @Volatile
        var cachedInstance: FourthStorage? = null
        val LOCK = ByteArray(0)
    }
}
