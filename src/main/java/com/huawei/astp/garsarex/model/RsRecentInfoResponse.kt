/*
 * Gson-mapped page of RecentInfo entries with Pagination; entries is null when absent.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RsRecentInfoResponse(
    @SerializedName("pagination")
    val pagination: Pagination,

    @SerializedName("entries")
    val entries: List<RecentInfo>?
)
