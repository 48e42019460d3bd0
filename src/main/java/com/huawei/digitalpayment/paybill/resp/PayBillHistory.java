package com.huawei.digitalpayment.paybill.resp;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A biller the customer has paid, kept in the PayBillHistory table: one row per phone number, with
 * when it was last paid (time) and whether it is listed among the recent billers (recent = 1).
 */
@Entity(tableName = "PayBillHistory")
public class PayBillHistory extends BaseResp {
    @PrimaryKey
    @NonNull
    private String phoneNumber = "";
    private String avatar;
    private String name;
    private int recent;
    private long time;

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecent() {
        return recent;
    }

    public void setRecent(int recent) {
        this.recent = recent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
