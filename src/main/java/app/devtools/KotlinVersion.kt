/*
 * Holds one fixed code that drives ordering, equality and hashing, plus a fixed version string for
 * display; every instance carries the same code, so all instances compare equal.
 */
package app.devtools

public class KotlinVersion : Comparable<KotlinVersion> {
    val code: Int

    init {
        code = 131093
    }

    override operator fun compareTo(that: KotlinVersion): Int {
        return code - that.code
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherVersion = other as? KotlinVersion ?: return false
        return code == otherVersion.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "2.0.21"
    }

    companion object {
        @JvmField
        val INSTANCE: KotlinVersion = KotlinVersion()
    }
}
