/*
 * Serializable holder for one transfer, carried to the details screen as an intent extra and read
 * back through its getters. Each field is a String or a list with a plain getter and setter and no
 * checks, so any field may be null.
 */
package com.huawei.kbz.chat.transfer;

import com.huawei.common.display.DisplayItem;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes displayItems too, so both the list and its DisplayItem elements must
 * be serializable for the extra to be stored.
 */
public class ChatTransferInfo implements Serializable {
    private String avatar;
    private String name;
    private String msisdn;
    /**
     * Amount is kept as text and displayed verbatim by the details screen.
     */
    private String amount;
    private String unit;
    private String transferState;
    private List<DisplayItem> displayItems;

    public String getAvatar() {
        return this.avatar;
    }

    public String getName() {
        return this.name;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTransferState() {
        return this.transferState;
    }

    public List<DisplayItem> getDisplayItems() {
        return this.displayItems;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTransferState(String transferState) {
        this.transferState = transferState;
    }

    public void setDisplayItems(List<DisplayItem> displayItems) {
        this.displayItems = displayItems;
    }
}
