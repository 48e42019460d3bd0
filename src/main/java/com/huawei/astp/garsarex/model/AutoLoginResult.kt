/*
 * Parcelable holder of an access token, read by Gson from the hyphenated JSON key `access-token`.
 * `AutoLoginInfo` writes and reads these fields inline within its own parcel.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AutoLoginResult(
    @SerializedName("access-token") val accessToken: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoLoginResult> {
        override fun createFromParcel(parcel: Parcel): AutoLoginResult {
            // Reads the single string that `writeToParcel` wrote. If it is null, `!!` throws
            // `NullPointerException`.
            return AutoLoginResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AutoLoginResult?> {
            return arrayOfNulls(size)
        }
    }
}
