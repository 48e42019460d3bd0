/*
 * Transfer message, registered as type 18, carrying a TransferResp. decode reads JSON shaped like
 * this class itself, for example {"transferResp":{...}}, and keeps only the nested response;
 * encode writes that same shape, so the two round-trip.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

/**
 * transfer bean
 */
@TypeAnnotation(type = 18)
public class TransferMessageContent extends MessageContent {
    private TransferResp transferResp;

    @Override
    public void decode(String strMsg) throws MessageParseException {
        TransferMessageContent transferMessageContent = null;
        try {
            // Parse failures and a null result, such as from an empty string, both become
            // MessageParseException, and transferResp stays unchanged.
            transferMessageContent = new Gson().fromJson(strMsg, new TransferTypeToken().getType());
            if (transferMessageContent == null) {
                throw new MessageParseException();
            }
        } catch (Exception e) {
            throw new MessageParseException();
        }
        transferResp = transferMessageContent.getTransferResp();
    }

    @Override
    public String digest() {
        // Preview text is the localized transfer string in square brackets, independent of the
        // response.
        return "[" + Utils.getApp()
                .getString(R.string.transfer) + "]";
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
