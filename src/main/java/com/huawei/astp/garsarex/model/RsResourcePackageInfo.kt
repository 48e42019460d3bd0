/*
 * Carries the same package fields as a Gson-decoded resource record, with most properties
 * nullable, and makes them Parcelable so an instance can pass through an Android Parcel.
 * writeToParcel writes the eleven properties in declaration order, and Creator reads them back in
 * that same order. The two must therefore change together.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * RsResourcePackageInfo
 *
 * ResourcePackageInfo holds resource information for a resource package. This struct is parcelable.
 */
data class RsResourcePackageInfo(
    @SerializedName("mappFileId")
    val fileId: String?,

    @SerializedName("filePath")
    var url: String?,

    @SerializedName("fileSize")
    val size: Long,

    @SerializedName("digest")
    val digest: String?,

    @SerializedName("fileName")
    val name: String?,

    @SerializedName("root")
    val root: String?,

    @SerializedName("mappVersionId")
    val mappVersionId: String?,

    @SerializedName("mappId")
    val mappId: String,

    @SerializedName("tenantId")
    val tenantId: String?,

    @SerializedName("fileType")
    val fileType: Int,

    @SerializedName("publicKey")
    val publicKey: String?
) : Parcelable {

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Any
     * mismatch would shift every later field.
     */
    class Creator : Parcelable.Creator<RsResourcePackageInfo> {
        override fun createFromParcel(parcel: Parcel): RsResourcePackageInfo {
            // mappId, the eighth value, is non-null in this class, so reading a null string there
            // throws NullPointerException.
            return RsResourcePackageInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RsResourcePackageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsResourcePackageInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so the nullable string properties need no special handling
     * here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileId)
        dest.writeString(url)
        dest.writeLong(size)
        dest.writeString(digest)
        dest.writeString(name)
        dest.writeString(root)
        dest.writeString(mappVersionId)
        dest.writeString(mappId)
        dest.writeString(tenantId)
        dest.writeInt(fileType)
        dest.writeString(publicKey)
    }
}
