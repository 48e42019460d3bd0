package com.huawei.astp.garsarex.ui.input

import org.json.JSONObject

/**
 * The view layer's new value for a shown input; cursor is -1 when not given.
 */
class MaInputDataChange(json: JSONObject) {
    val inputId: String? = if (json.has("inputId")) json.optString("inputId") else null
    val webViewId: String? = if (json.has("webViewId")) json.optString("webViewId") else null
    val value: String? = if (json.has("value")) json.optString("value") else null
    val cursor: Int = json.optInt("cursor", -1)

    override fun toString(): String = "MaInputDataChange(inputId=$inputId, webViewId=$webViewId, value=$value, cursor=$cursor)"
}
