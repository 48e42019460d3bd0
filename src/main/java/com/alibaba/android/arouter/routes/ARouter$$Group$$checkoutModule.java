/*
 * Registers the checkoutModule routes into the router's table, mapping each camel-case path key to
 * a RouteMeta for its payment or transfer activity. Every entry names the lower-case group
 * "checkoutmodule" and stores a lower-cased path, while the key keeps the original casing that
 * callers must match. Six routes carry parameter-type maps, each a fresh instance of its own
 * HashMap subclass filled just before its put; the rest pass null. All entries are activities with
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_checkout.batchtransfer.BatchTransferStandActivity;
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;
import com.huawei.module_checkout.confirm.PaymentConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayCheckStandActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.YijieH5PayConfirmActivityActivity;
import com.huawei.module_checkout.inapp.H5PayEnterActivity;
import com.huawei.module_checkout.inapp.PaySdkEnterActivity;
import com.huawei.module_checkout.inapp.activity.InAppCheckStandActivity;
import com.huawei.module_checkout.inapp.activity.InAppPayActivity;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferCheckStandActivity;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;
import com.huawei.module_checkout.requestmoney.ChatInputPinActivity;
import com.huawei.module_checkout.requestmoney.RequestMoneyAmountActivity;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2oMerchantCheckStandActivity;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Route group for checkoutModule. loadInto only adds entries to the given map and keeps nothing
 * between calls.
 */
public class ARouter$$Group$$checkoutModule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key and the stored path differ only in case. For example,
        // /checkoutModule/batchTransferPayCheckStand is stored as
        // /checkoutmodule/batchtransferpaycheckstand, and only the key form is found by a lookup.
        atlas.put("/checkoutModule/batchTransferPayCheckStand", RouteMeta.build(RouteType.ACTIVITY, BatchTransferStandActivity.class, "/checkoutmodule/batchtransferpaycheckstand", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/billShareConfirm", RouteMeta.build(RouteType.ACTIVITY, BillShareConfirmActivity.class, "/checkoutmodule/billshareconfirm", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/commonCheckOut", RouteMeta.build(RouteType.ACTIVITY, CommonCheckStandActivity.class, "/checkoutmodule/commoncheckout", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/h5CrossAppPayEnter", RouteMeta.build(RouteType.ACTIVITY, H5PayEnterActivity.class, "/checkoutmodule/h5crossapppayenter", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/h5PayCheckStand", RouteMeta.build(RouteType.ACTIVITY, H5PayCheckStandActivity.class, "/checkoutmodule/h5paycheckstand", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        // With a URI such as ?merchCode=M1&appId=A1&prepayId=P1&tradeType=T1, all four values are
        // put into the extras as Strings, because each key uses type code 8.
        AbstractMap<String, Integer> h5PayConfirmParams = new H5PayConfirmParams();
        h5PayConfirmParams.put("merchCode", 8);
        h5PayConfirmParams.put("appId", 8);
        h5PayConfirmParams.put("prepayId", 8);
        h5PayConfirmParams.put("tradeType", 8);
        // The key is spelled h5PayComfirm, and the yijie route at the end uses the same spelling,
        // so callers must use exactly these strings.
        atlas.put("/checkoutModule/h5PayComfirm", RouteMeta.build(RouteType.ACTIVITY, H5PayConfirmActivity.class, "/checkoutmodule/h5paycomfirm", "checkoutmodule", h5PayConfirmParams, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/inAppCheckStand", RouteMeta.build(RouteType.ACTIVITY, InAppCheckStandActivity.class, "/checkoutmodule/inappcheckstand", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/inAppPay", RouteMeta.build(RouteType.ACTIVITY, InAppPayActivity.class, "/checkoutmodule/inapppay", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/inAppPayEnter", RouteMeta.build(RouteType.ACTIVITY, PaySdkEnterActivity.class, "/checkoutmodule/inapppayenter", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/launchPinCheckPay", RouteMeta.build(RouteType.ACTIVITY, LaunchPinPayActivity.class, "/checkoutmodule/launchpincheckpay", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        // rawRequest, checkoutPath, from, transferPath and tradeType all use code 8, so even a
        // structured rawRequest reaches the activity as text.
        AbstractMap<String, Integer> paymentConfirmParams = new PaymentConfirmParams();
        paymentConfirmParams.put("rawRequest", 8);
        paymentConfirmParams.put("checkoutPath", 8);
        paymentConfirmParams.put("from", 8);
        paymentConfirmParams.put("transferPath", 8);
        paymentConfirmParams.put("tradeType", 8);
        atlas.put("/checkoutModule/odPayment", RouteMeta.build(RouteType.ACTIVITY, PaymentConfirmActivity.class, "/checkoutmodule/odpayment", "checkoutmodule", paymentConfirmParams, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/p2pCheckStand", RouteMeta.build(RouteType.ACTIVITY, P2PTransferCheckStandActivity.class, "/checkoutmodule/p2pcheckstand", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        // This map declares fourteen keys, and only showMsisdn (code 0) is boolean. A URI value
        // such as showMsisdn=true becomes a boolean extra, while amount=10.50 stays the String
        // "10.50".
        AbstractMap<String, Integer> requestMoneyAmountParams = new RequestMoneyAmountParams();
        requestMoneyAmountParams.put("chatAvatar", 8);
        requestMoneyAmountParams.put("amount", 8);
        requestMoneyAmountParams.put("notes", 8);
        requestMoneyAmountParams.put("orderId", 8);
        requestMoneyAmountParams.put("showMsisdn", 0);
        requestMoneyAmountParams.put("avatar", 8);
        requestMoneyAmountParams.put("title", 8);
        requestMoneyAmountParams.put("transactionTo", 8);
        requestMoneyAmountParams.put("customerType", 8);
        requestMoneyAmountParams.put("publicName", 8);
        requestMoneyAmountParams.put("operationNumber", 8);
        requestMoneyAmountParams.put("businessType", 8);
        requestMoneyAmountParams.put("msisdn", 8);
        requestMoneyAmountParams.put("tradeType", 8);
        atlas.put("/checkoutModule/requestMoneyAmount", RouteMeta.build(RouteType.ACTIVITY, RequestMoneyAmountActivity.class, "/checkoutmodule/requestmoneyamount", "checkoutmodule", requestMoneyAmountParams, -1, Integer.MIN_VALUE));
        // The PIN-entry step for request money has no parameter map, so its extras are not typed
        // from a URI.
        atlas.put("/checkoutModule/requestMoneyAmountInputPin", RouteMeta.build(RouteType.ACTIVITY, ChatInputPinActivity.class, "/checkoutmodule/requestmoneyamountinputpin", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        // isJump and showPopDialog are the two booleans here; rawRequest, h5BusinessType,
        // businessType and tradeType are Strings. For example, ?isJump=true&businessType=X gives
        // the boolean true and the String "X".
        AbstractMap<String, Integer> startPayParams = new StartPayParams();
        startPayParams.put("rawRequest", 8);
        startPayParams.put("h5BusinessType", 8);
        startPayParams.put("businessType", 8);
        startPayParams.put("isJump", 0);
        startPayParams.put("showPopDialog", 0);
        startPayParams.put("tradeType", 8);
        atlas.put("/checkoutModule/startPay", RouteMeta.build(RouteType.ACTIVITY, StartPayEnterActivity.class, "/checkoutmodule/startpay", "checkoutmodule", startPayParams, -1, Integer.MIN_VALUE));
        // Holds the same keys as requestMoneyAmountParams except orderId and businessType, which
        // this route does not declare. showMsisdn is again the only boolean.
        AbstractMap<String, Integer> transferAmountParams = new TransferAmountParams();
        transferAmountParams.put("chatAvatar", 8);
        transferAmountParams.put("amount", 8);
        transferAmountParams.put("customerType", 8);
        transferAmountParams.put("notes", 8);
        transferAmountParams.put("publicName", 8);
        transferAmountParams.put("operationNumber", 8);
        transferAmountParams.put("showMsisdn", 0);
        transferAmountParams.put("avatar", 8);
        transferAmountParams.put("title", 8);
        transferAmountParams.put("msisdn", 8);
        transferAmountParams.put("transactionTo", 8);
        transferAmountParams.put("tradeType", 8);
        atlas.put("/checkoutModule/transferAmount", RouteMeta.build(RouteType.ACTIVITY, P2PTransferPayActivity.class, "/checkoutmodule/transferamount", "checkoutmodule", transferAmountParams, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/transferInputPhone", RouteMeta.build(RouteType.ACTIVITY, SendMoneyInputPhoneActivity.class, "/checkoutmodule/transferinputphone", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        // transferType uses code 9, Serializable, so its extra must hold a Serializable value. The
        // other twelve keys are Strings.
        AbstractMap<String, Integer> transferToMerchantParams = new TransferToMerchantParams();
        // Keys are case-sensitive map entries, so OrganizationName must keep its leading capital
        // to be matched.
        transferToMerchantParams.put("OrganizationName", 8);
        transferToMerchantParams.put("amount", 8);
        transferToMerchantParams.put("notes", 8);
        transferToMerchantParams.put("mobileNumber", 8);
        transferToMerchantParams.put("mcc", 8);
        transferToMerchantParams.put("publicName", 8);
        transferToMerchantParams.put("operationNumber", 8);
        transferToMerchantParams.put("walletName", 8);
        transferToMerchantParams.put("transferType", 9);
        transferToMerchantParams.put("tillId", 8);
        transferToMerchantParams.put("operatorId", 8);
        transferToMerchantParams.put("shortCode", 8);
        // tradeType is declared as a String in all six parameter maps of this group.
        transferToMerchantParams.put("tradeType", 8);
        atlas.put("/checkoutModule/transferToMerchant", RouteMeta.build(RouteType.ACTIVITY, Transfer2MerchantActivity.class, "/checkoutmodule/transfertomerchant", "checkoutmodule", transferToMerchantParams, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/transferToMerchantCheckStand", RouteMeta.build(RouteType.ACTIVITY, Transfer2oMerchantCheckStandActivity.class, "/checkoutmodule/transfertomerchantcheckstand", "checkoutmodule", null, -1, Integer.MIN_VALUE));
        atlas.put("/checkoutModule/yijieH5PayComfirm", RouteMeta.build(RouteType.ACTIVITY, YijieH5PayConfirmActivityActivity.class, "/checkoutmodule/yijieh5paycomfirm", "checkoutmodule", null, -1, Integer.MIN_VALUE));
    }
}
