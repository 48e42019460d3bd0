/*
 * Supplies a new empty HashMap for the BuyAirtimeSendCallback contract and an iterator over an
 * array.
 */
package app.util2

class CollectionFactory : BuyAirtimeSendCallback {
    override fun createMap(): HashMap<Any, Any> = HashMap()

    companion object {
        @JvmStatic
        fun wrap(array: Array<Any?>): Iterator<Any?> {
            return array.iterator()
        }
    }
}
