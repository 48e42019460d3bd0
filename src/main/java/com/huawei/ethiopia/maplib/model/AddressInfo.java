package com.huawei.ethiopia.maplib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place the address search found (its primary and secondary text, full text and place id) and,
 * once fetched or picked on the map, its position. It goes back to the screen that asked for it
 * in an intent's "addressInfo" extra.
 */
public class AddressInfo implements Parcelable {
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            AddressInfo info = new AddressInfo(in.readString(), in.readString(), in.readString(), in.readString());
            info.latLng = in.readParcelable(LatLng.class.getClassLoader());
            return info;
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    public final String primaryText;

    public final String secondaryText;

    public final String fullText;

    public final String placeId;

    private LatLng latLng;

    public AddressInfo(String primaryText, String secondaryText, String fullText, String placeId) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fullText = fullText;
        this.placeId = placeId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(fullText);
        dest.writeString(placeId);
        dest.writeParcelable(latLng, flags);
    }
}
