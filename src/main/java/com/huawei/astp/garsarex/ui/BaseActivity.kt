/*
 * Provides a base activity that registers result launchers for camera, gallery, contact, barcode
 * scan, settings, mini-program, Bluetooth and video flows, and hands each result to a handler held
 * in a shared holder. Most lambdas read a pending callback from ImagePicker, VideoPicker,
 * RechargeInfo or ScanCodeHandler, so that holder must be set before the launcher starts; if it is
 * null, the `?.` call drops the result. Three launchers instead pass the result to every entry of
 * a ListenerRegistry collection. All launchers are created in property initializers, which
 * AndroidX requires to happen before the activity is started.
 */
package com.huawei.astp.garsarex.ui

import app.api2.ScanCodeHandler
import app.contacts.RechargeInfo
import app.device.SecurityHelper
import app.events.ListenerRegistry
import app.device2.ImagePicker
import app.device2.VideoPicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.huawei.astp.garsarex.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * Launchers are instance properties, so each subclass instance registers its own full set during
 * construction.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * On RESULT_OK the callback gets a new empty URI list and this activity. A cancel gets a
     * localized message, and any other code gets an empty message.
     */
    val takePicture: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResult ->
            when (ActivityResult.resultCode) {
                Activity.RESULT_OK -> {
                    ImagePicker.pendingCallback?.success(ArrayList<Uri>(), this)
                }
                Activity.RESULT_CANCELED -> {
                    ImagePicker.pendingCallback?.fail("cancel, " + this.getString(R.string.noPhotoSelected))
                }
                else -> {
                    ImagePicker.pendingCallback?.fail("")
                }
            }
        }

    val chooseAlbum: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val uriList = ArrayList<Uri>()
                    // If the returned intent is null, the callback still receives an empty list.
                    result.data?.also { data ->
                        data.clipData?.apply {
                            // Multi-select pickers put items in clipData, so clipData takes
                            // precedence and data.data is used only when clipData is null; three
                            // picked photos give itemCount 3 and three URIs.
                            repeat(this.itemCount) { uriList.add(this.getItemAt(it).uri) }
                        } ?: data.data?.let { uriList.add(it) }
                    }
                    ImagePicker.pendingCallback?.success(uriList, this)
                }
                Activity.RESULT_CANCELED -> {
                    ImagePicker.pendingCallback?.fail("cancel， " + this.getString(R.string.noPhotoSelected))
                }
                else -> {
                    ImagePicker.pendingCallback?.fail("")
                }
            }
        }

    // 处理选择通讯录结果
    val chooseContact: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Starts as two empty strings, so a query with no rows still replies with
                    // empty displayName and phoneNumber.
                    var phoneNo = arrayOf("", "")
                    result.data?.also {
                        val contactData = it.data!!

                        val cursor = contentResolver.query(contactData, null, null, null, null)!!
                        if (cursor.moveToFirst()) {

                            val name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME))
                            val phone = cursor.getString(cursor.getColumnIndex(Phone.NUMBER))

                            // Concatenates every single-digit match to keep only the digits; "+1
                            // (555) 010-2030" becomes "15550102030".
                            val strPattern = "\\d"
                            val p: Pattern = Pattern.compile(strPattern)
                            val m: Matcher = p.matcher(phone)
                            val tempStr = StringBuffer()
                            while (m.find()) {
                                tempStr.append(m.group())
                            }
                            val resultStr = tempStr.toString()
                            Log.d("[ContactsUtil]", name)
                            Log.d("[ContactsUtil]", resultStr)

                            phoneNo[0] = name
                            phoneNo[1] = resultStr
                        }

                        // Closed only after both columns are read.
                        cursor.close()
                    }

                    // Success reply always carries errMsg "chooseContact:ok" together with
                    // whatever name and digits were found.
                    val json = JSONObject()
                    json.put("displayName", phoneNo[0])
                    json.put("phoneNumber", phoneNo[1])
                    json.put("errMsg", "chooseContact:ok")
                    RechargeInfo.callback?.success(json)
                }
                Activity.RESULT_CANCELED -> {
                    // Failure goes through RechargeInfo.fail, not through the nullable callback
                    // used for success.
                    RechargeInfo.fail("fail " + this.getString(R.string.chooseContactCancel))
                }
                else -> {
                    RechargeInfo.fail("fail")
                }
            }
        }

    /**
     * Three outcomes are told apart: decoded contents, a returned intent with no contents, or
     * neither.
     */
    val scan: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            val scanCodeHandler = ScanCodeHandler
            if (result.contents != null) {
                val results = result.contents
                Log.d("[API:scanCode]", results)
                ScanCodeHandler.onScanSuccess(results!!, result.formatName)
            } else if (result.originalIntent != null) {
                scanCodeHandler.onScanFail("fail")
            } else {
                // No intent and no contents is treated as a cancel, but only while a scan is still
                // marked as running; otherwise it returns before the flag reset below.
                if (!ScanCodeHandler.isScanning) {
                    Log.e("[API:scanCode]", "scan code has process end. no need to handle.")
                    return@registerForActivityResult
                }
                scanCodeHandler.onScanFail("fail " + ScanCodeHandler.pendingContext.container.hostActivity.getString(R.string.cancel))
                Unit
            }
            // Clearing the flag makes a later duplicate delivery hit the early return above
            // instead of failing again.
            ScanCodeHandler.isScanning = false
        }

    /**
     * Ignores the result itself and only tells each registered handler that the settings screen
     * returned.
     */
    val locationSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            ListenerRegistry.resultHandlers.forEach { it.handleResult() }
        }

    val multiStartMiniProgram: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ar ->
            val resutl = ar.resultCode
            Log.d("navigateToMiniProgram", "resutl start $resutl")
            // Each listener receives the whole ActivityResult and must read the code and data it
            // needs.
            ListenerRegistry.resultListeners.forEach {
                it.onResult(ar)
            }
        }

    /**
     * Passes the raw result to every registered callback, the same way as the mini-program
     * launcher.
     */
    val bluetooth: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ar ->
            ListenerRegistry.resultCallbacks.forEach { it.onResult(ar) }
        }

    val takeVideo: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTakeVideoResult(result)
        }

    /**
     * Reads the URI only on RESULT_OK. A success with no data still calls onUriResult with null,
     * so the callback must accept null.
     */
    fun handleTakeVideoResult(result: ActivityResult) {
        val data =
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data;
            } else {
                null;
            }
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                VideoPicker.pendingCallback?.onUriResult(data, this);
            };
            Activity.RESULT_CANCELED -> {
                VideoPicker.pendingCallback?.fail("no video selected");
            };
            else -> {
                VideoPicker.pendingCallback?.fail("resultCode is error");
            };
        }
    }

    /**
     * Applies the same result-code mapping as handleTakeVideoResult, written inline.
     */
    val chooseAlbumVideo: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data =
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data
                } else {
                    null
                }
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    VideoPicker.pendingCallback?.onUriResult(data, this)
                }
                Activity.RESULT_CANCELED -> {
                    VideoPicker.pendingCallback?.fail("no video selected")
                }
                else -> {
                    VideoPicker.pendingCallback?.fail("resultCode is error")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, once for the activity and once for the application context.
        SecurityHelper.applyLocale(this)
        SecurityHelper.applyLocale(applicationContext)
    }
}
