/*
 * Gson-mapped category node whose JSON keys match the property names; `children` nests the same
 * type, forming a category tree.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class AppCategoryResponse(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("subLogo") val subLogo: String,
    @SerializedName("children") val children: List<AppCategoryResponse>?
)
