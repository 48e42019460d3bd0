/*
 * Describes a mini app version's id, file path, digest and public key, read from JSON and passed
 * through an Android Parcel. The JSON key filePath fills url, the only var property. Every field
 * is nullable, so both parcel methods pass nulls through without assertions.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MiniAppSimpleAppInfo(
    @SerializedName("mappVersionId")
    val mappVersionId: String?,
    @SerializedName("filePath")
    var url: String?,
    @SerializedName("digest")
    val digest: String?,
    @SerializedName("publicKey")
    val publicKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mappVersionId)
        dest.writeString(url)
        dest.writeString(digest)
        dest.writeString(publicKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppSimpleAppInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MiniAppSimpleAppInfo> {
        override fun createFromParcel(parcel: Parcel): MiniAppSimpleAppInfo {
            // This reads in the same order writeToParcel wrote: mappVersionId, url, digest, then
            // publicKey.
            return MiniAppSimpleAppInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MiniAppSimpleAppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
