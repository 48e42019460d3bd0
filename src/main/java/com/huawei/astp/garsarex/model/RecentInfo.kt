/*
 * Gson maps a recently used mini app record whose JSON keys differ from the property names.
 * appVersion also accepts the key version, and appVersionId also accepts mappVersionId.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RecentInfo(
    @SerializedName("mappId")
    val appId: String,
    @SerializedName("mappName")
    var appName: String,
    @SerializedName("imageUrl")
    var appLogo: String,
    @SerializedName("lastAccessedTime")
    val lastUsedTime: String,
    @SerializedName("lastAccessedTimestamp")
    val lastAccessedTimestamp: Long,
    @SerializedName(value = "appVersion", alternate = ["version"])
    var appVersion: String,
    @SerializedName(value = "appVersionId", alternate = ["mappVersionId"])
    var appVersionId: String,
    @SerializedName("status")
    var status: String
    )
