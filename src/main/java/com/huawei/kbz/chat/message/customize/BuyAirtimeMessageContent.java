/*
 * Holds a top-up transaction message registered under type 23. decode parses the JSON through
 * BuyAirtimeMessageContentTypeToken as a TransferMessageContent, takes its TransferResp, and sets
 * isBuyPackage from the business type. digest then picks the package or airtime label from that
 * flag.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 23)
public class BuyAirtimeMessageContent extends MessageContent {

    /**
     * Topup transaction information
     */
    private TransferResp transferResp;

    /**
     * Derived in decode and written by encode along with transferResp.
     */
    private boolean isBuyPackage;

    @Override
    public void decode(String content) throws MessageParseException {
        // The JSON is read in the TransferMessageContent shape, and only its transferResp is kept.
        TransferMessageContent now = null;
        try {
            now = new Gson().fromJson(content, new BuyAirtimeMessageContentTypeToken().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (now == null) {
            throw new MessageParseException();
        } else {
            transferResp = now.getTransferResp();
            if (transferResp != null) {
                // Example: a businessType of "BuyPackage" gives true. If transferResp is null, the
                // flag keeps its previous value, which is false by default.
                isBuyPackage = TextUtils.equals(transferResp.getBusinessType(), "BuyPackage");
            }
        }
    }

    @Override
    public String digest() {
        // Shows the buy_backage string when isBuyPackage is true, otherwise the buy_airtime
        // string.
        return "[" + (isBuyPackage ? Utils.getApp().getString(R.string.buy_backage) : Utils.getApp().getString(R.string.buy_airtime)) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public TransferResp getTransferResp() {
        return transferResp;
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public void setTransferResp(TransferResp transferResp) {
        this.transferResp = transferResp;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }
}
