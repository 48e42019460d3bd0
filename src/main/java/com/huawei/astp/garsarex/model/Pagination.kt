/*
 * Gson maps the JSON fields page, pageSize and entryCount onto these immutable paging values.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class Pagination (
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("entryCount")
    val entryCount: Int
)
