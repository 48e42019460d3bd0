package storage

/** Load times a mini app reports about itself, per app id. */
class PrefStoreHolder : BaseSharedPreference(STORE_NAME) {
    override fun getLogTag(): String {
        return "PrefStoreHolder"
    }

    companion object {
        private const val STORE_NAME = "Garsarex_Report"
        @JvmField
        val lock = ByteArray(0)

        @Volatile
        var instance: PrefStoreHolder? = null
    }
}
