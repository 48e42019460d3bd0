/*
 * Checks runtime permissions, picks permission sets by API level, and reads request results,
 * showing an authorization dialog when a denied permission gets no rationale. The two verify
 * methods share a loop that stops at the first denial; they differ in how they treat empty input
 * and background location. permissionGroups and requestCodes are public maps held in this object
 * for callers.
 */
package app.device2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import app.plugins.PluginUtils
import com.huawei.astp.garsarex.R
import app.dialogs.AuthorizeClickListener

/**
 * Provide permission query interface
 */
object PermissionUtil {
    /**
     * Maps numeric group ids 1 to 9 to their permission arrays; linkedMapOf keeps the groups in
     * insertion order.
     */
    val permissionGroups = linkedMapOf(
        1 to arrayOf(//location info
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        ),
        2 to arrayOf(//contact & calendar
            Manifest.permission.READ_CONTACTS,
        ),
        3 to arrayOf(//photo & video
            Manifest.permission.CAMERA,
        ),
        4 to arrayOf(//storage
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ),
        5 to arrayOf(//call & sms & phone status
            Manifest.permission.CALL_PHONE,
        ),
        6 to arrayOf(//vibrator
            Manifest.permission.VIBRATE,
        ),
        7 to arrayOf(//record
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_AUDIO,
        ),
        8 to arrayOf(//nearby device
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        ),
        9 to arrayOf(//phone status
            Manifest.permission.READ_PHONE_STATE,
        ),
    )
    /**
     * Pending permission callbacks keyed by Int request code, kept in insertion order; this object
     * never reads or writes the map itself.
     */
    val requestCodes = LinkedHashMap<Int, app.host.PermissionResultCallback>()

    /**
     * Returns false at the first permission not granted, so an empty array, such as the one
     * getLegacyStoragePermissions returns on API 33 and up, gives true.
     */
    fun hasPermissions(activity: Activity, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            val permissionState = PermissionChecker.checkSelfPermission(activity, permission)
            if (PermissionChecker.PERMISSION_GRANTED != permissionState) {
                return false
            }
        }
        return true
    }

    /**
     * Walks grantResults by index and reads permissions at the same index, so permissions must be
     * at least as long. An empty result array returns true. A denied ACCESS_BACKGROUND_LOCATION is
     * skipped, so with results [granted, denied] for fine and background location the method still
     * returns true.
     */
    fun verifyGrantResults(
        activity: Activity,
        permissions: Array<String?>,
        grantResults: IntArray,
        authMsg: String?
    ): Boolean {
        var i = 0
        val len = grantResults.size
        while (i < len) {
            Log.i("[PermissionUtil]", "permission[${permissions[i]}] granted result: ${grantResults[i]}")
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                permissions[i] != Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) {
                // The dialog appears only when the system would not show a rationale; the method
                // returns false after the first other denial either way.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permissions[i]!!
                    )
                ) {
                    showAuthorizationDialog(activity, authMsg)
                }
                return false
            }
            i++
        }
        return true
    }

    /**
     * Inserts permissionName into the authorizationMessage resource with String.format, so a null
     * name is printed as "null".
     */
    fun showAuthorizationDialog(activity: Activity, permissionName: String?) {
        val msg =
            String.format(activity.getString(R.string.authorizationMessage), permissionName)
        AlertDialog.Builder(activity)
            .setTitle(R.string.authorizationTitle)
            .setMessage(msg)
            .setPositiveButton(R.string.authorize_btn, AuthorizeClickListener(activity, 1))
            .setNegativeButton(R.string.cancel_btn, EmptyClickListener())
            .show()
    }

    /**
     * From API 33 on, WRITE_EXTERNAL_STORAGE is left out and only camera and audio are requested.
     */
    fun getCameraPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    fun getLegacyStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf()
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * API 31 and up uses the runtime Bluetooth connect and scan permissions; older levels use the
     * legacy BLUETOOTH and BLUETOOTH_ADMIN pair.
     */
    fun getBluetoothPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
    }

    /**
     * Logs all permissions and results, then runs the same first-denial loop as
     * verifyGrantResults. Unlike that method, it returns false when either array is empty and
     * makes no exception for background location.
     */
    fun verifyPermissionResults(
        activity: Activity,
        permissions: Array<String?>,
        grantResults: IntArray,
        permissionName: String?
    ): Boolean {
        Log.d("[PermissionUtil]", "check permission grant result.")
        val permissionString = permissions.joinToString()
        val permissionResultString = grantResults.joinToString()
        Log.d("[PermissionUtil]",
            PluginUtils.concatStrings(
                "permissions: [",
                permissionString,
                "], permissionResults: [",
                permissionResultString,
                "]"
            )
        )
        if (permissions.size == 0 || grantResults.size == 0) {
            return false
        }
        var i = 0
        val len = grantResults.size
        while (i < len) {
            Log.d("[PermissionUtil]", "permission[${permissions[i]}] granted result: ${grantResults[i]}")
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The permissions[i]!! here throws if a denied entry is null, and an index past
                // the end of permissions throws as well.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permissions[i]!!
                    )
                ) {
                    showAuthorizationDialog(activity, permissionName)
                }
                return false
            }
            i++
        }
        return true
    }
}
