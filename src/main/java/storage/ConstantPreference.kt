/*
 * Gives one shared ConstantPreference over the "Constant" preferences file, created on first
 * access by double-checked locking on LOCK with a volatile cache field.
 */
package storage

class ConstantPreference : BaseSharedPreference(STORE_CONSTANT) {
    override fun getLogTag(): String {
        return "ConstantSharePreference"
    }

    object InstanceProvider {
        val instance: ConstantPreference
            get() {
                if (cachedInstance == null) {
                    synchronized(LOCK) {
                        if (cachedInstance == null) {
                            cachedInstance = ConstantPreference()
                        }
                    }
                }
                // The field has been set either before or inside the block, so the non-null
                // assertion holds.
                return cachedInstance!!
            }
    }

    companion object {
        val LOCK = ByteArray(0)
        @Volatile
        var cachedInstance: ConstantPreference? = null

        private const val STORE_CONSTANT = "Constant"
    }
}
