package app.event

import android.app.Activity
import packer.PackBuffer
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
     * Points the buffer at bytes, then writes first, then second, then the text. A reader must
     * expect the same order.
     */
    @JvmStatic
    fun writeHeader(buffer: PackBuffer, bytes: ByteArray, first: Byte, second: Byte, text: String?) {
        buffer.setBuffer(bytes)
        buffer.writeByte(first)
        buffer.writeByte(second)
        buffer.writeString(text)
    }

    @JvmStatic
    fun writeFrame(buffer: PackBuffer, bytes: ByteArray, first: Byte, second: Byte, text: String?) =
        writeHeader(buffer, bytes, first, second, text)

    @JvmStatic
    fun writeHeaderAndString(buffer: PackBuffer, bytes: ByteArray, first: Byte, second: Byte, text: String?) =
        writeHeader(buffer, bytes, first, second, text)

    @JvmStatic
    fun writeBufferFrame(buffer: PackBuffer, bytes: ByteArray, first: Byte, second: Byte, text: String?) =
        writeHeader(buffer, bytes, first, second, text)

    /** Writes a tag and a long, then the next field's tag. */
    @JvmStatic
    fun pack(buffer: PackBuffer, tag: Byte, value: Long, nextTag: Byte) {
        buffer.writeByte(tag)
        buffer.writeLong(value)
        buffer.writeByte(nextTag)
    }

    /** Writes a long, then the next field's tag and a string. */
    @JvmStatic
    fun writeLongAndString(buffer: PackBuffer, value: Long, tag: Byte, text: String?) {
        buffer.writeLong(value)
        buffer.writeByte(tag)
        buffer.writeString(text)
    }
}
