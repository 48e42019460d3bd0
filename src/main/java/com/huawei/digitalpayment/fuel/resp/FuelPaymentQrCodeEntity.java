/*
 * Holds one stored QR code as a Room row keyed by codeId. App code uses the @Ignore constructor.
 * It copies the code's own fields from an ApplyQrCodeBean and the fields of the whole reply
 * (server times, refresh and poll frequencies, response code and text) from the ApplyQrCodeResp.
 * It then tags the row with the phone number. Room rebuilds rows through the no-argument
 * constructor and the setters, so every column field keeps both a getter and a setter.
 */
package com.huawei.digitalpayment.fuel.resp;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeBean;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;

/**
 * One fuel-payment QR code kept for a phone number in the fuel QR code database (table
 * FuelPaymentQrCodeEntity): the code and its bar code, when it takes effect and expires, and how
 * often the screen refreshes and polls it.
 */
@Entity
public class FuelPaymentQrCodeEntity {
    /**
     * The primary key must be non-null, so a bean without a codeId cannot become a row. A second
     * row with the same codeId conflicts with the first.
     */
    @PrimaryKey
    @NonNull
    private String codeId;

    private String serverTime;
    private String refreshFreq;
    /**
     * Room has no built-in column type for int[], so storing this field depends on a type
     * converter for the database.
     */
    private int[] pollFreq;
    private String effectAt;
    private String invalidAt;
    private String qrType;
    private String barCode;
    private String qrCode;
    private String phoneNumber;
    private String responseCode;
    private String responseDesc;
    /**
     * Kept apart from serverTime; both are copied unchanged from the reply.
     */
    private String serverTimestamp;

    public FuelPaymentQrCodeEntity() {
    }

    /** A code the gateway handed out (bean) in its reply (resp), kept for phoneNumber. */
    @Ignore
    public FuelPaymentQrCodeEntity(ApplyQrCodeBean bean, ApplyQrCodeResp resp, String phoneNumber) {
        // Both bean and resp must be non-null; a null one throws at its first getter call here.
        codeId = bean.getCodeId();
        qrCode = bean.getQrCode();
        barCode = bean.getBarCode();
        qrType = bean.getQrType();
        effectAt = bean.getEffectAt();
        invalidAt = bean.getInvalidAt();
        // These come from the reply, not the code, so all codes built from one reply share the
        // same values.
        serverTime = resp.getServerTime();
        refreshFreq = resp.getRefreshFreq();
        pollFreq = resp.getPollFreq();
        responseCode = resp.getResponseCode();
        responseDesc = resp.getResponseDesc();
        serverTimestamp = resp.getServerTimestamp();
        // The phone number ties the row to the customer it was applied for.
        this.phoneNumber = phoneNumber;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getRefreshFreq() {
        return refreshFreq;
    }

    public void setRefreshFreq(String refreshFreq) {
        this.refreshFreq = refreshFreq;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public String getEffectAt() {
        return effectAt;
    }

    public void setEffectAt(String effectAt) {
        this.effectAt = effectAt;
    }

    public String getInvalidAt() {
        return invalidAt;
    }

    public void setInvalidAt(String invalidAt) {
        this.invalidAt = invalidAt;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public String getServerTimestamp() {
        return serverTimestamp;
    }

    public void setServerTimestamp(String serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
