/*
 * Wraps a map for Java serialization and, through readResolve, returns the plain map instead of
 * the wrapper once reading ends. The stream holds a zero flags byte, the entry count, then each
 * key and value in turn, so {a=1} is written as 0, 1, "a", 1.
 */
package app.util

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializableMap : Externalizable {
    lateinit var map: Map<*, *>

    constructor() {
        map = emptyMap<Any, Unit>()
    }

    /**
     * Leaves map unset, so reading it before readExternal assigns it throws.
     */
    constructor(ignored: Int)

    private fun readResolve(): Any {
        return map
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    public override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        if (flags != 0.toByte()) throw InvalidObjectException("Unsupported flags value: $flags")
        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")
        map = buildMap<Any?, Any?>(size) {
            for (index in 0..<size) put(input.readObject(), input.readObject())
        }
    }

    @Throws(IOException::class)
    public override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
