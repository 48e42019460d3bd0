/*
 * Parcelable pairing of an auto-login result and a status string. Its parcel holds the result's
 * fields inline, then the status, and it is read back in that same order.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoLoginInfo(
    @SerializedName("result") val result: AutoLoginResult,
    @SerializedName("status") val status: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The result is written inline, without a class name
        result.writeToParcel(dest, flags)
        dest.writeString(status)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoLoginInfo> {
        /**
         * Reads in write order: the result's token first, then the status. A null status makes
         * `!!` throw.
         */
        override fun createFromParcel(parcel: Parcel): AutoLoginInfo {
            return AutoLoginInfo(
                AutoLoginResult.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AutoLoginInfo?> {
            return arrayOfNulls(size)
        }
    }
}
