// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The balances' part of the gateway stand-in. Beside the wallet's own balance (in the customer's
 * currency) each customer has a reward balance and a USD balance, kept here (seeded
 * {@link #SEED_REWARD} and {@link #SEED_USD}). v1/queryMultiBalance answers the three, each with the
 * route of its page ({@code forward}, whose type tells the home which row it fills).
 * v1/ethiopia/queryFxRate gives the USD to ETB rate; v1/ethiopia/preExchangeCurrency opens an
 * exchange of a USD amount at that rate (refused when the rate sent is another, or the USD balance
 * is short); v1/ethiopia/payExchangeCurrency pays it with the PIN: the USD leave the USD balance and
 * their value in ETB comes into the wallet's balance.
 */
final class BalanceEndpoints {
    static final BigDecimal SEED_REWARD = new BigDecimal("120.50");

    static final BigDecimal SEED_USD = new BigDecimal("100.00");

    /** ETB for one USD. */
    static final BigDecimal USD_RATE = new BigDecimal("56.85");

    static final String RATE_CHANGED = "60700020";

    private final GatewayState state;

    private final Map<String, BigDecimal> rewards = new ConcurrentHashMap<>();

    private final Map<String, BigDecimal> usd = new ConcurrentHashMap<>();

    /** An open exchange: the customer's USD amount. */
    private static final class Exchange {
        final String msisdn;

        final BigDecimal amount;

        Exchange(String msisdn, BigDecimal amount) {
            this.msisdn = msisdn;
            this.amount = amount;
        }
    }

    /** prepayId -> the open exchange; an exchange is paid once. */
    private final Map<String, Exchange> exchanges = new ConcurrentHashMap<>();

    private BalanceEndpoints(GatewayState state) {
        this.state = state;
    }

    static void register(GatewayServer server) {
        BalanceEndpoints balances = new BalanceEndpoints(server.state);
        server.register("v1/queryMultiBalance", balances::queryMultiBalance);
        server.register("v1/ethiopia/queryFxRate", request -> {
            server.state.sessionCustomer(request);
            JsonObject reply = new JsonObject();
            reply.addProperty("exchangeRate", USD_RATE.toPlainString());
            return reply;
        });
        server.register("v1/ethiopia/preExchangeCurrency", balances::preExchange);
        server.register("v1/ethiopia/payExchangeCurrency", balances::payExchange);
    }

    private JsonObject queryMultiBalance(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonArray list = new JsonArray();
        list.add(balance(customer.msisdn + "-main", customer.balance, customer.currency, "Balance",
                "/mainModule/mainBalance?type=home_balance"));
        list.add(balance(customer.msisdn + "-reward", rewards.computeIfAbsent(customer.msisdn, m -> SEED_REWARD),
                customer.currency, "Reward balance", "/mainModule/mainRewardBalance?type=home_reward_balance"));
        list.add(balance(customer.msisdn + "-usd", usd.computeIfAbsent(customer.msisdn, m -> SEED_USD), "USD",
                "Balance", "/mainModule/mainUsdBalance?type=home_usd_balance"));
        JsonObject reply = new JsonObject();
        reply.add("balances", list);
        return reply;
    }

    private static JsonObject balance(String id, BigDecimal amount, String currency, String name, String forward) {
        JsonObject balance = new JsonObject();
        balance.addProperty("balanceId", id);
        balance.addProperty("balance", amount.toPlainString());
        balance.addProperty("amount", amount.toPlainString());
        balance.addProperty("amountDisplay", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        balance.addProperty("accountTypeNameDisplay", name);
        balance.addProperty("currency", currency);
        balance.addProperty("forward", forward);
        return balance;
    }

    private JsonObject preExchange(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        if (!"USD".equals(request.field("sourceCurrency")) || !"ETB".equals(request.field("targetCurrency"))) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "Only USD can be exchanged to ETB.");
        }
        BigDecimal amount;
        BigDecimal rate;
        try {
            amount = new BigDecimal(request.required("amount"));
            rate = new BigDecimal(request.required("exchangeRate"));
        } catch (NumberFormatException e) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is not a number.");
        }
        if (amount.signum() <= 0) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount must be more than 0.");
        }
        if (rate.compareTo(USD_RATE) != 0) {
            throw new GatewayError(RATE_CHANGED, "The exchange rate has changed. Please try again.");
        }
        if (usd.computeIfAbsent(customer.msisdn, m -> SEED_USD).compareTo(amount) < 0) {
            throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your USD balance is not enough.");
        }
        String prepayId = UUID.randomUUID().toString().replace("-", "");
        exchanges.put(prepayId, new Exchange(customer.msisdn, amount));
        BigDecimal etb = amount.multiply(USD_RATE).setScale(2, RoundingMode.HALF_UP);
        JsonObject reply = new JsonObject();
        reply.addProperty("prepayId", prepayId);
        reply.addProperty("actualAmount", amount.toPlainString());
        reply.addProperty("actualAmountDisplay", amount.toPlainString() + " USD");
        reply.addProperty("currency", "USD");
        reply.addProperty("receiveAmountDisplay", etb.toPlainString() + " " + customer.currency);
        return reply;
    }

    private JsonObject payExchange(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String prepayId = request.required("prepayId");
        Exchange exchange = exchanges.get(prepayId);
        if (exchange == null || !exchange.msisdn.equals(customer.msisdn)) {
            throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The order does not exist or is already paid.");
        }
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        BigDecimal amount = exchange.amount;
        BigDecimal etb = amount.multiply(USD_RATE).setScale(2, RoundingMode.HALF_UP);
        synchronized (state) {
            BigDecimal held = usd.computeIfAbsent(customer.msisdn, m -> SEED_USD);
            if (held.compareTo(amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your USD balance is not enough.");
            }
            if (exchanges.remove(prepayId) == null) {
                throw new GatewayError(PaymentEndpoints.ORDER_NOT_FOUND, "The order does not exist or is already paid.");
            }
            usd.put(customer.msisdn, held.subtract(amount));
            customer.balance = customer.balance.add(etb);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("transId", String.valueOf(System.nanoTime()));
        reply.addProperty("orderId", prepayId);
        reply.addProperty("orderStatus", "Success");
        reply.addProperty("actualAmount", etb.toPlainString());
        reply.addProperty("actualAmountDisplay", etb.toPlainString() + " " + customer.currency);
        reply.addProperty("currency", customer.currency);
        reply.addProperty("transTime", String.valueOf(System.currentTimeMillis()));
        return reply;
    }
}
