/*
 * Holds one category code, which Gson fills from the JSON key "code".
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("code")
    val code: String?,
)
