/*
 * dispatchAll calls navigateBack on each timers entry in list order; it does not visit items or
 * tasks.
 */
package app.events

class EventRegistry {
    val items = ArrayList<Readiness>()
    val timers = ArrayList<DslEventListener>()
    val tasks = ArrayList<FontCallback>()

    fun dispatchAll() {
        for (item in timers) {
            item.navigateBack()
        }
    }

}
