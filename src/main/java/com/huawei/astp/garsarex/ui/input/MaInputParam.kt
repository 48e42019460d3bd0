/*
 * Reads the show-input parameters once, at construction; every field has its own default, so a
 * missing key never throws.
 */
package com.huawei.astp.garsarex.ui.input

import org.json.JSONObject

/**
 * The parameters of a SHOW_INPUT event. maxLength -1 means no limit; cursor and selection -1 mean
 * unset.
 */
class MaInputParam(json: JSONObject) {
    /**
     * has() decides which case applies: a present key yields a string, while an absent key gives
     * null rather than an empty string.
     */
    val inputId: String? = if (json.has("inputId")) json.optString("inputId") else null
    val webViewId: String? = if (json.has("webViewId")) json.optString("webViewId") else null
    /**
     * The position is built only when the key holds a JSON object; otherwise it is null.
     */
    val position: MaPosition? = json.optJSONObject("position")?.let { MaPosition(it) }
    /**
     * adjustPosition defaults to true, and the other flags default to false.
     */
    val adjustPosition: Boolean = json.optBoolean("adjustPosition", true)
    val focus: Boolean = json.optBoolean("focus", false)
    val cursor: Int = json.optInt("cursor", -1)
    val selectionStart: Int = json.optInt("selectionStart", -1)
    val selectionEnd: Int = json.optInt("selectionEnd", -1)
    val maxLength: Int = json.optInt("maxLength", -1)
    val value: String = json.optString("value", "")
    val placeholder: String = json.optString("placeholder", "")
    val placeholderStyle: JSONObject? = json.optJSONObject("placeholderStyle")
    val inputStyle: JSONObject? = json.optJSONObject("inputStyle")
    /**
     * Missing keys fall back to a text input with a done action key.
     */
    val type: String = json.optString("type", BaseInput.INPUT_TYPE_TEXT)
    val password: Boolean = json.optBoolean("password", false)
    val confirmType: String = json.optString("confirmType", BaseInput.CONFIRM_TYPE_DONE)

    override fun toString(): String =
        "MaInputParam(inputId=$inputId, webViewId=$webViewId, position=$position, type=$type, confirmType=$confirmType)"
}
