// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The customer's scheduled (automatic) payments, kept per customer in memory. The program names no
 * gateway path or field for them: the paths below and the fields are guesses, taken from what the
 * schedule screens send and read. v1/ethiopia/schedule/createReminderSchedule takes a form (name,
 * scheduleType, msisdn or billerCode and accountNumber, amount, a package's packageId, startDate, optional endDate,
 * frequency, reminderDays) with the PIN (pin); queryReminderSchedule lists them
 * (reminderScheduleInfoDetails: scheduleId, name, frequency, displayItems); cancelReminderSchedule removes one by
 * its scheduleId, with the PIN; queryBillerConfig names the billers a bill payment can pay (billerItems).
 */
final class SchedulePaymentEndpoints {
    private SchedulePaymentEndpoints() {
    }

    static void register(GatewayServer server) {
        Map<String, Map<String, JsonObject>> schedules = new ConcurrentHashMap<>();
        server.register("v1/ethiopia/schedule/createReminderSchedule", request -> {
            GatewayState.Customer customer = server.state.sessionCustomer(request);
            server.state.checkPin(customer, request.field("pin"));
            JsonObject schedule = new JsonObject();
            String scheduleId = UUID.randomUUID().toString().replace("-", "");
            schedule.addProperty("scheduleId", scheduleId);
            schedule.addProperty("name", request.required("name"));
            schedule.addProperty("scheduleType", request.required("scheduleType"));
            String payee = request.field("msisdn").isEmpty() ? request.required("accountNumber") : request.field("msisdn");
            schedule.addProperty("payee", payee);
            try {
                schedule.addProperty("amount", new BigDecimal(request.required("amount")).toPlainString());
            } catch (NumberFormatException e) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is not valid.");
            }
            schedule.addProperty("startDate", request.required("startDate"));
            schedule.addProperty("endDate", request.field("endDate"));
            schedule.addProperty("frequency", request.required("frequency"));
            schedule.addProperty("reminderDays", request.field("reminderDays"));
            // the rows the list shows under its name (field and keys guesses, as a transfer's displayItems)
            JsonArray display = new JsonArray();
            display.add(displayItem("transactionType", "Type", request.required("scheduleType")));
            display.add(displayItem("payee", "Paid to", payee));
            display.add(displayItem("amount", "Amount", schedule.get("amount").getAsString()));
            if (!request.field("packageId").isEmpty()) {
                display.add(displayItem("packageId", "Package", request.field("packageId")));
            }
            display.add(displayItem("startDate", "Starts", request.required("startDate")));
            schedule.add("displayItems", display);
            own(server, schedules, request).put(scheduleId, schedule);
            return new JsonObject();
        });
        server.register("v1/ethiopia/schedule/queryBillerConfig", request -> {
            server.state.sessionCustomer(request);
            // the utility whose bills PaymentEndpoints serves
            JsonObject biller = new JsonObject();
            biller.addProperty("billerCode", "ETBILL");
            JsonArray billers = new JsonArray();
            billers.add(biller);
            JsonObject reply = new JsonObject();
            reply.add("billerItems", billers);
            return reply;
        });
        server.register("v1/ethiopia/schedule/queryReminderSchedule", request -> {
            JsonArray list = new JsonArray();
            own(server, schedules, request).values().forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("reminderScheduleInfoDetails", list);
            return reply;
        });
        server.register("v1/ethiopia/schedule/cancelReminderSchedule", request -> {
            GatewayState.Customer customer = server.state.sessionCustomer(request);
            server.state.checkPin(customer, request.field("pin"));
            if (own(server, schedules, request).remove(request.required("scheduleId")) == null) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The scheduled payment does not exist.");
            }
            return new JsonObject();
        });
    }

    private static JsonObject displayItem(String key, String label, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("label", label);
        item.addProperty("value", value);
        return item;
    }

    private static Map<String, JsonObject> own(GatewayServer server, Map<String, Map<String, JsonObject>> schedules,
            GatewayRequest request) throws GatewayError {
        String msisdn = server.state.sessionCustomer(request).msisdn;
        return schedules.computeIfAbsent(msisdn, key -> new ConcurrentHashMap<>());
    }
}
