package com.huawei.astp.garsarex.ui.input

import org.json.JSONObject

/**
 * A component's box in dp as the view layer sends it; a missing field is NaN.
 */
class MaPosition(json: JSONObject) {
    val left: Float = json.optDouble("left").toFloat()
    val top: Float = json.optDouble("top").toFloat()
    val width: Float = json.optDouble("width").toFloat()
    val height: Float = json.optDouble("height").toFloat()

    /** The height in px once the input has been placed. */
    var layoutHeight: Int = 0

    override fun toString(): String = "MaPosition(left=$left, top=$top, width=$width, height=$height)"
}
