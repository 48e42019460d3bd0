package app.util

import kotlin.math.roundToInt

/** Screen sizes as the JS APIs report them. */
object ScreenUtil {
    /** A size already divided by the display density, rounded to whole dp (24.4 gives 24). */
    @JvmStatic
    fun toDp(value: Float): Int = value.roundToInt()
}
