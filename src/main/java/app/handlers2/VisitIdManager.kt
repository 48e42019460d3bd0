/*
 * Creates and looks up one visit id per mini app. Ids are cached in a process-wide map and
 * persisted in DeviceStorage under visitId_ followed by the app id.
 */
package app.handlers2

import app.instance.InstanceHolder
import storage.DeviceStorage
import java.util.HashMap

class VisitIdManager {
    companion object {

        val appVisitIdMap = HashMap<String, String>(6)
        /**
         * Does nothing when the app already has an id in memory, so the id stays fixed for the
         * life of the process. The id joins the appId, the last five characters of the host's
         * uidHash (or unknown when it is null) and the current time in milliseconds. Example: app
         * demo with uidHash abcdef1234 gives demo_f1234_ followed by the millis. A hash shorter
         * than five characters is kept whole.
         */
        fun createVisitId(appId: String) {
            if (appVisitIdMap.containsKey(appId)) {
                return
            }

            val uidHash = InstanceHolder.currentInstance.hostInterface.uidHash

            var uuid = uidHash ?: "unknown"
            if (uidHash != null && uuid.length >= 5) {
                uuid = uuid.substring(uidHash.length - 5)
            }

            val visitId = appId + "_" + uuid + "_" + System.currentTimeMillis()
            appVisitIdMap[appId] = visitId

            // Create the shared storage on first use
            if (DeviceStorage.instance == null) {
                synchronized(DeviceStorage.lock) {
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            val storage = DeviceStorage.instance
            if (storage != null) {
                storage.putString("visitId_" + appId, visitId)
            }
        }

        /**
         * Memory is checked first, then storage. A value read from storage is not put back into
         * the map, and an id found in neither place comes back as an empty string.
         */
        fun getVisitId(appId: String): String? {
            if (appVisitIdMap.containsKey(appId)) {
                return appVisitIdMap[appId]
            }

            if (DeviceStorage.instance == null) {
                synchronized(DeviceStorage.lock) {
                    if (DeviceStorage.instance == null) {
                        DeviceStorage.instance = DeviceStorage()
                    }
                }
            }
            val storage = DeviceStorage.instance
            if (storage != null) {
                val visitId = storage.getString("visitId_" + appId, "")
                if (visitId != null) {
                    return visitId
                }
            }

            return ""
        }
    }
}
