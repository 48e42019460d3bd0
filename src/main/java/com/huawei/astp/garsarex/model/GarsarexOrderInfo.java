/*
 * Holds five string fields of an order so they can pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. CREATOR connects the framework to that constructor.
 */
package com.huawei.astp.garsarex.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GarsarexOrderInfo implements Parcelable {
    private String tradeNO;
    private String orderStr;
    private String sign;
    private String extendParam;
    private String clientId;

    /**
     * Reads must follow writeToParcel's order exactly: tradeNO, orderStr, sign, extendParam,
     * clientId. If a field is added, removed or swapped on one side only, every later value lands
     * in the wrong field.
     */
    public GarsarexOrderInfo(Parcel in) {
        tradeNO = in.readString();
        orderStr = in.readString();
        sign = in.readString();
        extendParam = in.readString();
        clientId = in.readString();
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public GarsarexOrderInfo() {

    }

    /**
     * The Android framework finds this public static field by the name CREATOR and uses it to
     * rebuild instances from a Parcel.
     */
    public static final Creator<GarsarexOrderInfo> CREATOR = new Creator<GarsarexOrderInfo>() {
        @Override
        public GarsarexOrderInfo createFromParcel(Parcel in) {
            return new GarsarexOrderInfo(in);
        }

        @Override
        public GarsarexOrderInfo[] newArray(int size) {
            return new GarsarexOrderInfo[size];
        }
    };

    public String getClientId() {
        return clientId;
    }

    public String getExtendParam() {
        return extendParam;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public String getSign() {
        return sign;
    }

    public String getTradeNO() {
        return tradeNO;
    }


    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExtendParam(String extendParam) {
        this.extendParam = extendParam;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeNO);
        dest.writeString(orderStr);
        dest.writeString(sign);
        dest.writeString(extendParam);
        dest.writeString(clientId);
    }
}
