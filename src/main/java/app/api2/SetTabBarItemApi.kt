package app.api2

import android.graphics.BitmapFactory
import android.util.Log
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabBar
import com.huawei.astp.garsarex.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import app.file.FileUtils2
import app.file.ManagedFile

/** setTabBarItem API 实现。 */
@ApiPermissions("setTabBarItem")
object SetTabBarItemApi : JsApiHandler {

    /** 将图标路径转换为本地文件路径。 */
    @JvmStatic
    fun resolveIconPath(path: String, packagePath: String, tempDir: ManagedFile): String {
        val filePath =
            if (path.startsWith("mafile://tmp_")) {
                tempDir.resolve(path.substring(9)).toString()
            } else if (path.startsWith("/")) {
                "$packagePath$path"
            } else {
                "$packagePath/$path"
            }
        return filePath
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val hostContainer = context.getContainer()
        val activity = hostContainer.getHostActivity()
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp == null) {
            val outParam = JSONObject()
            outParam.put(
                "errMsg",
                "setTabBarItem: ${activity.getString(R.string.executeFailed)}"
            )
            callback.fail(outParam)
            return
        }
        val miniAppEngine = miniApp.engine
        if (miniAppEngine == null) {
            val outParam = JSONObject()
            outParam.put(
                "errMsg",
                "setTabBarItem: ${activity.getString(R.string.executeFailed)}"
            )
            callback.fail(outParam)
            return
        }
        // The last child of the frame layout is the page on top. An empty layout gives null, which
        // the next step rejects with its own log line.
        val currentPage =
            if (hostContainer.getFrameLayout().childCount <= 0) {
                null
            } else {
                hostContainer.getFrameLayout().getChildAt(
                    hostContainer.getFrameLayout().childCount - 1
                ) as BasePage?
            }
        // Each failing branch sends its own fail and yields null. The elvis return then stops the
        // call, so no second reply is sent.
        val tabPage =
            (if (currentPage == null) {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}"
                )
                callback.fail(outParam)
                Log.e(
                    "MaSetTabBarItem",
                    "setTabBarItem: fail,${context.getContainer().getHostActivity()
                        .getString(R.string.nullCurrentPage)}"
                )
                null
            } else if (currentPage is TabPage) {
                currentPage
            } else {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}"
                )
                callback.fail(outParam)
                null
            }) ?: return
        val iconPath: String? =
            if (params.has("iconPath")) {
                params.getString("iconPath")
            } else {
                null
            }
        if (iconPath != null) {
            // Paths starting with a dot, such as ./a.png or ../a.png, are refused first. Any path
            // that FileUtils2.isSafePath rejects fails with a separate message.
            if (iconPath.startsWith(".")) {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.iconPathError)}"
                )
                callback.fail(outParam)
                return
            }
            if (!FileUtils2.isSafePath(iconPath)) {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.iconPathInvalid)}"
                )
                callback.fail(outParam)
                return
            }
        }
        var selectedIconPath: String? =
            if (params.has("selectedIconPath")) {
                params.getString("selectedIconPath")
            } else {
                null
            }
        // The selected icon goes through the same two checks as iconPath, each with its own
        // message.
        if (selectedIconPath != null) {
            if (selectedIconPath.startsWith(".")) {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.selectedIconPathError)}"
                )
                callback.fail(outParam)
                return
            }
            if (!FileUtils2.isSafePath(selectedIconPath)) {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.selectedIconPathInvalid)}"
                )
                callback.fail(outParam)
                return
            }
        }
        val fileStore = miniAppEngine.appDataStore

        // 小程序包目录
        val packagePath = "${miniApp.appPath}/app"
        // 获取 APP 文件缓存目录
        val tempFile = fileStore.tempDir

        // A missing path becomes an empty string, which the isNullOrBlank checks below treat as
        // nothing to change.
        val iconPaths = Pair(
            iconPath?.let { resolveIconPath(it, packagePath, tempFile) } ?: "",
            selectedIconPath?.let { resolveIconPath(it, packagePath, tempFile) } ?: ""
        )
        val text: String? = if (params.has("text")) params.getString("text") else null
        // Only a value that org.json hands back as an Int passes. A string, a number with a
        // fraction or a missing index falls to the else branch and fails.
        var indexNumber: Any? = null
        if (params.has("index")) {
            indexNumber = params.get("index")
        }
        var index: Int? = null
        when (indexNumber) {
            is Int -> {
                index = indexNumber
            }
            else -> {
                val outParam = JSONObject()
                outParam.put(
                    "errMsg",
                    "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(
                        R.string.indexNotNumber
                    )}"
                )
                callback.fail(outParam)
            }
        }
        // index is null only after the else branch has already sent its fail.
        if (index == null) return
        val tabBar: TabBar = tabPage.tabBar
        // This is the highest valid index. With three tabs, count is 2 and only 0, 1 and 2 pass.
        // With no tabs, the range 0..-1 is empty and every index fails.
        val count = tabBar.getTabItemCount() - 1
        if (!(index in 0..count)) {
            callback.fail(
                JSONObject().put("errMsg", "setTabBarItem: fail, parameter error: index is out of range")
            )
            return
        }
        // The cast throws if the child at this index is not a TabItemView.
        val tabItemView = tabBar.itemContainer.getChildAt(index) as TabItemView
        tabItemView.run {
            try {
                // A file that does not decode leaves the old bitmap in place and is only logged,
                // so a bad icon file still ends in success.
                if (!iconPaths.first.isNullOrBlank()) {
                    BitmapFactory.decodeFile((iconPaths.first))?.let { this.iconBitmap = it }
                        ?: Log.e("TabItemView", "decode icon file failed.")
                }
                if (!iconPaths.second.isNullOrBlank()) {
                    BitmapFactory.decodeFile((iconPaths.second))?.let { this.selectedIconBitmap = it }
                        ?: Log.e("TabItemView", "decode icon file failed.")
                }
            } catch (e: Exception) {
                Log.e("TabItemView", "decode icon file failed.")
            }

            // Text is replaced only when given. refresh then redraws the item with whatever was
            // changed.
            if (text != null) {
                this.text = text
            }
            this.refresh()
        }
        val outParam = JSONObject()
        outParam.put(
            "errMsg",
            "setTabBarItem: ${activity.getString(R.string.executeSuccess)}"
        )
        callback.success(outParam)
    }

}
