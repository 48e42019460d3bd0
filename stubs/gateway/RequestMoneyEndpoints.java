// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Request-money endpoints of the gateway stand-in. v1/ethiopia/createRequestMoney sends a request
 * (with the requester's PIN) to another customer, unless that customer has blocked the requester
 * or blocks all requests; v1/ethiopia/updateRequestMoneyStatus lets the asked customer reject, or
 * the requester cancel, a pending request. v1/ethiopia/queryConsumerRelateIdentity lists a
 * customer's blocked (BLACK) or favourite (FAVOR) counterparts and whether all are blocked, and
 * v1/ethiopia/updateConsumerRelateIdentity adds one to a list or sets block-all.
 * v1/ethiopia/queryRequestMoneyList lists, newest first, the requests the customer sent (type
 * "sender") or is asked to pay ("receiver"), and v1/ethiopia/queryRequestMoneyDetail details one of
 * them (both paths the app's guesses). The asked customer
 * pays a pending request through the checkout (PaymentEndpoints: v1/h5Checkout with its
 * requestMoneyOrderId), which marks it PAID.
 */
final class RequestMoneyEndpoints {
    static final String BLOCKED = "60700018";

    /** A money request: who asks whom for how much, and where it stands. */
    static final class Request {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final String requester;
        final String payer;
        final BigDecimal amount;
        final String note;
        String status = "PENDING";

        Request(String requester, String payer, BigDecimal amount, String note) {
            this.requester = requester;
            this.payer = payer;
            this.amount = amount;
            this.note = note;
        }
    }

    private final GatewayState state;

    private final Map<String, Request> requests = Collections.synchronizedMap(new LinkedHashMap<>());

    /** msisdn + "/" + relateType -> that list's entries (identity type, identity). */
    private final Map<String, List<String[]>> relations = new ConcurrentHashMap<>();

    /** msisdn + "/" + relateType of the lists set to block all. */
    private final Set<String> blockAll = ConcurrentHashMap.newKeySet();

    /** Each gateway's request-money endpoints, found by its state (for the checkout that pays a request). */
    private static final Map<GatewayState, RequestMoneyEndpoints> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private RequestMoneyEndpoints(GatewayState state) {
        this.state = state;
    }

    static RequestMoneyEndpoints of(GatewayState state) {
        return BY_STATE.get(state);
    }

    /** A pending request that the customer is asked to pay. */
    Request pending(GatewayState.Customer payer, String requestMoneyOrderId) throws GatewayError {
        Request asked = requests.get(requestMoneyOrderId);
        if (asked == null || !asked.payer.equals(payer.msisdn)) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The request does not exist.");
        }
        if (!"PENDING".equals(asked.status)) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The request is no longer pending.");
        }
        return asked;
    }

    static void register(GatewayServer server) {
        RequestMoneyEndpoints endpoints = new RequestMoneyEndpoints(server.state);
        BY_STATE.put(server.state, endpoints);
        server.register("v1/ethiopia/createRequestMoney", endpoints::create);
        server.register("v1/ethiopia/updateRequestMoneyStatus", endpoints::updateStatus);
        server.register("v1/ethiopia/queryConsumerRelateIdentity", endpoints::relations);
        server.register("v1/ethiopia/queryRequestMoneyList", endpoints::requestList);
        server.register("v1/ethiopia/queryRequestMoneyDetail", endpoints::detail);
        server.register("v1/ethiopia/updateConsumerRelateIdentity", endpoints::updateRelation);
    }

    private List<String[]> list(String msisdn, String relateType) {
        return relations.computeIfAbsent(msisdn + "/" + relateType, key -> new CopyOnWriteArrayList<>());
    }

    private JsonObject create(GatewayRequest request) throws GatewayError {
        GatewayState.Customer requester = state.sessionCustomer(request);
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(requester, request.field("initiatorPin"));
        state.checkActive(requester);
        GatewayState.Customer payer = state.customer(request.required("receiverMsisdn"));
        if (payer == requester) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "You cannot request money from yourself.");
        }
        boolean blocked = blockAll.contains(payer.msisdn + "/BLACK");
        for (String[] entry : list(payer.msisdn, "BLACK")) {
            blocked |= entry[1].equals(requester.msisdn);
        }
        if (blocked) {
            throw new GatewayError(BLOCKED, "This customer does not accept your requests.");
        }
        Request sent = new Request(requester.msisdn, payer.msisdn, amount, request.field("note"));
        requests.put(sent.id, sent);
        JsonObject reply = new JsonObject();
        reply.addProperty("requestMoneyOrderId", sent.id);
        reply.addProperty("status", sent.status);
        // as the request's chat message carries it: the amount and the requester's number
        reply.addProperty("requestAmount", sent.amount.toPlainString());
        reply.addProperty("requestMsisdn", sent.requester);
        return reply;
    }

    private static JsonObject orderInfo(Request sent) {
        JsonObject item = new JsonObject();
        item.addProperty("requestMoneyOrderId", sent.id);
        item.addProperty("requesterMsisdn", sent.requester);
        item.addProperty("payerMsisdn", sent.payer);
        item.addProperty("amount", sent.amount.toPlainString());
        item.addProperty("note", sent.note);
        item.addProperty("status", sent.status);
        return item;
    }

    private JsonObject requestList(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        boolean sentByCustomer = "sender".equals(request.required("type"));
        List<Request> all;
        synchronized (requests) {
            all = new ArrayList<>(requests.values());
        }
        Collections.reverse(all);
        JsonArray items = new JsonArray();
        for (Request sent : all) {
            if (customer.msisdn.equals(sentByCustomer ? sent.requester : sent.payer)) {
                items.add(orderInfo(sent));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("requestMoneyOrderInfos", items);
        return reply;
    }

    private JsonObject detail(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Request sent = requests.get(request.required("requestMoneyOrderId"));
        if (sent == null || !(customer.msisdn.equals(sent.payer) || customer.msisdn.equals(sent.requester))) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The request does not exist.");
        }
        JsonObject reply = new JsonObject();
        reply.add("requestMoneyOrderInfo", orderInfo(sent));
        return reply;
    }

    /** The asked customer may reject a pending request, the requester may cancel it. */
    private JsonObject updateStatus(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Request sent = requests.get(request.required("requestMoneyOrderId"));
        if (sent == null || !(customer.msisdn.equals(sent.payer) || customer.msisdn.equals(sent.requester))) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The request does not exist.");
        }
        String status = request.required("status");
        boolean allowed = "REJECTED".equals(status) ? customer.msisdn.equals(sent.payer)
                : "CANCELLED".equals(status) && customer.msisdn.equals(sent.requester);
        synchronized (state) {
            if (!allowed || !"PENDING".equals(sent.status)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The request cannot be changed this way.");
            }
            sent.status = status;
        }
        return new JsonObject();
    }

    private JsonObject relations(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String type = request.required("relateType");
        JsonArray entries = new JsonArray();
        for (String[] entry : list(customer.msisdn, type)) {
            JsonObject item = new JsonObject();
            item.addProperty("relateIdentityType", entry[0]);
            item.addProperty("relateIdentity", entry[1]);
            entries.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("blockAll", blockAll.contains(customer.msisdn + "/" + type));
        reply.add("paymentConsumerRelateIdentityModelList", entries);
        return reply;
    }

    /** Sets block-all when sent, else adds the customer (1000, must exist) or merchant to the list once. */
    private JsonObject updateRelation(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String type = request.required("relateType");
        if (request.body.has("blockAll")) {
            if (Boolean.parseBoolean(request.field("blockAll"))) {
                blockAll.add(customer.msisdn + "/" + type);
            } else {
                blockAll.remove(customer.msisdn + "/" + type);
            }
            return new JsonObject();
        }
        String identityType = request.required("relateIdentityType");
        String identity = request.required("relateIdentity");
        if ("1000".equals(identityType)) {
            state.customer(identity);
        }
        List<String[]> entries = list(customer.msisdn, type);
        for (String[] entry : entries) {
            if (entry[1].equals(identity)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "This number is already in the list.");
            }
        }
        entries.add(new String[]{identityType, identity});
        return new JsonObject();
    }
}
