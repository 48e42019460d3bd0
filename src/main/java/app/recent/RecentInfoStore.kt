package app.recent

import com.huawei.astp.garsarex.model.RecentInfo

/**
 * The mini-apps each user opened lately, newest first, one entry per app, and the time each app
 * key was last opened (milliseconds). Kept in memory for the life of the process.
 */
object RecentInfoStore {
    @JvmField
    val openTimes = HashMap<String, Long>()

    private val recentByUser = HashMap<String, ArrayList<RecentInfo>>()

    @JvmStatic
    @Synchronized
    fun addRecentInfo(userKey: String, info: RecentInfo) {
        val list = recentByUser.getOrPut(userKey) { ArrayList() }
        list.removeAll { it.appId == info.appId }
        list.add(0, info)
    }
}
