/*
 * Carries one mini app entry through an Android Parcel. writeToParcel writes the five strings in
 * declared order, then an int flag and, when present, the nested package info.
 * Creator.createFromParcel reads back in exactly that order, and CREATOR exposes the creator for
 * Parcelable lookup.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class PreloadAppInfo(
    val mappId: String,
    val mappName: String,
    val mappLogo: String?,
    val status: String,
    val version: String?,
    val packageInfo: MiniAppSimpleAppInfo?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(mappId)
        dest.writeString(mappName)
        dest.writeString(mappLogo)
        dest.writeString(status)
        dest.writeString(version)
        // The 0/1 flag tells the reader whether nested package data follows, since that data is
        // written inline with no marker of its own.
        if (packageInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            packageInfo.writeToParcel(dest, i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreloadAppInfo> {
        override fun createFromParcel(parcel: Parcel): PreloadAppInfo {
            // Reads must mirror the write order exactly; the !! throws if a non-null field comes
            // back null.
            return PreloadAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else MiniAppSimpleAppInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<PreloadAppInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreloadAppInfo> = Creator()
    }

}
