package app.devtools

class UnsignedLong(
    val value: Long,
) : Comparable<UnsignedLong> {

    override fun compareTo(other: UnsignedLong): Int {
        // flipping the sign bit maps unsigned order onto signed order
        val left = value xor Long.MIN_VALUE
        val right = other.value xor Long.MIN_VALUE
        return if (left < right) -1 else if (left == right) 0 else 1
    }

    override fun equals(other: Any?): Boolean =
        other is UnsignedLong && value == other.value

    override fun hashCode(): Int =
        value.hashCode()

    override fun toString(): String {
        if (value >= 0L) {
            return value.toString(10)
        }
        // unsigned division by 10: halve first so the quotient fits, then correct the remainder
        var quotient = (value ushr 1) / 10 shl 1
        var remainder = value - quotient * 10
        if (remainder >= 10) {
            remainder -= 10
            quotient += 1
        }
        return quotient.toString(10) + remainder.toString(10)
    }
}
