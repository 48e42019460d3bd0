/*
 * Carries the contents of a scanned fuel QR code as strings. No constructor or setter fills the
 * fields, so whatever creates an instance sets them from outside this class, and this class only
 * reads them back. Being Serializable, an instance can be put into an Intent extra as a whole.
 */
package com.huawei.digitalpayment.fuel.resp;

import java.io.Serializable;

/**
 * What a scanned fuel QR code holds: its kind (fuelPaymentQrCode: FuelBarrel, FuelCoupon,
 * FuelPaymentWithoutSubsidy or Kerosene), the station's merchant, the vehicle and the amount.
 */
public class FuelPaymentQrCodeInfo implements Serializable {
    /**
     * The kind is a plain string and is not checked here. A value outside the kinds listed above
     * reaches callers unchanged.
     */
    private String fuelPaymentQrCode;

    private String fuelType;

    /**
     * The amount is a string, like the kilometer reading, so callers must parse it before any
     * arithmetic.
     */
    private String amount;

    private String shortCode;

    private String operatorId;

    private String plateNumber;

    private String lastKilometer;

    private String fuelOrigConversationID;

    private String reference;

    private String barrel;

    private String company;

    private String qrCode;

    private String appId;

    private String merchCode;

    public String getFuelPaymentQrCode() {
        return fuelPaymentQrCode;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getAmount() {
        return amount;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getLastKilometer() {
        return lastKilometer;
    }

    public String getFuelOrigConversationID() {
        return fuelOrigConversationID;
    }

    public String getReference() {
        return reference;
    }

    public String getBarrel() {
        return barrel;
    }

    public String getCompany() {
        return company;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchCode() {
        return merchCode;
    }
}
