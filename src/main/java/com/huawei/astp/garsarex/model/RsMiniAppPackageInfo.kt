/*
 * Holds the fields of one mini-app package that Gson reads from JSON keys such as mappFileId,
 * filePath, fileSize and digest, and makes them Parcelable so the object can be put in a Parcel.
 * writeToParcel writes all eleven fields in constructor order, and CREATOR reads them back in that
 * same order, so any field added, removed or reordered must be changed in both places together.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RsMiniAppPackageInfo(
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
     * Named CREATOR so the Android framework finds it as the creator object that every Parcelable
     * must expose.
     */
    companion object CREATOR : Parcelable.Creator<RsMiniAppPackageInfo> {
        override fun createFromParcel(parcel: Parcel): RsMiniAppPackageInfo {
            // Reads values by position, in the exact order writeToParcel wrote them; the non-null
            // assertion on the eighth string (mappId) throws NullPointerException if a null was
            // stored there.
            return RsMiniAppPackageInfo(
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

        override fun newArray(size: Int): Array<RsMiniAppPackageInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the Parcel layout: size goes as a long and fileType as an int, matching
     * readLong and readInt in createFromParcel.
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
