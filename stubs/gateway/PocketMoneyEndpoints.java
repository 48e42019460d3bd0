// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Chat pocket money of the gateway stand-in. Sending goes through the checkout: a v1/h5Checkout
 * with an ixmeZoType (ChatP2P to relateObjectId, the friend's chat openId; ChatGroup to the
 * relateMembers, in num shares) opens the pocket's order, and v1/h5PayOrder takes the amount from
 * the payer with the PIN and answers the receipt whose referenceData (ixmeZoId, crcCode, ixmeZoType,
 * createTime, expireTime) the chat message carries. Every other checkout goes on to the payment
 * endpoints. Opening, on the marketing base: v1/chat/pocketMoney/queryChatPocketMoneyDetail answers
 * the pocket and its receivers; v1/chat/pocketMoney/receiveChatPocketMoney pays a share to the
 * customer who opens it, within a day of the payment,
 * once each, while shares are left.
 */
final class PocketMoneyEndpoints {
    static final String MARKETING = "marketgateway/marketing/payment/";

    /** A pocket can be opened for a day after it is paid. */
    static final long EXPIRY_MILLIS = 24L * 60 * 60 * 1000;

    /** A sent pocket: who sent it, to whom, its amount in num shares, and who has opened it. */
    static final class Pocket {
        final String ixmeZoId = UUID.randomUUID().toString().replace("-", "");
        final String crcCode = UUID.randomUUID().toString().substring(0, 8);
        final GatewayState.Customer sender;
        final BigDecimal amount;
        final int num;
        final JsonObject fields;
        final List<String> members = new ArrayList<>();
        final List<JsonObject> receivers = new ArrayList<>();
        BigDecimal left;
        String status = "Created";
        final long createTime = System.currentTimeMillis();
        final long expireTime = createTime + EXPIRY_MILLIS;

        Pocket(GatewayState.Customer sender, BigDecimal amount, int num, JsonObject fields) {
            this.sender = sender;
            this.amount = amount;
            this.left = amount;
            this.num = num;
            this.fields = fields;
        }
    }

    private final GatewayState state;

    private final GatewayServer.Endpoint checkout;

    private final GatewayServer.Endpoint payOrder;

    /** prepayId -> the pocket its order pays; ixmeZoId -> every paid pocket. */
    private final Map<String, Pocket> unpaid = new ConcurrentHashMap<>();

    private final Map<String, Pocket> pockets = new ConcurrentHashMap<>();

    private PocketMoneyEndpoints(GatewayState state, GatewayServer.Endpoint checkout, GatewayServer.Endpoint payOrder) {
        this.state = state;
        this.checkout = checkout;
        this.payOrder = payOrder;
    }

    /** Registered after the payment endpoints, whose checkout it goes on to. */
    static void register(GatewayServer server) {
        PocketMoneyEndpoints pocketMoney = new PocketMoneyEndpoints(server.state,
                server.endpoint("v1/h5Checkout"), server.endpoint("v1/h5PayOrder"));
        server.register("v1/h5Checkout", pocketMoney::checkout);
        server.register("v1/h5PayOrder", pocketMoney::payOrder);
        server.register(MARKETING + "v1/chat/pocketMoney/queryChatPocketMoneyDetail", pocketMoney::detail);
        server.register(MARKETING + "v1/chat/pocketMoney/receiveChatPocketMoney", pocketMoney::receive);
    }

    private JsonObject checkout(GatewayRequest request) throws GatewayError {
        if (request.field("ixmeZoType").isEmpty()) {
            return checkout.handle(request);
        }
        GatewayState.Customer payer = state.sessionCustomer(request);
        state.checkActive(payer);
        BigDecimal amount;
        int num;
        try {
            amount = new BigDecimal(request.required("amount")).setScale(2, RoundingMode.DOWN);
            num = Integer.parseInt(request.field("num").isEmpty() ? "1" : request.field("num"));
        } catch (NumberFormatException e) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is not valid.");
        }
        if (num < 1 || amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(num))) < 0) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is not valid.");
        }
        Pocket pocket = new Pocket(payer, amount, num, request.body.deepCopy());
        if ("ChatP2P".equals(request.field("ixmeZoType"))) {
            pocket.members.add(state.customer(ChatEndpoints.msisdn(request.required("relateObjectId"))).msisdn);
        } else if (request.body.has("relateMembers") && request.body.get("relateMembers").isJsonArray()) {
            for (JsonElement member : request.body.getAsJsonArray("relateMembers")) {
                pocket.members.add(ChatEndpoints.msisdn(member.isJsonNull() ? "" : member.getAsString()));
            }
        }
        String prepayId = UUID.randomUUID().toString().replace("-", "");
        unpaid.put(prepayId, pocket);
        JsonObject balance = new JsonObject();
        balance.addProperty("isDefault", true);
        balance.addProperty("available", payer.balance.compareTo(amount) >= 0);
        balance.addProperty("fundsSource", "Balance");
        balance.addProperty("accountType", "Balance");
        balance.addProperty("fundsSourceDisplay", "Balance (" + payer.balance.toPlainString() + " " + payer.currency + ")");
        balance.addProperty("displayContent", "Balance (" + payer.balance.toPlainString() + " " + payer.currency + ")");
        JsonArray methods = new JsonArray();
        methods.add(balance);
        JsonObject reply = new JsonObject();
        reply.addProperty("prepayId", prepayId);
        reply.addProperty("businessType", "Pocket Money");
        reply.addProperty("actualAmount", amount.toPlainString());
        reply.addProperty("actualAmountDisplay", amount.toPlainString() + " " + payer.currency);
        reply.addProperty("currency", payer.currency);
        reply.addProperty("unit", payer.currency);
        reply.addProperty("balance", payer.balance.toPlainString());
        reply.addProperty("balanceDisplay", payer.balance.toPlainString() + " " + payer.currency);
        reply.addProperty("oppositeName", "Pocket Money");
        reply.addProperty("oppositeNameDisplay", "Pocket Money");
        reply.add("fundsSourceInfoDisplay", methods);
        reply.add("userCoupons", new JsonArray());
        return reply;
    }

    /** Pays a pocket's order with the PIN (initiatorPin): the amount leaves the payer, once. */
    private JsonObject payOrder(GatewayRequest request) throws GatewayError {
        String prepayId = request.field("prepayId");
        if (!unpaid.containsKey(prepayId)) {
            return payOrder.handle(request);
        }
        GatewayState.Customer payer = state.sessionCustomer(request);
        Pocket pocket = unpaid.get(prepayId);
        if (pocket.sender != payer) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The order does not exist or is already paid.");
        }
        state.checkPin(payer, request.field("initiatorPin"));
        state.checkActive(payer);
        synchronized (state) {
            if (payer.balance.compareTo(pocket.amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
            }
            if (unpaid.remove(prepayId) == null) {
                throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The order does not exist or is already paid.");
            }
            payer.balance = payer.balance.subtract(pocket.amount);
            pocket.status = "Active";
            pockets.put(pocket.ixmeZoId, pocket);
        }
        JsonObject referenceData = new JsonObject();
        referenceData.addProperty("ixmeZoId", pocket.ixmeZoId);
        referenceData.addProperty("crcCode", pocket.crcCode);
        referenceData.addProperty("ixmeZoType", pocket.fields.get("ixmeZoType").getAsString());
        referenceData.addProperty("bless", pocket.fields.has("bless") ? pocket.fields.get("bless").getAsString() : "");
        referenceData.addProperty("createTime", String.valueOf(pocket.createTime));
        referenceData.addProperty("expireTime", String.valueOf(pocket.expireTime));
        JsonObject reply = new JsonObject();
        reply.addProperty("transId", String.valueOf(System.nanoTime()));
        reply.addProperty("orderId", prepayId);
        reply.addProperty("orderStatus", "Completed");
        reply.addProperty("businessType", "Pocket Money");
        reply.addProperty("title", "Pocket Money");
        reply.addProperty("actualAmount", pocket.amount.toPlainString());
        reply.addProperty("actualAmountDisplay", pocket.amount.toPlainString() + " " + payer.currency);
        reply.addProperty("currency", payer.currency);
        reply.addProperty("transTime", String.valueOf(System.currentTimeMillis()));
        reply.add("referenceData", referenceData);
        return reply;
    }

    private JsonObject detail(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        return info(pocket(request));
    }

    /** Pays the opener's share: the rest over the shares left (all of it for the last one). */
    private JsonObject receive(GatewayRequest request) throws GatewayError {
        GatewayState.Customer opener = state.sessionCustomer(request);
        Pocket pocket = pocket(request);
        synchronized (state) {
            if ("Active".equals(pocket.status) && System.currentTimeMillis() >= pocket.expireTime) {
                pocket.status = "Expired";
            }
            if (!"Active".equals(pocket.status)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The pocket money is " + pocket.status + ".");
            }
            if (!pocket.members.contains(opener.msisdn)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The pocket money is not for you.");
            }
            for (JsonObject receiver : pocket.receivers) {
                if (receiver.get("consumerId").getAsString().equals(opener.msisdn)) {
                    throw new GatewayError(GatewayError.BAD_REQUEST, "You have already received this pocket money.");
                }
            }
            int sharesLeft = pocket.num - pocket.receivers.size();
            BigDecimal share = sharesLeft == 1 ? pocket.left
                    : pocket.left.divide(BigDecimal.valueOf(sharesLeft), 2, RoundingMode.DOWN);
            pocket.left = pocket.left.subtract(share);
            opener.balance = opener.balance.add(share);
            JsonObject receiver = new JsonObject();
            receiver.addProperty("ixmeZoReceiverOrderId", UUID.randomUUID().toString().replace("-", ""));
            receiver.addProperty("consumerId", opener.msisdn);
            receiver.addProperty("consumerName", opener.name);
            receiver.addProperty("consumerMsisdn", opener.msisdn);
            receiver.addProperty("amount", share.toPlainString());
            receiver.addProperty("createTime", time(System.currentTimeMillis()));
            pocket.receivers.add(receiver);
            if (pocket.receivers.size() == pocket.num) {
                pocket.status = "Claimed";
            }
        }
        return info(pocket);
    }

    /** A time as the pocket's screens show it. */
    private static String time(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    private Pocket pocket(GatewayRequest request) throws GatewayError {
        Pocket pocket = pockets.get(request.required("ixmeZoId"));
        if (pocket == null || !pocket.crcCode.equals(request.field("crcCode"))) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The pocket money does not exist.");
        }
        return pocket;
    }

    /** The pocket as IxmeZoInfoResp: ixmeZoSendOrderInfo and ixmeZoReceivers. */
    private JsonObject info(Pocket pocket) {
        JsonObject order = new JsonObject();
        for (String name : new String[]{"bless", "ixmeZoAmountType", "ixmeZoType", "relateObjectId", "currency"}) {
            order.addProperty(name, pocket.fields.has(name) ? pocket.fields.get(name).getAsString() : "");
        }
        order.addProperty("ixmeZoId", pocket.ixmeZoId);
        order.addProperty("consumerName", pocket.sender.name);
        order.addProperty("sendIdentityId", pocket.sender.msisdn);
        order.addProperty("sendIdentifier", pocket.sender.msisdn);
        order.addProperty("status", pocket.status);
        order.addProperty("createTime", time(pocket.createTime));
        order.addProperty("totalAmount", pocket.amount.toPlainString());
        order.addProperty("totalNum", pocket.num);
        order.addProperty("receiveAmount", pocket.amount.subtract(pocket.left).doubleValue());
        order.addProperty("receiveTotalNum", pocket.receivers.size());
        JsonArray receivers = new JsonArray();
        pocket.receivers.forEach(receivers::add);
        JsonObject reply = new JsonObject();
        reply.add("ixmeZoSendOrderInfo", order);
        reply.add("ixmeZoReceivers", receivers);
        return reply;
    }
}
