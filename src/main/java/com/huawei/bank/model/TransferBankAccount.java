package com.huawei.bank.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A bank or wallet account to transfer to, as the gateway looks it up. While the lookup is still
 * running the reply carries pollFreq (the waits, in seconds, before each new try) and polling.
 */
public class TransferBankAccount extends BaseResp {
    private String bankName;
    private String bankNameI18n;
    private String bankShortCode;
    private String bankAccountNo;
    private String holderName;
    private String logo;
    private int[] pollFreq;
    private boolean polling;
    private String showHolderName;
    private String origConversationId;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /** The bank's name in the app's language, else its plain name. */
    public String getBankNameI18n() {
        return bankNameI18n == null ? bankName : bankNameI18n;
    }

    public String getBankShortCode() {
        return bankShortCode;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getLogo() {
        return logo;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }

    public boolean isPolling() {
        return polling;
    }

    public String getShowHolderName() {
        return showHolderName;
    }

    public String getOrigConversationId() {
        return origConversationId;
    }
}
