// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cash-out endpoints of the gateway stand-in. v1/verifyCashOut names the agent a short code
 * (receiverShortCode) belongs to; v1/cashOut pays cash out with the PIN (initiatorPin): the amount
 * leaves the customer's balance for the agent, who hands over the cash, or for the ATM whose
 * screen shows the code (operationNumber). v1/applyWithdrawalVoucher sets an amount of the balance
 * aside, with the PIN, for a withdrawal voucher (its secret code, which the customer gets by SMS,
 * is the SMS service's, not made here). Seed:
 * agent 300100 "Bole Agent", ATM code 7788 of "Bole ATM".
 */
final class CashEndpoints {
    static final String AGENT_NOT_FOUND = "60700020";

    private final GatewayState state;

    /** Agent short code or ATM code -> its name. */
    private final Map<String, String> agents = new ConcurrentHashMap<>();

    private final Map<String, String> atms = new ConcurrentHashMap<>();

    /** What each agent and ATM has paid out. */
    private final Map<String, BigDecimal> paidOut = new ConcurrentHashMap<>();

    private CashEndpoints(GatewayState state) {
        this.state = state;
    }

    static void register(GatewayServer server) {
        CashEndpoints cash = new CashEndpoints(server.state);
        cash.agents.put("300100", "Bole Agent");
        cash.atms.put("7788", "Bole ATM");
        server.register("v1/verifyCashOut", cash::verifyCashOut);
        server.register("v1/cashOut", cash::cashOut);
        server.register("v1/applyWithdrawalVoucher", cash::applyWithdrawalVoucher);
    }

    private String agent(String shortCode) throws GatewayError {
        String name = agents.get(shortCode);
        if (name == null) {
            throw new GatewayError(AGENT_NOT_FOUND, "No agent has this short code.");
        }
        return name;
    }

    private JsonObject verifyCashOut(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        String shortCode = request.required("receiverShortCode");
        JsonObject reply = new JsonObject();
        reply.addProperty("shortCode", shortCode);
        reply.addProperty("publicName", agent(shortCode));
        reply.addProperty("customerType", "Agent");
        return reply;
    }

    private JsonObject cashOut(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        String place = request.field("receiverShortCode");
        String name;
        if (place.isEmpty()) {
            place = request.required("operationNumber");
            name = atms.get(place);
            if (name == null) {
                throw new GatewayError(AGENT_NOT_FOUND, "The ATM code is not valid.");
            }
        } else {
            name = agent(place);
        }
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        synchronized (state) {
            if (customer.balance.compareTo(amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
            }
            customer.balance = customer.balance.subtract(amount);
            paidOut.merge(place, amount, BigDecimal::add);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("transId", String.valueOf(System.nanoTime()));
        reply.addProperty("orderStatus", "Completed");
        reply.addProperty("businessType", "CashOut");
        reply.addProperty("title", name);
        reply.addProperty("actualAmount", amount.toPlainString());
        reply.addProperty("actualAmountDisplay", amount.toPlainString() + " " + customer.currency);
        reply.addProperty("currency", customer.currency);
        return reply;
    }

    private JsonObject applyWithdrawalVoucher(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        synchronized (state) {
            if (customer.balance.compareTo(amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this voucher.");
            }
            customer.balance = customer.balance.subtract(amount);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("msisdn", customer.msisdn);
        reply.addProperty("publicName", customer.name);
        return reply;
    }
}
