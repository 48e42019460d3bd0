package app.util2

import kotlin.jvm.internal.a_2

class CollectionFactory : BuyAirtimeSendCallback {
    /**
     * Each call returns a new, empty map, so callers never share one instance.
     */
    override fun createMap(): HashMap<Any, Any> = HashMap()

    companion object {
        @JvmStatic
        fun wrap(array: Array<Any?>): a_2<Any?> {
            return a_2(array)
        }
    }
}
