// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The virtual card numbers' part of the gateway stand-in, both asked with the customer's PIN:
 * v1/ethiopia/applyVisaPAN gives the customer a card number (16 digits starting with 4, with a
 * valid check digit), once; v1/ethiopia/queryVisaPAN tells whether the customer has one, and which.
 */
final class VisaCardEndpoints {
    private final GatewayState state;

    /** msisdn -> card number */
    private final Map<String, String> cards = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();

    private VisaCardEndpoints(GatewayState state) {
        this.state = state;
    }

    static void register(GatewayServer server) {
        VisaCardEndpoints visa = new VisaCardEndpoints(server.state);
        server.register("v1/ethiopia/applyVisaPAN", request -> {
            GatewayState.Customer customer = visa.checkedCustomer(request);
            JsonObject reply = new JsonObject();
            reply.addProperty("visaPAN", visa.cards.computeIfAbsent(customer.msisdn, m -> visa.newNumber()));
            reply.addProperty("subTitle", customer.name);
            return reply;
        });
        server.register("v1/ethiopia/queryVisaPAN", request -> {
            String number = visa.cards.get(visa.checkedCustomer(request).msisdn);
            JsonObject reply = new JsonObject();
            reply.addProperty("apply", number != null);
            reply.addProperty("visaPAN", number == null ? "" : number);
            return reply;
        });
    }

    private GatewayState.Customer checkedCustomer(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        return customer;
    }

    /** 4, 14 random digits and the Luhn check digit. */
    private String newNumber() {
        StringBuilder number = new StringBuilder("4");
        while (number.length() < 15) {
            number.append(random.nextInt(10));
        }
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = number.charAt(i) - '0';
            if (n % 2 == 0) {
                digit *= 2;
                digit = digit > 9 ? digit - 9 : digit;
            }
            sum += digit;
        }
        return number.append((10 - sum % 10) % 10).toString();
    }
}
