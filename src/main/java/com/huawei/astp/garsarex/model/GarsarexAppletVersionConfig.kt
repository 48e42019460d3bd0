/*
 * A Parcelable key/value pair with a needHash flag that defaults to true. writeToParcel writes
 * key, then value, then the flag, and Creator reads them back in that same order.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class GarsarexAppletVersionConfig(
    var key: String = "",
    var value: String = "",
    var needHash: Boolean = true
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.key)
        dest.writeString(this.value)
        // needHash travels as 1 or 0, and createFromParcel maps any nonzero int back to true.
        dest.writeInt((if (this.needHash) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GarsarexAppletVersionConfig> {
        override fun createFromParcel(parcel: Parcel): GarsarexAppletVersionConfig {
            return GarsarexAppletVersionConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GarsarexAppletVersionConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarsarexAppletVersionConfig> = Creator()
    }
}
