package app.device2

import android.content.Context
import kotlin.math.min

/** Converts between a mini app's dp values and the screen's pixels. */
object DensityUtils {
    private fun density(context: Context): Float = context.resources.displayMetrics.density

    fun dpToPx(context: Context, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Double): Int = dpToPx(context, dp.toFloat())

    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    fun dpToPxFloat(context: Context, dp: Float): Float = dp * density(context)

    fun dpToPxFloat(context: Context, dp: Double): Float = dpToPxFloat(context, dp.toFloat())

    fun px2dp(context: Context, px: Int): Int = (px / density(context) + 0.5f).toInt()

    /** The screen's width in dp. */
    fun getScreenWidth(context: Context): Int = px2dp(context, context.resources.displayMetrics.widthPixels)

    /** A bottom dialog in landscape is as wide as the screen's shorter side, as in portrait. */
    fun getDialogWidth(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return min(metrics.widthPixels, metrics.heightPixels).toFloat()
    }
}
