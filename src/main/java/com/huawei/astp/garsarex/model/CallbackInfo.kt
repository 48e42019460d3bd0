/*
 * Pairs a numeric code with a message and moves it through a Parcel, writing the code and then the
 * message, and reading them back in that order through the Creator exposed as CREATOR.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.Parcelable

data class CallbackInfo(
    val code: Int,
    val message: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.code)
        dest.writeString(this.message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CallbackInfo> {

        override fun createFromParcel(parcel: Parcel): CallbackInfo {
            // Reads the int before the string to match writeToParcel; a null message makes !!
            // throw.
            return CallbackInfo(parcel.readInt(), parcel.readString()!!)
        }


        override fun newArray(size: Int): Array<CallbackInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallbackInfo> = Creator()

    }

    override fun toString(): String {
        return "CallbackInfo(code=$code, message=$message)"
    }

}
