package app.util

/**
 * Turns a measured value into the plain string that a JS API sends alone as its data
 * (getStatusBarHeight puts it under the callback's string key).
 */
object FloatConverter {
    @JvmStatic
    fun convert(value: Float): String = value.toString()
}
