package com.huawei.astp.garsarex.ui.input

import android.app.Activity
import android.graphics.Typeface
import android.widget.EditText
import app.device2.ColorParser
import org.json.JSONObject

/**
 * A text or placeholder style from the view layer. An unset color is Int.MAX_VALUE, an unset
 * font size NaN and an unset font weight -1; the typeface is the field's own with the weight
 * applied.
 */
class MaTextStyle(json: JSONObject?, activity: Activity, editText: EditText) {
    val color: Int = ColorParser.parseColorOrDefault(activity, json?.optString("color", "") ?: "", Int.MAX_VALUE)
    val fontSize: Float = json?.optDouble("fontSize")?.toFloat() ?: Float.NaN
    val fontWeight: Int = FontWeightConvert.getFontWeight(json?.optString("fontWeight", "") ?: "", -1)
    val textAlign: String = json?.optString("textAlign", "") ?: ""
    val typeface: Typeface = Typeface.create(editText.typeface, if (fontWeight == -1) Typeface.NORMAL else fontWeight)
}
