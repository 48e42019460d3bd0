/*
 * Hosts a camera barcode scanner and a path that decodes a QR code from an album image. The camera
 * path is run by the ZXing embedded CaptureManager, which onCreate builds from the launching
 * intent and starts decoding. Pause, resume, destroy, saved-state and permission callbacks are
 * forwarded to it. The album button first asks the host engine for the "scope.photosAlbums"
 * authorization, then checks storage permission, then opens a one-image picker. The picker's
 * callback resolves the image to a file path, downsamples it and decodes it. Results and failures
 * are reported through ScanCodeHandler.
 */
package com.huawei.astp.garsarex.ui

import android.app.Activity
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.api2.FileChooseCallback
import app.api2.ScanCodeHandler
import app.device2.getImagePath
import app.device2.ImagePicker
import app.device2.PermissionUtil
import app.handlers2.ActivityRegistry
import app.host.PermissionResultCallback
import app.host.CancellableCallback
import app.host.MiniAppManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.huawei.astp.garsarex.R
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.util.EnumMap
import org.json.JSONObject

class ScanCodeActivity : BaseActivity() {
    /**
     * Both lateinit fields are assigned in onCreate, so any lifecycle or key callback that runs
     * before it would throw UninitializedPropertyAccessException.
     */
    private lateinit var bvBarcode: DecoratedBarcodeView
    private lateinit var captureManager: CaptureManager
    private var mToolbar: Toolbar? = null
    private val TAG: String = "ScanCodeActivity"

    /**
     * Finds the hosting activity named by the "hostActivity" extra and its engine. If either is
     * missing, it only logs and returns, and ScanCodeHandler hears nothing.
     */
    fun handleAlbumChooseClicked() {
        val currentMaApp = ActivityRegistry.findActivity(intent.getStringExtra("hostActivity") ?: "") ?: run {
            Log.e(TAG, "get app failed. return")
            return
        }
        val engine = currentMaApp.engine ?: run {
            Log.e(TAG, "get engine failed. return")
            return
        }
        // Maps the three authorization outcomes: cancel and fail each report a distinct failure
        // message, and only success moves on to the storage permission check.
        val scanCodeAuthCallback = object : CancellableCallback<JSONObject> {
            override fun onCancel(data: JSONObject?) {
                ScanCodeHandler.onScanFail("unauthorized, user cancel authorize")
            }

            override fun onFail(data: JSONObject?) {
                ScanCodeHandler.onScanFail("permission auth failed")
            }

            override fun onSuccess(data: JSONObject?) {
                permissionAuthAllow()
            }
        }
        engine.capsuleController.requestScopeAuth(this, scanCodeAuthCallback, "scope.photosAlbums")

    }

    /**
     * If legacy storage permissions are already held, the picker opens at once. Otherwise the host
     * interface requests them, and the picker opens only when verifyPermissionResults accepts the
     * grant; a refusal reports albumPermissionDenied.
     */
    private fun permissionAuthAllow() {
        if (PermissionUtil.hasPermissions(this, PermissionUtil.getLegacyStoragePermissions())) {
            ImagePicker.chooseImages(
                    this@ScanCodeActivity,
                    isMultiContextChooser = false,
                    count = 1,
                    callback = scanFromAlbumCallback
            )
        } else {
            MiniAppManager.getCurrentInstance().hostInterface.requestPermission(
                    this@ScanCodeActivity,
                    PermissionUtil.getLegacyStoragePermissions(),
                    object : PermissionResultCallback {
                        override fun onResult(
                                permissions: Array<out String>,
                                grantResults: IntArray
                        ) {
                            // arrayOf(*permissions) copies the Array<out String> into an
                            // Array<String?>, because Kotlin arrays are invariant and the first
                            // type cannot be passed where the second is expected.
                            if (PermissionUtil.verifyPermissionResults(
                                            this@ScanCodeActivity,
                                            permissions = arrayOf<String?>(*permissions),
                                            grantResults = grantResults,
                                            permissionName = getString(R.string.storagePermission)
                                    )
                            ) {
                                ImagePicker.chooseImages(
                                        this@ScanCodeActivity,
                                        isMultiContextChooser = false,
                                        count = 1,
                                        callback = scanFromAlbumCallback
                                )
                            } else {
                                ScanCodeHandler.onScanFail(getString(R.string.albumPermissionDenied))
                            }
                        }

                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    /**
     * Forwards results to CaptureManager for the camera permission, then to any callback
     * PermissionUtil holds under this request code; the safe call ignores codes with no entry.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        Log.d(TAG, "request permission callback in ScancodeActivity")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.requestCodes[requestCode]?.onResult(permissions, grantResults)
    }

    /**
     * Saved state lets initializeFromIntent restore CaptureManager when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    /**
     * The title is cleared and the up arrow simply finishes the activity, which ends the scan.
     */
    private fun initToolbar() {
        mToolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(mToolbar)
        getSupportActionBar()!!.setTitle("")
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        mToolbar!!.setNavigationOnClickListener { finish() }
    }

    private fun initWindow() {
        // The translucent-status flag is ORed into the existing flags, so other window flags are
        // kept.
        window.attributes.flags=window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.garsarex_activity_scan_qrcode)
        initToolbar()
        
        // The barcode view must be found before CaptureManager is built, because the manager is
        // constructed around it.
        bvBarcode=findViewById<DecoratedBarcodeView>(R.id.bv_barcode)!!


        captureManager = CaptureManager(
            this,
            bvBarcode
        )
        captureManager.initializeFromIntent(
                intent, savedInstanceState
        )
        // decode() starts a single-scan decode on the barcode view once the intent options and
        // saved state have been applied.
        captureManager.decode()

        val album = findViewById<ImageView>(R.id.album)!!
        // With "onlyFromCamera" true the album button is hidden, so the album path cannot be
        // started from this screen.
        if (intent.getBooleanExtra("onlyFromCamera", false)) {
            album.visibility = View.GONE
        }
        //设置选择图片按钮点击事件

        album.setOnClickListener {
            Log.d(TAG, "scan code choose from album clicked!")
            handleAlbumChooseClicked()
        }
    }

    /**
     * The barcode view gets the first chance at each key; when it consumes one, the default
     * handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (bvBarcode.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwarding pause and resume lets CaptureManager stop and restart the camera together with
     * the activity.
     */
    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    /**
     * This is a singleton object, so it holds no reference to this activity; the activity to use
     * is passed into success.
     */
    object scanFromAlbumCallback : FileChooseCallback {
        override fun fail(errMsg: String) {
            // A message containing "cancel" is dropped silently and leaves isScanning as it was.
            // Every other failure is reported and clears isScanning.
            if (errMsg.contains("cancel")) {
                return
            }
            ScanCodeHandler.onScanFail(errMsg)
            ScanCodeHandler.isScanning = false
        }

        override fun success(imageUris: java.util.ArrayList<Uri>, activity: Activity) {
            // Only the first URI is used, which matches the count = 1 picker request.
            val uri: Uri = imageUris[0]

            //扫码方法
            // Resolve the file path of the picked image
            var inSampleSize = 1
            val path: String?
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val split = documentId.split(":").toTypedArray()
                    val type = split[0]
                    val relativePath = split[1]
                    path = if ("primary".equals(type, ignoreCase = true)) {
                        Environment.getExternalStorageDirectory().path + "/" + relativePath
                    } else {
                        null
                    }
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val selectionArgs = arrayOf(documentId.split(":").toTypedArray()[1])
                    path = activity.getImagePath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_id=?",
                            selectionArgs
                    )
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    path = try {
                        val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                documentId.toLong()
                        )
                        activity.getImagePath(contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        Log.e("BitMapUtil", "document id invalid, documentId = $documentId")
                        null
                    }
                } else {
                    path = null
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                path = activity.getImagePath(uri, null, null)
            } else if ("file" == uri.scheme) {
                path = uri.path
            } else {
                path = null
            }

            // Downsample large images before decoding them
            val options = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen first.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // Example: a 4000x3000 image gives halves of 2000x1500. The first loop check passes
            // (1500 ≥ 1000 and 2000 ≥ 1000), so inSampleSize becomes 2. Then 1500/2 = 750 stops
            // the loop, and the image decodes at about 2000x1500. For 1200x800 the halves are
            // 600x400, so the loop never runs and the size stays 1.
            if (outWidth > 1000 || outHeight > 1000) {
                val halfWidth = outWidth / 2
                val halfHeight = outHeight / 2
                while (halfHeight / inSampleSize >= 1000 && halfWidth / inSampleSize >= 1000) {
                    inSampleSize *= 2
                }
            }
            options.inSampleSize = inSampleSize
            Log.d("BitMapUtil", "$inSampleSize inSampleSize:")
            options.inJustDecodeBounds = false
            // When this decode yields null, result stays null and the toast branch runs.
            val bm: Bitmap? = BitmapFactory.decodeFile(path, options)
            var result: Result? = null

            if (bm != null) {
                val width = bm.width
                val height = bm.height
                // The pixels are packed ARGB ints, one per pixel, with the row stride equal to the
                // width. RGBLuminanceSource converts them to luminance, and HybridBinarizer turns
                // that into the black-and-white matrix the reader scans.
                val pixels = IntArray(width * height)
                bm.getPixels(pixels, 0, width, 0, 0, width, height)
                val source: LuminanceSource = RGBLuminanceSource(width, height, pixels)
                val bitmap: BinaryBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = QRCodeReader()
                //解码设置编码方式为：utf-8
                val hst = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
                // CHARACTER_SET makes the reader treat the payload as UTF-8, and TRY_HARDER trades
                // speed for a more thorough search.
                hst[DecodeHintType.CHARACTER_SET] = "utf-8"
                hst[DecodeHintType.TRY_HARDER] = true
                // The reader throws when it finds no readable code; the exception is only logged,
                // so result stays null.
                try {
                    result = reader.decode(bitmap, hst)

                } catch (e: Exception) {
                    Log.e("BitMapUtil", e.toString())
                }
            }

            // On success the text is reported with the format "QR_CODE", isScanning is cleared and
            // the passed activity is finished. On failure only a toast appears: ScanCodeHandler is
            // not told and isScanning is unchanged.
            if (result != null) {
                ScanCodeHandler.onScanSuccess(result.text, "QR_CODE")
                ScanCodeHandler.isScanning = false
                activity.finish()
            } else {
                Toast.makeText(activity, activity.getString(R.string.QRCodeNotFound), Toast.LENGTH_SHORT).show()
            }

        }

    }
}
