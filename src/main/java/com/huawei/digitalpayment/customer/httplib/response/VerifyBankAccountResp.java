/*
 * Carries what a bank account check returns beyond the BaseResp members: a bank card id and a link
 * conversation id, each stored as given and null if the response leaves it out.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class VerifyBankAccountResp extends BaseResp {
    private String bankCardId;
    private String linkConversationId;

    public String getBankCardId() {
        return this.bankCardId;
    }

    public String getLinkConversationId() {
        return this.linkConversationId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setLinkConversationId(String linkConversationId) {
        this.linkConversationId = linkConversationId;
    }
}
