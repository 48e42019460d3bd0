package com.huawei.astp.macle.sdk.v2

import android.os.Parcel
import android.os.Parcelable
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem

/**
 * The host's own capsule menu items and, by menu id, the handler each tap runs. Handlers are code
 * and stay in the process that set them: a parcelled copy carries the items only.
 */
class CapsuleCustom(
    val menuItems: List<GarsarexMenuItem>,
    val menuClickHandlers: Map<Int, MenuClickHandler>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(menuItems)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapsuleCustom> = object : Parcelable.Creator<CapsuleCustom> {
            override fun createFromParcel(parcel: Parcel): CapsuleCustom =
                CapsuleCustom(parcel.createTypedArrayList(GarsarexMenuItem.CREATOR).orEmpty(), emptyMap())

            override fun newArray(size: Int): Array<CapsuleCustom?> = arrayOfNulls(size)
        }
    }
}
