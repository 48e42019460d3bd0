/*
 * Carries a payment outcome as four strings (message, result code, trade number, extra info) that
 * can cross Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor
 * must agree on field order.
 */
package com.huawei.astp.garsarex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GarsarexPaymentResult implements Parcelable {

    private String message;
    private String resultCode;
    private String tradeNO;
    private String extendInfo;


    /**
     * This order mirrors writeToParcel: message, resultCode, tradeNO, extendInfo. A mismatch
     * silently puts values in the wrong fields.
     */
    public GarsarexPaymentResult(Parcel in) {
        message = in.readString();
        resultCode = in.readString();
        tradeNO = in.readString();
        extendInfo = in.readString();
    }

    /**
     * All fields start null. Note that resultCode is kept as text rather than as an int.
     */
    public GarsarexPaymentResult() {
    }

    public static final Creator<GarsarexPaymentResult> CREATOR = new Creator<GarsarexPaymentResult>() {
        @Override
        public GarsarexPaymentResult createFromParcel(Parcel in) {
            return new GarsarexPaymentResult(in);
        }

        @Override
        public GarsarexPaymentResult[] newArray(int size) {
            return new GarsarexPaymentResult[size];
        }
    };

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getTradeNO() {
        return tradeNO;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(resultCode);
        dest.writeString(tradeNO);
        dest.writeString(extendInfo);
    }
}
