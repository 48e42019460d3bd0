package app.coroutines

import android.database.Cursor
import com.huawei.astp.garsarex.model.GarsarexAppInfo

/** Reads mini-app details stored in the SDK's garsarex_mini_app_detail table. */
class MiniAppDetailMapper {
    companion object {
        /** The first row as app info, or null when there is none; the cursor is closed. */
        @JvmStatic
        fun fromCursor(cursor: Cursor): GarsarexAppInfo? {
            cursor.use {
                if (!it.moveToFirst()) {
                    return null
                }
                return GarsarexAppInfo(
                    id = it.getString(it.getColumnIndexOrThrow("appId")) ?: "",
                    name = it.getString(it.getColumnIndexOrThrow("appName")) ?: "",
                    version = it.getString(it.getColumnIndexOrThrow("version")) ?: "",
                    logo = it.getString(it.getColumnIndexOrThrow("appLogo")) ?: "",
                    status = it.getString(it.getColumnIndexOrThrow("status")) ?: "",
                    rating = it.getFloat(it.getColumnIndexOrThrow("rating"))
                )
            }
        }
    }
}
