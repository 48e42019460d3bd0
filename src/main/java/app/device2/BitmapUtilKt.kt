/*
 * Image helpers: resolve a gallery content URI to a file path through MediaStore, shrink and
 * rotate an image file in place, and encode a bitmap to JPEG bytes. compressImage reads the EXIF
 * orientation first, then decodes only the bounds to pick a sample size, decodes the downsampled
 * bitmap, rotates it by the EXIF angle and overwrites the same file as JPEG. Each stage logs and
 * returns early on failure.
 */
package app.device2

import android.app.Activity
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 通过图库uri获取图片路径
 */
fun Activity.getImagePath(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    // Stays null when the query gives no cursor or no rows, or throws; the cursor is closed in
    // finally either way.
    var path: String? = null
    var cursor: Cursor? = null
    try {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        cursor = this.contentResolver.query(uri, projection, selection, selectionArgs, null)
        cursor?.apply {
            if (moveToFirst()) {
                path = getString(getColumnIndexOrThrow(projection[0]))
            }
        }
    } catch (e: Exception) {
        Log.e("BitMapUtil", "exception occurred")
    } finally {
        cursor?.close()
    }
    return path
}

/**
 * 压缩图片，并保存到原文件路径下
 */
fun compressImage(filePath: String) {
    // 读取图片判断旋转角度
    var degree = 0
    // Any failure reading EXIF leaves degree at 0, so the image is saved unrotated.
    try {
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        degree = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        Log.e("BitMapUtil", "get degree failed, exception occurred. return 0 default")
    }

    // 读取图片宽高
    val options = BitmapFactory.Options()
    // This first pass reads only width and height without allocating pixels; both come back as -1
    // when the file cannot be decoded.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    val outHeight = options.outHeight
    val outWidth = options.outWidth
    val bitmap =
        if (outWidth != -1 && outHeight != -1) {
            // 解析图片
            options.inJustDecodeBounds = false
            var scale = 1
            // The sample size is the longer side divided by 1000, truncated: 4000x3000 gives 4,
            // 800x3200 gives 3, and 1500x1500 gives 1. The decoder rounds inSampleSize down to a
            // power of two, so 3 behaves as 2.
            if (outWidth > 1000 || outHeight > 1000) {
                if (outWidth > outHeight && outWidth > 1000) {
                    scale = outWidth / 1000
                } else if (outHeight > 1000) {
                    scale = outHeight / 1000
                }
            }
            options.inSampleSize = if (scale > 0) scale else 1
            BitmapFactory.decodeFile(filePath, options)
        } else {
            null
        }
    if (bitmap == null) {
        Log.e("BitMapUtil", "compress photo failed.")
        return
    }

    // 处理旋转角度
    var resizeBitmap: Bitmap? = null
    try {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        resizeBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        // createBitmap can return the source itself when no transform is needed, so recycling it
        // in that case would destroy the result.
        if (bitmap != resizeBitmap) {
            bitmap.recycle()
        }
    } catch (e: OutOfMemoryError) {
        Log.e("BitMapUtil", "out of memory when create bitmap")
    } catch (e: Exception) {
        Log.e("BitMapUtil", "exception occurred when create bitmap")
    }

    // 存储图片
    if (resizeBitmap == null) {
        Log.e("BitMapUtil", "compress photo failed.")
        return
    }
    // Overwrites the original file with a quality-100 JPEG of the rotated pixels, then frees the
    // bitmap.
    FileOutputStream(filePath).use { fos ->
        resizeBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        resizeBitmap?.recycle()
    }
}


fun Bitmap.toJpegBytes(): ByteArray {
    val bos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, bos)
    val frameData = bos.toByteArray()
    try {
        bos.close()
    } catch (e: IOException) {
        Log.e(
            "BitMapUtil",
            "clos file failed with errMsg: " + e.localizedMessage.toString() + "\n "
                    + e.javaClass.simpleName
        )
    }
    return frameData
}
