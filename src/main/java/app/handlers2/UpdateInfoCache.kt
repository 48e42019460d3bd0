/*
 * Holds pending update info by mini app id, in a map plus a list of ids. Both methods reject an
 * empty id by logging and returning early.
 */
package app.handlers2

import android.util.Log
import com.huawei.astp.garsarex.model.RsMiniAppInfo

internal object UpdateInfoCache {
    @kotlin.jvm.JvmField
    val updateInfoMap = HashMap<String, RsMiniAppInfo>()

    @kotlin.jvm.JvmField
    val updateIdList = ArrayList<String>()

    fun removeUpdateInfo(mappId: String) {
        if (mappId.isEmpty()) {
            Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            return
        }
        updateInfoMap.remove(mappId)
        // ArrayList.remove with an object removes only the first matching id.
        updateIdList.remove(mappId)
    }

    fun getUpdateInfo(mappId: String): RsMiniAppInfo? {
        if (mappId.isEmpty()) {
            Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            return null
        }
        if (updateInfoMap.containsKey(mappId)) {
            return updateInfoMap[mappId]
        }
        return null
    }
}
