/*
 * Maps a CSS-style font-weight string to Typeface.NORMAL or Typeface.BOLD. It trims and lowercases
 * the input, looks it up in the keyword table, and otherwise parses it as a number from 1 to 1000.
 * Weights of 700 and above become bold.
 */
package com.huawei.astp.garsarex.ui.input

import android.graphics.Typeface
import android.text.TextUtils
import java.util.Locale

object FontWeightConvert {

    private const val FONT_WEIGHT_BOLD_VALUE = 700

    private const val FONT_WEIGHT_NORMAL_VALUE = 400

    private val FONT_WEIGHT_KEY = HashMap<String, Int>()

    init {
        initKeywords()
    }

    private fun initKeywords() {
        FONT_WEIGHT_KEY["lighter"] = 100
        FONT_WEIGHT_KEY["thin"] = 100
        FONT_WEIGHT_KEY["extra light"] = 200
        FONT_WEIGHT_KEY["light"] = 300
        FONT_WEIGHT_KEY["normal"] = 400
        FONT_WEIGHT_KEY["medium"] = 500
        FONT_WEIGHT_KEY["semi bold"] = 600
        FONT_WEIGHT_KEY["bold"] = 700
        FONT_WEIGHT_KEY["extra bold"] = 800
        FONT_WEIGHT_KEY["black"] = 900
        FONT_WEIGHT_KEY["bolder"] = 900
    }

    /**
     * Only an empty value returns default. Unknown words, non-digit text, out-of-range numbers and
     * digit strings too long for an Int return Typeface.NORMAL. Examples: "Bold " gives BOLD,
     * "600" gives NORMAL, "-5" gives NORMAL.
     */
    fun getFontWeight(value: String, default: Int): Int {
        if (TextUtils.isEmpty(value)) {
            return default
        }
        val fontWeightValue = value.trim().lowercase(Locale.ROOT)
        var weight = FONT_WEIGHT_KEY[fontWeightValue]
        if (weight == null) {
            if (!TextUtils.isDigitsOnly(fontWeightValue)) {
                return Typeface.NORMAL
            }
            try {
                weight = fontWeightValue.toInt()
                if (weight < 1 || weight > 1000) {
                    return Typeface.NORMAL
                }
            } catch (e: NumberFormatException) {
                return Typeface.NORMAL
            }
        }
        return if (weight < FONT_WEIGHT_BOLD_VALUE) {
            Typeface.NORMAL
        } else {
            Typeface.BOLD
        }
    }
}
