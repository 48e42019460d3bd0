/*
 * Holds two icon resource ids for a go-home button, a default one and a black one, and carries
 * them across Parcels. Unlike CapsuleTheme, its setters return nothing, so they cannot be chained.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class NavigationBarCustom implements Parcelable {
    private int iconGoHomeDefaultResId;
    private int iconGoHomeBlackResId;

    public static final Creator<NavigationBarCustom> CREATOR = new Creator<NavigationBarCustom>() {
        @Override
        public NavigationBarCustom createFromParcel(Parcel in) {
            return new NavigationBarCustom(in);
        }

        @Override
        public NavigationBarCustom[] newArray(int size) {
            return new NavigationBarCustom[size];
        }
    };

    public NavigationBarCustom(int iconGoHomeDefaultResId, int iconGoHomeBlackResId) {
        this.iconGoHomeDefaultResId = iconGoHomeDefaultResId;
        this.iconGoHomeBlackResId = iconGoHomeBlackResId;
    }

    /**
     * Arguments are evaluated left to right, so the first int read becomes the default icon and
     * the second becomes the black icon, which matches writeToParcel.
     */
    public NavigationBarCustom(Parcel parcel) {
        this(parcel.readInt(), parcel.readInt());
    }

    /**
     * Zero means the parcel holds no file descriptors or other special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIconGoHomeBlackResId() {
        return iconGoHomeBlackResId;
    }

    public int getIconGoHomeDefaultResId() {
        return iconGoHomeDefaultResId;
    }

    public void setIconGoHomeBlackResId(int iconGoHomeBlackResId) {
        this.iconGoHomeBlackResId = iconGoHomeBlackResId;
    }

    public void setIconGoHomeDefaultResId(int iconGoHomeDefaultResId) {
        this.iconGoHomeDefaultResId = iconGoHomeDefaultResId;
    }

    /**
     * The default id is written before the black id; swapping these lines without changing the
     * Parcel constructor would swap the two icons when read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.iconGoHomeDefaultResId);
        dest.writeInt(this.iconGoHomeBlackResId);
    }
}
