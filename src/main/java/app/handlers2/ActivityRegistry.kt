/*
 * Maps activity class names to MiniApp entries, in insertion order.
 */
package app.handlers2

import app.disk.MiniApp

internal object ActivityRegistry {
    @kotlin.jvm.JvmField
    val activityMap: LinkedHashMap<String, MiniApp> = LinkedHashMap()

    @JvmStatic
    fun findActivity(activityClassName: String): MiniApp? {
        return activityMap[activityClassName]
    }
}
