/*
 * Carries one Bluetooth device's signal strength, advertised service UUIDs, connectability and
 * identifiers across Android Parcels. writeToParcel and Creator.createFromParcel must use the same
 * field order: RSSI, then a presence flag with count and items for the UUIDs, then a presence flag
 * with a value for connectable, then three strings. The companion's CREATOR is the field the
 * Parcelable framework looks up to rebuild instances.
 */
package com.huawei.astp.garsarex.model

import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

data class BlueToothDevice(
    val RSSI: Int,
    val advertisServiceUUIDs: List<ParcelUuid>? = null,
    val connectable: Boolean? = null,
    val deviceId: String,
    val localName: String?,
    val name: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(RSSI)
        // A 0/1 flag comes before the list so that null and empty stay distinct; an empty list
        // writes 1 and then size 0.
        if (advertisServiceUUIDs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = advertisServiceUUIDs.size
            dest.writeInt(size)
            advertisServiceUUIDs.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        // The nullable Boolean takes two ints: flag 0 means null, otherwise a second int of 1 or 0
        // holds the value.
        if (connectable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (connectable) 1 else 0)
        }
        dest.writeString(deviceId)
        dest.writeString(localName)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BlueToothDevice> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BlueToothDevice {
            val rssi = parcel.readInt()
            // Reads must mirror the write order exactly, since a skipped or extra read shifts
            // every later field.
            val isAdvertisServiceUUIDs = parcel.readInt()
            val advertisServiceUUIDs = if (isAdvertisServiceUUIDs == 0) {
                null
            } else {
                val size = parcel.readInt()
                val tempList = ArrayList<ParcelUuid?>(size)

                for (i in 0 until size) {
                    // Items are read with this class's loader and may come back null, hence the
                    // list of ParcelUuid?.
                    tempList.add(parcel.readParcelable(BlueToothDevice::class.java.classLoader))
                }
                tempList
            }
            val isConnectable = parcel.readInt()
            val connectable = if (isConnectable == 0) {
                null
            } else {
                // Any nonzero int reads as true.
                parcel.readInt() != 0
            }
            // If the parcel held a null string here, !! throws NullPointerException.
            val deviceId = parcel.readString()!!
            val localName = parcel.readString()
            val name = parcel.readString()
            // The unchecked cast only relabels the list type and does not remove null elements.
            return BlueToothDevice(
                rssi,
                advertisServiceUUIDs as List<ParcelUuid>?,
                connectable,
                deviceId,
                localName,
                name
            )
        }

        override fun newArray(size: Int): Array<BlueToothDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlueToothDevice> = Creator()
    }
}
