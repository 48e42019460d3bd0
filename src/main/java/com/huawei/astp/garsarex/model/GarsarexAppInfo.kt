/*
 * Carries app metadata as an Android Parcelable, so it can be passed between components.
 * writeToParcel and Creator.createFromParcel must handle all fourteen fields in the same order and
 * with the same types. If one side changes, the other must change with it, or values land in the
 * wrong fields. Three fields carry Gson's Expose annotation.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class GarsarexAppInfo(
    var id: String = "",
    var name: String = "",
    var instanceId: String = "",
    var version: String = "",
    var logo: String = "",
    var packageUrl: String = "",
    var status: String = "",
    var versionStatus: String = "",
    @Expose
    var isExperience: Boolean = false,
    @Expose
    var sign: String = "",
    @Expose
    var qrCodeType: String = "MAPP_CODE",
    var rating: Float = 5.0f,
    var debugServerUrl: String = "",
    var debugPackageType: String = "dsl"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.instanceId)
        dest.writeString(this.version)
        dest.writeString(this.logo)
        dest.writeString(this.packageUrl)
        dest.writeString(this.status)
        dest.writeString(this.versionStatus)
        // The Boolean is written as an int: 1 for true and 0 for false. createFromParcel treats
        // any nonzero value as true.
        dest.writeInt((if (this.isExperience) 1 else 0))
        dest.writeString(this.sign)
        dest.writeString(this.qrCodeType)
        // rating is the only float, and its slot between qrCodeType and debugServerUrl must match
        // the read sequence exactly.
        dest.writeFloat(this.rating)
        dest.writeString(this.debugServerUrl)
        dest.writeString(this.debugPackageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GarsarexAppInfo> {
        override fun createFromParcel(parcel: Parcel): GarsarexAppInfo {
            // Values are read in exactly the write order. Each readString is asserted non-null
            // with !!, so a parcel holding a null string throws a NullPointerException.
            return GarsarexAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to populate.
         */
        override fun newArray(size: Int): Array<GarsarexAppInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GarsarexAppInfo> = Creator()
    }
}
