/*
 * Wraps two response objects for a money request message, a RequestMoneyResp and a TransferResp,
 * and moves them to and from JSON with Gson. decode throws MessageParseException on a Gson failure
 * or a null result. Otherwise it replaces both references with those from the parsed copy, and
 * either one may be null if its key was absent. digest shows a bracketed, localized label and no
 * amounts.
 */
package com.huawei.kbz.chat.message.customize;

import app.annotation2.TypeAnnotation;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;
import com.belrebex.chat.CYMessage;

@TypeAnnotation(type = 21)
public class RequestMoneyMessageContent extends MessageContent {
    private RequestMoneyResp requestMoneyResp;
    private TransferResp transferResp;

    @Override
    public void decode(String data) throws MessageParseException {
        RequestMoneyMessageContent requestMoneyMessageContent;
        try {
            RequestMoneyMessageContent requestMoneyMessageContent2 = new Gson().fromJson(data, new RequestMoneyMessageContentType().getType());
            requestMoneyMessageContent = requestMoneyMessageContent2;
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (requestMoneyMessageContent == null) {
            throw new MessageParseException();
        }
        // Both objects are taken over by reference from the temporary instance, not copied.
        this.requestMoneyResp = requestMoneyMessageContent.getRequestMoneyResp();
        this.transferResp = requestMoneyMessageContent.getTransferResp();
    }

    @Override
    public String digest() {
        // If the resource text is "Request", the preview is "[Request]". The text comes from the
        // running app's resources, so it follows the device locale.
        String digest = "[" + Utils.getApp().getString(R.string.request_money) + "]";
        return digest;
    }

    @Override
    public String encode() {
        // Both responses are written as nested JSON objects under the keys requestMoneyResp and
        // transferResp, and a null one is left out.
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        String notifyExecute = "";
        return notifyExecute;
    }

    @Override
    public void updateFromClient(CYMessage message) {
        super.updateFromClient(message);
    }

    public RequestMoneyResp getRequestMoneyResp() {
        return this.requestMoneyResp;
    }

    public void setRequestMoneyResp(RequestMoneyResp requestMoneyResp) {
        this.requestMoneyResp = requestMoneyResp;
    }

    public TransferResp getTransferResp() {
        return this.transferResp;
    }

    public void setTransferResp(TransferResp transferResp) {
        this.transferResp = transferResp;
    }
}
