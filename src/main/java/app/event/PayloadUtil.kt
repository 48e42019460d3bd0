package app.event

import android.app.Activity
import app.net.PackBuffer
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

/**
 * Shared helpers for building event payloads.
 */
object PayloadUtil {

    // Fails like a non-null parameter check when activity is null, else gives an empty payload
    @JvmStatic
    fun newPayload(activity: Activity?, paramName: String): JSONObject {
        Intrinsics.checkNotNullParameter(activity, paramName)
        return JSONObject()
    }

    /**
     * Writes the bytes, then first, then second, then the text. A reader must expect the same
     * order.
     */
    @JvmStatic
    fun writeHeader(buffer: PackBuffer, bytes: ByteArray, first: Byte, second: Byte, text: String) {
        buffer.writeBytes(bytes)
        buffer.writeByte(first)
        buffer.writeByte(second)
        buffer.writeString(text)
    }
}
