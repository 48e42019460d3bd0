/*
 * Groups the enterprise, mini app and host configuration, each nullable and mapped by Gson from
 * its own JSON key.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class ConfigInfo(
    @SerializedName("enterpriseInfo")
    val enterpriseInfo: EnterpriseInfo?,
    @SerializedName("miniAppConfigInfo")
    val miniAppConfigInfo: MiniAppConfigInfo?,
    @SerializedName("hostConfigInfo")
    val hostConfigInfo: HostConfigInfo?
)
