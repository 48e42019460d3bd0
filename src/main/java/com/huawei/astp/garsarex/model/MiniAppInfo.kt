/*
 * Describes a mini app and makes it Parcelable so it can be written to an Android Parcel and
 * rebuilt from one. writeToParcel writes the twelve properties in declaration order, with rating
 * as a float. Creator.createFromParcel reads them back in that same order into the constructor.
 * The companion's CREATOR exposes that Creator to Android.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class MiniAppInfo(
    val appId: String,
    val appName: String,
    val appSlogan: String = "",
    val appLogo: String = "",
    val appDesc: String = "",
    val status: String = "",
    val version: String = "",
    val rating: Float = 5.0F,
    val instanceId: String,
    val createTime: String = "",
    val modifyTime: String = "",
    val ownerName: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the reads in createFromParcel; adding, removing or swapping
        // a field on one side only shifts every later value.
        dest.writeString(appId)
        dest.writeString(appName)
        dest.writeString(appSlogan)
        dest.writeString(appLogo)
        dest.writeString(appDesc)
        dest.writeString(status)
        dest.writeString(version)
        dest.writeFloat(rating)
        dest.writeString(instanceId)
        dest.writeString(createTime)
        dest.writeString(modifyTime)
        dest.writeString(ownerName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MiniAppInfo> {
        override fun createFromParcel(parcel: Parcel): MiniAppInfo {
            // Each string read is asserted non-null with !!, so a parcel holding a null string
            // throws here; writeToParcel only writes non-null properties.
            return MiniAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MiniAppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
