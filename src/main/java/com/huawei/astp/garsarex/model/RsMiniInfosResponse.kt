/*
 * Pairs Pagination data with one page of RsMiniInfo entries, which may be null.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RsMiniInfosResponse(
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("entries")
    val entries: List<RsMiniInfo>?
)
