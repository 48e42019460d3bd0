/*
 * Wraps a single int log-report switch so it can travel through a Parcel. Any int is accepted, and
 * the class gives no meaning to particular values.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportCustom implements Parcelable {
    private int logReportSwitch;

    public static final Creator<ReportCustom> CREATOR = new Creator<ReportCustom>() {
        @Override
        public ReportCustom createFromParcel(Parcel in) {
            return new ReportCustom(in);
        }

        @Override
        public ReportCustom[] newArray(int size) {
            return new ReportCustom[size];
        }
    };

    public ReportCustom(int logReportSwitch){
        this.logReportSwitch = logReportSwitch;
    }

    /**
     * Reads the single int that writeToParcel writes.
     */
    public ReportCustom(Parcel parcel) {
        this(parcel.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLogReportSwitch() {
        return logReportSwitch;
    }

    public void setLogReportSwitch(int logReportSwitch) {
        this.logReportSwitch = logReportSwitch;
    }

    /**
     * flags is ignored; this one int is the whole parceled form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.logReportSwitch);
    }
}
