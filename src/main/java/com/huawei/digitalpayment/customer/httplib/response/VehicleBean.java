/*
 * Describes one vehicle as a plain Serializable bean. It holds the vehicle's id, the consumer it
 * belongs to, its creation and last update times, its fuel type and two plate number strings. Each
 * value is kept as the raw string from the response, so no date parsing or format checking happens
 * here, and any field may be null.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

public class VehicleBean implements Serializable {
    private String carId;
    private String consumerId;
    private String createTime;
    private String fuelType;
    private String lastUpdateTime;
    /**
     * plateNumber and realPlateNumber are stored separately; setting one never changes the other.
     */
    private String plateNumber;
    private String realPlateNumber;

    public String getCarId() {
        return this.carId;
    }

    public String getConsumerId() {
        return this.consumerId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getFuelType() {
        return this.fuelType;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public String getRealPlateNumber() {
        return this.realPlateNumber;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealPlateNumber(String realPlateNumber) {
        this.realPlateNumber = realPlateNumber;
    }
}
