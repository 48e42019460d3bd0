package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;

/**
 * One data package on offer: its id, texts, price, its place in the list (order) and whether the
 * customer has picked it.
 */
public class DataPackItemBean implements Serializable {
    private String itemId;
    private String itemDesc;
    private String itemDetailDesc;
    private String itemDetailSubTitle;
    private String priceDisplay;
    private String finalPrice;
    private Integer order;
    private boolean checked;

    public String getItemId() {
        return itemId;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemDetailDesc() {
        return itemDetailDesc;
    }

    public String getItemDetailSubTitle() {
        return itemDetailSubTitle;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public Integer getOrder() {
        return order;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
