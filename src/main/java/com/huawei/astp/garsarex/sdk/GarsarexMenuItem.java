/*
 * Describes one menu entry by name, numeric id and icon resource id, and passes it through Android
 * Parcels. The fields are final and have getters only, so changing an entry means building a new
 * object.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class GarsarexMenuItem implements Parcelable {
    private final String menuName;
    private final int menuId;
    private final int menuIconResourceId;

    public static final Creator<GarsarexMenuItem> CREATOR = new Creator<GarsarexMenuItem>() {
        @Override
        public GarsarexMenuItem createFromParcel(Parcel in) {
            return new GarsarexMenuItem(in);
        }

        @Override
        public GarsarexMenuItem[] newArray(int size) {
            return new GarsarexMenuItem[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes, name then id then icon id; reordering either
     * side silently swaps the two int values.
     */
    public GarsarexMenuItem(Parcel parcel) {
        this.menuName = parcel.readString();
        this.menuId = parcel.readInt();
        this.menuIconResourceId = parcel.readInt();
    }

    public GarsarexMenuItem(String menuName, int menuId, int menuIconResourceId) {
        this.menuName = menuName;
        this.menuId = menuId;
        this.menuIconResourceId = menuIconResourceId;
    }

    public int getMenuIconResourceId() {
        return menuIconResourceId;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; any field added here must be read back at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuName);
        dest.writeInt(this.menuId);
        dest.writeInt(this.menuIconResourceId);
    }
}
