package com.huawei.digitalpayment.fuel.resp;

import java.io.Serializable;

/**
 * A fuel payment to be paid by QR code at the station: the vehicle (plate number, fuel type), the
 * amount, the kind of payment (FuelPaymentWithoutSubsidy, or FuelCoupon with the last kilometer
 * reading) and, once one is issued, the code's id and content.
 */
public class FuelPaymentQrCodeBean implements Serializable {
    private String codeId;

    private String qrCode;

    private String amount;

    private String plateNumber;

    private String fuelType;

    private String lastKilometer;

    private String businessType;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getLastKilometer() {
        return lastKilometer;
    }

    public void setLastKilometer(String lastKilometer) {
        this.lastKilometer = lastKilometer;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
