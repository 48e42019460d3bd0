// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * QR code endpoints of the gateway stand-in. v1/getQrCodeList hands the logged-in customer a few
 * one-time receive codes (for an amount and note when given), each shown until its refresh time;
 * v1/scanQrCode tells what a scanned code is: a customer's receive code opens a transfer to that
 * customer (with its amount), a merchant's code ("merchant:SHORTCODE:OPERATOR[:AMOUNT]", the form
 * the stand-in gives merchants' printed codes) a payment to that merchant; scanned for the
 * pay-for-merchant form (scanPurpose "PayForMerchant"), the code goes back to that form.
 */
final class QrCodeEndpoints {
    static final String CODE_NOT_FOUND = "60700019";

    /** How many codes one request hands out, and how long each is shown. */
    static final int CODES = 3;

    static final long SHOWN_MILLIS = 60_000;

    /** A receive code: whose it is, and the amount and note it asks for ("" when none). */
    static final class ReceiveCode {
        final String msisdn;
        final String amount;
        final String notes;
        final long expires;

        ReceiveCode(String msisdn, String amount, String notes, long expires) {
            this.msisdn = msisdn;
            this.amount = amount;
            this.notes = notes;
            this.expires = expires;
        }
    }

    private final GatewayState state;

    private final Map<String, PaymentEndpoints.Merchant> merchants;

    /** code -> the receive code it names. */
    private final Map<String, ReceiveCode> codes = new ConcurrentHashMap<>();

    QrCodeEndpoints(GatewayState state, Map<String, PaymentEndpoints.Merchant> merchants) {
        this.state = state;
        this.merchants = merchants;
    }

    void register(GatewayServer server) {
        server.register("v1/getQrCodeList", this::qrCodeList);
        server.register("v1/scanQrCode", this::scanQrCode);
    }

    private JsonObject qrCodeList(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String amount = request.field("amount");
        if (!amount.isEmpty()) {
            PaymentEndpoints.amount(amount);
        }
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (int i = 0; i < CODES; i++) {
            long refresh = now + SHOWN_MILLIS * (i + 1);
            String code = "RC" + UUID.randomUUID().toString().replace("-", "");
            codes.put(code, new ReceiveCode(customer.msisdn, amount, request.field("notes"), refresh + SHOWN_MILLIS));
            JsonObject item = new JsonObject();
            item.addProperty("qrCode", code);
            item.addProperty("effectiveTime", String.valueOf(refresh - SHOWN_MILLIS));
            item.addProperty("refreshTime", String.valueOf(refresh));
            item.addProperty("expiredTime", String.valueOf(refresh + SHOWN_MILLIS));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("qrCodes", list);
        return reply;
    }

    private JsonObject scanQrCode(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        String text = request.required("qrCode");
        JsonObject params = new JsonObject();
        JsonObject reply = new JsonObject();
        String[] merchant = text.split(":");
        if ((merchant.length == 3 || merchant.length == 4) && merchant[0].equals("merchant")
                && merchants.containsKey(merchant[1]) && merchants.get(merchant[1]).operatorId.equals(merchant[2])) {
            boolean form = "PayForMerchant".equals(request.field("scanPurpose"));
            reply.addProperty("execute", form ? "native://app/consumer/buyGoodsAmount" : "/checkoutModule/transferToMerchant");
            params.addProperty("shortCode", merchant[1]);
            params.addProperty("operatorId", merchant[2]);
            if (merchant.length == 4) {
                params.addProperty("amount", PaymentEndpoints.amount(merchant[3]).toPlainString());
            }
            params.addProperty("publicName", merchants.get(merchant[1]).name);
            params.addProperty("tradeType", "NativeApp");
        } else {
            ReceiveCode code = codes.get(text);
            if (code == null || code.expires < System.currentTimeMillis()) {
                throw new GatewayError(CODE_NOT_FOUND, "The QR code is not valid.");
            }
            GatewayState.Customer receiver = state.customer(code.msisdn);
            if (receiver == payer) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "You cannot transfer to yourself.");
            }
            reply.addProperty("execute", "/checkoutModule/transferAmount");
            params.addProperty("msisdn", receiver.msisdn);
            params.addProperty("publicName", receiver.name);
            params.addProperty("amount", code.amount);
            params.addProperty("notes", code.notes);
        }
        reply.add("params", params);
        return reply;
    }
}
