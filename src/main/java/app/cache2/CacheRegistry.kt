/*
 * Holds two global maps keyed by url followed directly by path; remove drops that key from both,
 * and absent keys are ignored.
 */
package app.cache2

import app.download.TransferCallback

object CacheRegistry {

    @JvmField
    val entries: LinkedHashMap<String, Any?> = LinkedHashMap()
    @JvmField
    val secondaryEntries: LinkedHashMap<String, MutableList<TransferCallback>> = LinkedHashMap()

    @JvmStatic
    fun remove(url: String, path: String) {
        val k = url + path
        entries.remove(k)
        secondaryEntries.remove(k)
    }
}
