/*
 * Describes one mini-app entry as Gson maps it from JSON, with display text, version, status and
 * sort value, and its package details nested as an RsMiniPackage under packageInfo. Category, tag
 * and badge are nullable, but Gson can still leave non-null fields null when their keys are
 * missing.
 */
package com.huawei.astp.garsarex.model

import com.google.gson.annotations.SerializedName

data class RsMiniInfo(
    @SerializedName("mappId")
    val appId: String,
    @SerializedName("mappName")
    val appName: String,
    @SerializedName("mappSlogan")
    val appSlogan: String,
    @SerializedName("mappLogo")
    val appLogo: String,
    @SerializedName("mappDesc")
    val appDesc: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("packageInfo")
    val mainPackage: RsMiniPackage,
    @SerializedName("category")
    val category: List<Category>?,
    @SerializedName("tag")
    val tag: List<String>?,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("mappSort")
    val mappSort: Int
)
