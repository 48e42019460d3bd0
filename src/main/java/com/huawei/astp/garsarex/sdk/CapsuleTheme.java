/*
 * Describes the look of a capsule control, namely a theme id, two icon values and two color
 * values, and carries it between components as an Android Parcelable. Setters return the same
 * object so calls can be chained. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class CapsuleTheme implements Parcelable {
    /**
     * Can be null; Parcel.writeString and readString carry a null through unchanged.
     */
    private String themeId;
    /**
     * Icons and colors are plain ints stored without checks, so any value, including zero, passes
     * through as given.
     */
    private int miniAppMenuIcon;
    private int miniAppExitIcon;
    private int capsuleBackGroundColor;
    private int capsuleBorderColor;

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<CapsuleTheme> CREATOR = new Creator<CapsuleTheme>() {
        @Override
        public CapsuleTheme createFromParcel(Parcel in) {
            return new CapsuleTheme(in);
        }

        @Override
        public CapsuleTheme[] newArray(int size) {
            return new CapsuleTheme[size];
        }
    };

    /**
     * Java evaluates arguments left to right, so the reads run theme id, menu icon, exit icon,
     * background, border, which matches the write order.
     */
    public CapsuleTheme(Parcel parcel) {
        this(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
    }

    public CapsuleTheme(String themeId, int miniAppMenuIcon, int miniAppExitIcon, int capsuleBackGroundColor,
                        int capsuleBorderColor) {
        this.themeId = themeId;
        this.miniAppMenuIcon = miniAppMenuIcon;
        this.miniAppExitIcon = miniAppExitIcon;
        this.capsuleBackGroundColor = capsuleBackGroundColor;
        this.capsuleBorderColor = capsuleBorderColor;
    }

    public int getCapsuleBackGroundColor() {
        return capsuleBackGroundColor;
    }

    public int getCapsuleBorderColor() {
        return capsuleBorderColor;
    }

    public int getMiniAppExitIcon() {
        return miniAppExitIcon;
    }

    public int getMiniAppMenuIcon() {
        return miniAppMenuIcon;
    }

    public String getThemeId() {
        return themeId;
    }

    /**
     * Returns this so setters can be chained on one object, for example
     * theme.setCapsuleBorderColor(c).setThemeId(id).
     */
    public CapsuleTheme setCapsuleBackGroundColor(int capsuleBackGroundColor) {
        this.capsuleBackGroundColor = capsuleBackGroundColor;
        return this;
    }

    public CapsuleTheme setCapsuleBorderColor(int capsuleBorderColor) {
        this.capsuleBorderColor = capsuleBorderColor;
        return this;
    }

    public CapsuleTheme setMiniAppExitIcon(int miniAppExitIcon) {
        this.miniAppExitIcon = miniAppExitIcon;
        return this;
    }

    public CapsuleTheme setMiniAppMenuIcon(int miniAppMenuIcon) {
        this.miniAppMenuIcon = miniAppMenuIcon;
        return this;
    }

    public CapsuleTheme setThemeId(String themeId) {
        this.themeId = themeId;
        return this;
    }

    /**
     * flags is ignored; the write order here is the contract the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.themeId);
        dest.writeInt(this.miniAppMenuIcon);
        dest.writeInt(this.miniAppExitIcon);
        dest.writeInt(this.capsuleBackGroundColor);
        dest.writeInt(this.capsuleBorderColor);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }
}
