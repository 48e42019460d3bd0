/*
 * Runs one of several unrelated jobs, chosen by the integer a, with b and c cast to the types that
 * job needs. Case 0 hands off to ProfileInstallerInitializer. Case 1 reads an image Uri into a
 * base64 string, stores it and posts follow-up work to the UI thread. Case 2 turns a barcode scan
 * into a result Intent and can also save the preview frame as a JPEG. Any other value fails an
 * oversize message, and a mismatch between a and the types of b and c throws ClassCastException.
 */
package androidx.profileinstaller

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.net.Uri
import android.util.Log
import androidx.core.content.res.a_2
import app.image.codec.BitmapCodec
import app.util3.PreferenceStore
import com.blankj.utilcode.util.ThreadUtils
import com.google.zxing.ResultMetadataType
import com.journeyapps.barcodescanner.BarcodeResult
import com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.ScanActivity
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterNrcVerifyOldKycActivity
import com.belrebex.base.model.MessageVo
import com.belrebex.base.util.ConversationImpl
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class f_2(
    val a: Int,
    val b: Any,
    val c: Any,
) : Runnable {

    override fun run() {
        val index: Int = this.a
        if (index == 0) {
            ProfileInstallerInitializer.a(b as ProfileInstallerInitializer, c as Context)
            return
        }
        if (index == 1) {
            val activity = b as RegisterNrcVerifyOldKycActivity
            val imageUri = c as Uri
            // The base64 text gets a data-URL prefix declaring JPEG. That full string is both kept
            // on the activity and written to preferences.
            activity.nrcBackPath = "data:image/jpg;base64,${BitmapCodec.readBase64FromUri(activity, imageUri)}"
            PreferenceStore.getInstance("").putString2("prersonalPhoto", activity.nrcBackPath, false)
            // The UI-thread task is posted only after nrcBackPath has been set.
            ThreadUtils.runOnUiThread(a_2(1, activity, imageUri))
            return
        }
        // Every value other than 0, 1 and 2 (for example 3 or -1) lands in this branch, so b and c
        // must then be a MessageVo and a SendMessageCallback.
        if (index != 2) {
            ConversationImpl.failOversizeMessageAsync(b as MessageVo, c as ConversationImpl.SendMessageCallback)
        } else {
            val activity = b as ScanActivity
            val barcodeResult = c as BarcodeResult
            var saveImageUri: String? = null
            // The preview frame is encoded and written only when the activity asks to save images.
            // Otherwise no image path extra is added.
            if (activity.saveImage) {
                val previewData = barcodeResult.previewFrame
                val yuvData = previewData.yuvData
                // The crop rect spans the whole frame, so the full preview is compressed.
                val rect = Rect(0, 0, yuvData.width, yuvData.height)
                val yuvImage = YuvImage(yuvData.data, previewData.imageFormat, yuvData.width, yuvData.height, null)
                val bitmap: Bitmap? = try {
                    // The YUV frame is compressed to JPEG at quality 90 in memory and then decoded
                    // back with inSampleSize 2, which halves each side. For example, a 1920x1080
                    // frame yields a 960x540 bitmap.
                    ByteArrayOutputStream().use { stream ->
                        yuvImage.compressToJpeg(rect, 90, stream)
                        val source = stream.toByteArray()
                        val bitmapOptions = BitmapFactory.Options().apply {
                            inSampleSize = 2
                        }
                        var decoded = BitmapFactory.decodeByteArray(source, 0, source.size, bitmapOptions)
                        val rotation = previewData.rotation
                        // A nonzero rotation is applied through a matrix, so at 90 degrees the
                        // 960x540 bitmap becomes 540x960.
                        if (rotation != 0) {
                            val newMatrix = Matrix()
                            newMatrix.postRotate(rotation.toFloat())
                            decoded = Bitmap.createBitmap(
                                decoded,
                                0,
                                0,
                                decoded.width,
                                decoded.height,
                                newMatrix,
                                false,
                            )
                        }
                        decoded
                    }
                } catch (exception: IOException) {
                    Log.i("SourceData", "IOException ")
                    null
                }
                try {
                    // The image goes to a uniquely named temp file in the cache directory.
                    // saveImageUri is set only after compress returns, so a failed write leaves it
                    // null.
                    val imageFile = File.createTempFile(
                        "barcodeimage",
                        ".jpg",
                        activity.activity.cacheDir,
                    )
                    FileOutputStream(imageFile).use { writer ->
                        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, writer)
                        saveImageUri = imageFile.canonicalPath
                    }
                } catch (ex: IOException) {
                    Log.w("g", "Unable to create temporary file and store bitmap! $ex")
                }
            }

            // The result Intent always carries the barcode format and the result text. Raw bytes,
            // metadata and the image path are added only when present.
            val intent = Intent("com.google.zxing.client.android.SCAN")
            intent.addFlags(524288)
            val result = barcodeResult.result
            intent.putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.toString())
            intent.putExtra("SCAN_RESULT", barcodeResult.toString())
            val rawBytes = result.rawBytes
            // Raw bytes are added only when they exist and are non-empty.
            if (rawBytes != null && rawBytes.isNotEmpty()) {
                intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
            }
            val resultMetadata = result.resultMetadata
            if (resultMetadata != null) {
                if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                    intent.putExtra(
                        "SCAN_RESULT_UPC_EAN_EXTENSION",
                        resultMetadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                    )
                }
                // Orientation is read as any Number and stored as an Int.
                val orientation = resultMetadata[ResultMetadataType.ORIENTATION] as Number?
                if (orientation != null) {
                    intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.toInt())
                }
                val errorCorrectionLevel =
                    resultMetadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                if (errorCorrectionLevel != null) {
                    intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                }
                val byteSegments =
                    resultMetadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<ByteArray>?
                if (byteSegments != null) {
                    // Each byte segment becomes its own extra with a zero-based suffix, so three
                    // segments give keys ending in _0, _1 and _2.
                    var index1 = 0
                    for (segment in byteSegments) {
                        intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$index1", segment)
                        index1 += 1
                    }
                }
            }
            if (saveImageUri != null) {
                intent.putExtra("SCAN_RESULT_IMAGE_PATH", saveImageUri)
            }
            // The Intent is set as the activity's result before finishScan is called.
            activity.activity.setResult(-1, intent)
            activity.finishScan()
        }
    }
}
