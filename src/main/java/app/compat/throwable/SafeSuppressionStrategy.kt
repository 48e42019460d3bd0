/*
 * Attaches a suppressed exception to a throwable. The parent's fallback is used only when the SDK
 * level reads below 19. When the level is 19 or above, or unreadable, the platform's
 * Throwable.addSuppressed is used.
 */
package app.compat.throwable

import app.geometry.ThrowableSuppressor

open class SafeSuppressionStrategy : ThrowableSuppressor() {
    object SdkVersion {
        @JvmField
        val SDK_INT: Int? = sdkInt()

        private fun sdkInt(): Int? {
            // 1. 尝试读普通字段
            val fromField = readField()
            if (fromField != null && fromField > 0) {
                return fromField
            }

            // 2. 拿不到 → 返回 null，让调用方走兜底
            return null
        }

        /* ---------- 1. 普通字段 ---------- */
        private fun readField(): Int? {
            return try {
                val build = Class.forName("android.os.Build\$VERSION")
                val f = build.getField("SDK_INT") // SDK_INT 是 public static final
                val value = f.get(null)           // 参数传 null 即可
                value as? Int
            } catch (ignored: Throwable) {
                null
            }
        }
    }

    /**
     * Declared final, so subclasses can't change this routing.
     */
    final override fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        val sdkInt = SdkVersion.SDK_INT
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(throwable, suppressed)
        } else {
            throwable.addSuppressed(suppressed)
        }
    }
}
