/*
 * Runs one of two startup jobs chosen by type. Type 0 reads the saved prefetch queue from disk,
 * stores it in the manager's fetchQueue, and hands each entry to dispatchFetch in file order. Any
 * other type only asks the WorkInitializer to schedule its contexts.
 */
package app.bridge

import android.util.Log
import app.disk.AppDiskStore
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.garsarex.preload.PreloadManager
import java.nio.charset.StandardCharsets

class PreloadLoader(val entity: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (entity as PreloadManager).apply {
                    // These lines are outside the try, so a null engine, apiRegistry or
                    // viewFactory throws out of run().
                    maApp.engine?.apiRegistry!!
                    storageManager = maApp.engine?.viewFactory!!
                    try {
                        // items saved in file as hex format of utf-8 encoding
                        val src = AppDiskStore.preloadFetchPath.toFile()
                            .inputStream().use {
                                val hex = it.bufferedReader().readText()
                                val length = hex.length
                                // Each pair of hex digits becomes one byte; for example, "6869"
                                // gives bytes 0x68 and 0x69. An odd-length file reads past its
                                // end, and the exception is logged. A non-hex character makes
                                // Character.digit return -1, which yields a wrong byte without any
                                // error.
                                val data = ByteArray(length / 2)
                                for (index in 0 until length step 2) {
                                    data[index / 2] = ((Character.digit(hex[index], 16) shl 4) +
                                        Character.digit(hex[index + 1], 16)).toByte()
                                }
                                String(data, StandardCharsets.UTF_8)
                            }
                        // An empty file makes Gson return null, so fetchQueue!! throws and the
                        // catch logs it without dispatching anything.
                        fetchQueue = Gson().fromJson(
                            src,
                            object : TypeToken<ArrayList<FetchData>>() {}.type
                        )
                        for (fetch in fetchQueue!!) dispatchFetch(fetch)
                    } catch (e: Exception) {
                        Log.d("PreloadManager", "error:" + e::class.java.simpleName)
                    }
                }
            }
            else -> (entity as WorkInitializer).ensureContextsScheduled()
        }
    }
}
