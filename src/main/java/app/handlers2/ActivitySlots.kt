/*
 * Manages six single-process and six multi-process activity slots, each paired by index with an
 * app id. An empty id marks a free slot. allocateActivity picks a class for an app but records
 * nothing; the slot counts as taken only once bindSlot stores the app id under that class's name.
 * findBoundActivity looks up an existing binding. All of them read and write the same shared
 * arrays.
 */
package app.handlers2

import app.instance.InstanceHolder
import com.huawei.astp.garsarex.ui.MultiProcessBaseActivity
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity

internal object ActivitySlots {
    @kotlin.jvm.JvmField
    val singleProcessActivities: Array<Class<out SingleProcessBaseActivity>> = arrayOf(
        SingleProcessBaseActivity.SingleProcessActivity0::class.java,
        SingleProcessBaseActivity.SingleProcessActivity1::class.java,
        SingleProcessBaseActivity.SingleProcessActivity2::class.java,
        SingleProcessBaseActivity.SingleProcessActivity3::class.java,
        SingleProcessBaseActivity.SingleProcessActivity4::class.java,
        SingleProcessBaseActivity.SingleProcessActivity5::class.java
    )

    @kotlin.jvm.JvmField
    val multiProcessActivities: Array<Class<out MultiProcessBaseActivity>> = arrayOf(
        MultiProcessBaseActivity.MultiProcessActivity0::class.java,
        MultiProcessBaseActivity.MultiProcessActivity1::class.java,
        MultiProcessBaseActivity.MultiProcessActivity2::class.java,
        MultiProcessBaseActivity.MultiProcessActivity3::class.java,
        MultiProcessBaseActivity.MultiProcessActivity4::class.java,
        MultiProcessBaseActivity.MultiProcessActivity5::class.java
    )

    /**
     * Index i holds the app id bound to singleProcessActivities[i]; the multiProcessIds array
     * below does the same for multiProcessActivities.
     */
    @kotlin.jvm.JvmField
    val singleProcessIds: Array<String> = arrayOf("", "", "", "", "", "")

    @kotlin.jvm.JvmField
    val multiProcessIds: Array<String> = arrayOf("", "", "", "", "", "")

    @JvmStatic
    fun bindSlot(slot: String, appId: String) {
        // The slot index is the last character of the class name, so "MultiProcessActivity3" maps
        // to 3. A non-digit last character makes parseInt throw, and digits 6 to 9 are ignored.
        val digitStart = slot.lastIndex
        val index = Integer.parseInt(slot.substring(digitStart))
        if (index < 0 || index >= 6) return

        // Nested class names begin with the outer class name, so every multi-process slot class
        // matches this prefix.
        if (slot.startsWith(MultiProcessBaseActivity::class.java.name, false)
        ) {
            multiProcessIds[index] = appId
        } else {
            singleProcessIds[index] = appId
        }
    }

    @JvmStatic
    fun allocateActivity(appId: String): Class<*>? {
        // Reuse a slot already bound to this app while counting occupied slots
        var usedCount = 0

        // The multi-process slots are checked before the single-process ones, so an app bound in
        // both arrays gets its multi-process class.
        for (i in multiProcessActivities.indices) {
            if (multiProcessIds[i] == appId) {
                return multiProcessActivities[i]
            }
            if (multiProcessIds[i].isNotEmpty()) {
                usedCount++
            }
        }

        for (i in singleProcessActivities.indices) {
            if (singleProcessIds[i] == appId) {
                return singleProcessActivities[i]
            }
            if (singleProcessIds[i].isNotEmpty()) {
                usedCount++
            }
        }

        // Clamps the setting to the range 1 to 5: a setting of 0 gives 1, and 8 gives 5. At most
        // five of the twelve slots can therefore fill, with both arrays counted together.
        val maxApps = Math.min(
            Math.max(InstanceHolder.currentInstance.settings.miniAppMaxNumber, 1),
            5
        )

        if (usedCount >= maxApps) {
            return null
        }

        val useMultiProcess = InstanceHolder.currentInstance.settings.useMultiProcess
        // Only the array chosen by the setting supplies new slots; existing bindings in the other
        // array were already returned above.
        if (useMultiProcess) {
            for (i in multiProcessIds.indices) {
                if (multiProcessIds[i].isEmpty()) {
                    return multiProcessActivities[i]
                }
            }
        } else {
            for (i in singleProcessIds.indices) {
                if (singleProcessIds[i].isEmpty()) {
                    return singleProcessActivities[i]
                }
            }
        }

        return null
    }

    @JvmStatic
    fun findBoundActivity(appId: String): Class<*>? {
        for (i in multiProcessIds.indices) {
            if (multiProcessIds[i] == appId) {
                return multiProcessActivities[i]
            }
        }
        for (i in singleProcessIds.indices) {
            if (singleProcessIds[i] == appId) {
                return singleProcessActivities[i]
            }
        }
        return null
    }
}
