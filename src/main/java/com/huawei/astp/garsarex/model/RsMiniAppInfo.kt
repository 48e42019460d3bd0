/*
 * Holds one mini-app's details as returned by the server, with Gson mapping JSON keys such as
 * "mappId" onto the properties, and makes them passable between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must change together. Each nullable nested
 * package is written as an int flag followed by its own fields only when present.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 小程序信息的服务器返回类型
 */
data class RsMiniAppInfo(
    @SerializedName("mappId") val appId: String,
    @SerializedName("mappName") val appName: String,
    @SerializedName("mappSlogan") val appSlogan: String?,
    @SerializedName("mappLogo") val appLogo: String,
    @SerializedName("mappDesc") val appDesc: String?,
    @SerializedName("status") val status: String,
    @SerializedName("version") val version: String?,
    @SerializedName("mappAverageRatings") val rating: Float,
    @SerializedName("packageInfo") @Expose val mainPackage: RsMiniAppPackageInfo?,
    @SerializedName("resourcePackageInfo") @Expose val resourcePackage: RsResourcePackageInfo?,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("modifyTime") val modifyTime: String?,
    @SerializedName("ownerName") val ownerName: String?,
    @SerializedName("tag") val tag: List<String>?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("upgradeStrategy") val upgradeStrategy: String?
): Parcelable {

    /**
     * 序列化
     */
    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0
    }

    /**
     * Null strings are allowed here, since writeString accepts null, but the reading side decides
     * which ones may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeString(appName)
        dest.writeString(appSlogan)
        dest.writeString(appLogo)
        dest.writeString(appDesc)
        dest.writeString(status)
        dest.writeString(version)
        dest.writeFloat(rating)
        // Writes 0 for absent and 1 for present; createFromParcel reads this int first and parses
        // the nested fields only when it is non-zero.
        if (mainPackage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mainPackage.writeToParcel(dest, flags)
        }
        if (resourcePackage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resourcePackage.writeToParcel(dest, flags)
        }
        dest.writeString(createTime)
        dest.writeString(modifyTime)
        dest.writeString(ownerName)
        // A null list is readable again as null by createStringArrayList on the reading side.
        dest.writeStringList(tag)
        dest.writeString(badge)
        dest.writeString(upgradeStrategy)
    }

    class Creator : Parcelable.Creator<RsMiniAppInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppInfo {
            // Arguments follow the write order exactly; fields read with !! throw
            // NullPointerException if the parcel held null for them.
            return RsMiniAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    RsMiniAppPackageInfo.CREATOR.createFromParcel(parcel)
                } else  null,
                if (parcel.readInt() != 0) {
                    RsResourcePackageInfo.CREATOR.createFromParcel(parcel)
                } else  null,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RsMiniAppInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsMiniAppInfo> = Creator()
    }

}
