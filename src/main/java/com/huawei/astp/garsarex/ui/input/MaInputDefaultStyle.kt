package com.huawei.astp.garsarex.ui.input

import android.content.res.ColorStateList
import android.widget.EditText

/**
 * The field's own text colours and size (in sp) as the layout gave them, for styles that set
 * neither.
 */
class MaInputDefaultStyle(editText: EditText) {
    val textColors: ColorStateList = editText.textColors
    val textSize: Float = editText.textSize / editText.resources.displayMetrics.scaledDensity
}
