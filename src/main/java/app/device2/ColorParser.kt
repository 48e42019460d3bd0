/*
 * Turns color strings into ARGB ints. parseColorOrDefault accepts hex forms (with alpha in CSS
 * order), rgb()/rgba() with a 0~1 alpha, hsl()/hsla() and color resource names, and falls back to
 * a default the caller supplies. parseColor is a narrower variant that returns 0 on any failure
 * and reads the rgba alpha as a 0~255 integer. Both parsers expand short hex forms before handing
 * the text to Color.parseColor. alphaToInt, alphaFloatToInt and argbFromComponents are the shared
 * helpers: they scale 0~1 values to 0~255 with half-up rounding through BigDecimal. The object
 * holds no state.
 */
package app.device2

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.ColorUtils
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * CSS 颜色字符串解析器（rgba() / hsla() / #RGB / #RGBA / #RRGGBBAA / 颜色资源名）。
 */
internal object ColorParser {
    /**
     * 解析 CSS/MiniApp 颜色字符串（rgb / rgba / hsl / hsla / hex / 颜色资源名），失败时返回默认色。
     */
    fun parseColorOrDefault(context: Context, colorString: String, defaultColor: Int): Int {
        var result = defaultColor
        // The empty check also guarantees that colorValue[0] below has a character to read.
        if (!TextUtils.isEmpty(colorString)) {
            // Lowercased with Locale.ROOT so prefix checks and hex digits do not depend on the
            // device locale; the rgb and hsl branches still read their numbers from the untouched
            // colorString.
            var colorValue = colorString.lowercase(Locale.ROOT)
            when {
                colorValue[0] == '#' -> {
                    // #RGB / #RGBA → 展开
                    if (colorValue.length == 4 || colorValue.length == 5) {
                        // Each digit is doubled, e.g. "#f0a" becomes "#ff00aa" and "#f0a8" becomes
                        // "#ff00aa88", which the next step then reorders.
                        val hexBody = StringBuilder("#")
                        for (i in 1 until colorValue.length) {
                            val c = colorValue[i]
                            hexBody.append(c).append(c)
                        }
                        colorValue = hexBody.toString()
                    }
                    // #RRGGBBAA → #AARRGGBB
                    if (colorValue.length == 9) {
                        // CSS puts alpha last, while Color.parseColor expects it first, so
                        // "#ff00aa88" becomes "#88ff00aa". Lengths other than 7 and 9 are left for
                        // Color.parseColor to reject.
                        val alpha = colorValue.substring(7, 9)
                        val rgb = colorValue.substring(1, 7)
                        colorValue = "#$alpha$rgb"
                    }
                    result = try {
                        Color.parseColor(colorValue)
                    } catch (e: IllegalArgumentException) {
                        defaultColor
                    }
                }
                colorValue.startsWith("rgb(") or colorValue.startsWith("rgba(") -> {
                    // Everything between the first "(" and the last ")" is split on commas, so
                    // "rgba(255, 0, 0, 0.5)" gives four pieces; any other count keeps the default.
                    val valueList = colorString.substringAfter('(')
                        .substringBeforeLast(')').split(',')
                    if (valueList.size in 3..4) {
                        val alpha = if (valueList.size == 4) {
                            // The alpha is a 0~1 fraction, e.g. "0.5" maps to 128; an unparsable
                            // alpha returns the default at once instead of reaching the log below.
                            try { alphaToInt(valueList[3]) } catch (e: NumberFormatException) { return defaultColor }
                        } else {
                            // Without a fourth value the color is fully opaque.
                            255
                        }
                        val r = valueList[0].trim()
                        val g = valueList[1].trim()
                        val b = valueList[2].trim()
                        result = try {
                            // Any failure here, including parse errors from percentage components,
                            // is logged and yields the default.
                            argbFromComponents(r, g, b, alpha)
                        } catch (e: Exception) {
                            Log.e("ColorUtil", "color value[" + colorString + "] is illegal")
                            defaultColor
                        }
                    }
                }
                colorValue.startsWith("hsl(") or colorValue.startsWith("hsla(") -> {
                    val valueList = colorString.substringAfter('(')
                        .substringBeforeLast(')').split(',')
                    if (valueList.size in 3..4) {
                        // Malformed hsl input keeps the default color. "50%" parses to 0.5,
                        // and the hue is passed through unscaled.
                        try {
                            val h = valueList[0].trim().toFloat()
                            val s = NumberFormat.getPercentInstance()
                                .parse(valueList[1].trim()).toFloat()
                            val b = NumberFormat.getPercentInstance()
                                .parse(valueList[2].trim()).toFloat()
                            // With three values the result is opaque; a fourth value goes through
                            // alphaToInt, so "hsla(120, 50%, 25%, 0.5)" gets alpha 128. Parse
                            // errors from toFloat or the locale-dependent percent parser land in
                            // the catch below.
                            if (valueList.size == 3) {
                                result = ColorUtils.HSLToColor(floatArrayOf(h, s, b))
                            } else if (valueList.size == 4) {
                                result =
                                    ColorUtils.setAlphaComponent(
                                        ColorUtils.HSLToColor(
                                            floatArrayOf(h, s, b)
                                        ),
                                        alphaToInt(valueList[3].trim())
                                    )
                            }
                        } catch (e: Exception) {
                            Log.e("ColorUtil", "color value[" + colorString + "] is illegal")
                            result = defaultColor
                        }
                    }
                }
                else -> {
                    // 按名称查找颜色资源
                    val resources = context.resources
                    // getIdentifier looks up the trimmed original text as a color resource in the
                    // app's own package; an unknown name gives 0, getColor then throws, and the
                    // default stays in place.
                    val resId = resources.getIdentifier(colorString.trim(), "color", context.packageName)
                    try {
                        result = resources.getColor(resId)
                    } catch (e: Exception) {
                        // 保持默认色
                    }
                }
            }
        }
        return result
    }

    /**
     * 简单颜色解析（支持 rgb/rgba、#RGB 及 Color.parseColor 可识别的格式），解析失败时返回 0。
     */
    fun parseColor(colorString: String): Int {
        // 0 is returned for every failure; it is also the value of fully transparent black.
        var result = 0
        if (!TextUtils.isEmpty(colorString)) {
            val lower = colorString.lowercase(Locale.getDefault())
            when {
                // Matches both "rgb(" and "rgba(". Unlike parseColorOrDefault, each part must be
                // an integer, so alpha here is 0~255: "rgba(255,0,0,128)" works, while
                // "rgba(255,0,0,0.5)" fails toInt and leaves 0. Part counts other than 3 or 4 also
                // leave 0.
                lower.startsWith("rgb") -> {
                    val parts = colorString.substringAfter('(').substringBeforeLast(')').split(',')
                    when (parts.size) {
                        3 ->
                            try {
                                result =
                                    Color.rgb(
                                        parts[0].trim().toInt(),
                                        parts[1].trim().toInt(),
                                        parts[2].trim().toInt()
                                    )
                            } catch (ignored: Exception) {
                            }
                        4 ->
                            try {
                                // Color.argb takes alpha first, so the fourth CSS part is moved to
                                // the front.
                                result =
                                    Color.argb(
                                        parts[3].trim().toInt(),
                                        parts[0].trim().toInt(),
                                        parts[1].trim().toInt(),
                                        parts[2].trim().toInt()
                                    )
                            } catch (ignored: Exception) {
                            }
                    }
                }
                // A non-hex digit leaves the result at 0.
                colorString[0] == '#' && colorString.length == 4 -> {
                    // #RGB → #RRGGBB
                    val r = colorString[1]
                    val g = colorString[2]
                    val b = colorString[3]
                    // "#f0a" becomes "#ff00aa"; a four-digit form such as "#f0a8" is not expanded
                    // here and goes to the else branch instead.
                    val full = "#$r$r$g$g$b$b"
                    try {
                        result = Color.parseColor(full)
                    } catch (ignored: Exception) {
                    }
                }
                else ->
                    try {
                        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names
                        // such as "red"; anything else throws and leaves 0.
                        result = Color.parseColor(colorString)
                    } catch (ignored: Exception) {
                    }
            }
        }
        return result
    }

    /** 将 0~1 的浮点值换算为 0~255 的整数（四舍五入）。 */
    fun alphaFloatToInt(alphaFloat: Float): Int {
        // The float goes through its string form, so BigDecimal sees the short decimal, e.g. 0.5f
        // becomes "0.5". Then 0.5 × 255 + 0.5 = 128.0 and toInt drops the fraction, giving 128;
        // 1.0 gives 255.5, truncated to 255.
        return BigDecimal(alphaFloat.toString())
            .multiply(BigDecimal(255))
            .add(BigDecimal(0.5))
            .toInt()
    }

    /** 将 0~1 的透明度字符串换算为 0~255 的整数（四舍五入）。 */
    fun alphaToInt(alpha: String): Int {
        // The text is trimmed and parsed by BigDecimal, which throws NumberFormatException on
        // anything that is not a plain decimal, such as "50%"; "0.3" gives 76.5 + 0.5 = 77.
        return BigDecimal(alpha.trim())
            .multiply(BigDecimal(255))
            .add(BigDecimal(0.5))
            .toInt()
    }

    /** 由 r/g/b 分量（整数或百分比）与 alpha 生成 ARGB 颜色。 */
    fun argbFromComponents(r: String, g: String, b: String, alpha: Int): Int {
        val rInt: Int
        val gInt: Int
        val bInt: Int
        // The components are taken as integers only when all three are plain digits. If any one is
        // not, all three go through the percent parser, so "100%", "50%", "0%" give 255, 128, 0.
        if (TextUtils.isDigitsOnly(r) && TextUtils.isDigitsOnly(g) && TextUtils.isDigitsOnly(b)) {
            rInt = r.toInt()
            gInt = g.toInt()
            bInt = b.toInt()
        } else {
            val rPercent = NumberFormat.getPercentInstance().parse(r).toFloat()
            val gPercent = NumberFormat.getPercentInstance().parse(g).toFloat()
            val bPercent = NumberFormat.getPercentInstance().parse(b).toFloat()
            rInt = alphaFloatToInt(rPercent)
            gInt = alphaFloatToInt(gPercent)
            bInt = alphaFloatToInt(bPercent)
        }
        // Color.argb takes alpha first, then red, green and blue.
        return Color.argb(alpha, rInt, gInt, bInt)
    }
}
