package com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the update prompt shows: its layout, the new version and its features, the title and skip
 * texts, and whether the update is forced (1) or may be put off (0). Built with {@link Builder}
 * and handed to the prompt as its "appUpdate" argument.
 */
public class AppUpdate implements Parcelable {

    public final int forceUpdate;
    public final int skipTextRes;
    public final int layoutRes;
    public final String version;
    public final int newFeatureTitleRes;
    public final String newFeatures;

    public AppUpdate(Builder builder, int unused) {
        forceUpdate = builder.forceUpdate;
        skipTextRes = builder.skipTextRes;
        layoutRes = builder.layoutRes;
        version = builder.version;
        newFeatureTitleRes = builder.newFeatureTitleRes;
        newFeatures = builder.newFeatures;
    }

    protected AppUpdate(Parcel in) {
        forceUpdate = in.readInt();
        skipTextRes = in.readInt();
        layoutRes = in.readInt();
        version = in.readString();
        newFeatureTitleRes = in.readInt();
        newFeatures = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(forceUpdate);
        dest.writeInt(skipTextRes);
        dest.writeInt(layoutRes);
        dest.writeString(version);
        dest.writeInt(newFeatureTitleRes);
        dest.writeString(newFeatures);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUpdate> CREATOR = new Creator<AppUpdate>() {
        @Override
        public AppUpdate createFromParcel(Parcel in) {
            return new AppUpdate(in);
        }

        @Override
        public AppUpdate[] newArray(int size) {
            return new AppUpdate[size];
        }
    };

    public static class Builder {
        public int forceUpdate;
        public int skipTextRes;
        public int layoutRes;
        public String version;
        public int newFeatureTitleRes;
        public String newFeatures;
    }
}
