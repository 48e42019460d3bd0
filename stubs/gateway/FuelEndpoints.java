// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fuel payment's vehicles in the gateway stand-in, kept per customer:
 * v1/ethiopia/queryCarInformationById lists them (carManagerModel), insertCarInformation adds one
 * (plateNumber, fuelType), updateCarInformation and deleteCarInformation change or remove one by
 * its carId. v1/ethiopia/authCode/apply hands the customer new fuel payment codes (appliedAuthCodes,
 * five at a time); v1/ethiopia/authCode/enable takes one of them, once, for a payment (codeId,
 * amount).
 */
final class FuelEndpoints {
    private FuelEndpoints() {
    }

    static final int CODES_PER_APPLY = 5;

    static void register(GatewayServer server) {
        Map<String, Map<String, JsonObject>> vehicles = new ConcurrentHashMap<>();
        // Each code handed out, by its id: the customer it was handed to; enabled codes leave.
        Map<String, String> codes = new ConcurrentHashMap<>();
        server.register("v1/ethiopia/authCode/apply", request -> {
            String msisdn = server.state.sessionCustomer(request).msisdn;
            long now = System.currentTimeMillis();
            JsonArray applied = new JsonArray();
            for (int i = 0; i < CODES_PER_APPLY; i++) {
                String codeId = UUID.randomUUID().toString().replace("-", "");
                codes.put(codeId, msisdn);
                JsonObject code = new JsonObject();
                code.addProperty("codeId", codeId);
                code.addProperty("qrCode", "FUEL" + codeId);
                code.addProperty("barCode", codeId);
                code.addProperty("qrType", "FUEL");
                code.addProperty("effectAt", String.valueOf(now));
                code.addProperty("invalidAt", String.valueOf(now + 24 * 3600 * 1000L));
                applied.add(code);
            }
            JsonObject reply = new JsonObject();
            reply.add("appliedAuthCodes", applied);
            reply.addProperty("serverTime", String.valueOf(now));
            reply.addProperty("refreshFreq", "60");
            return reply;
        });
        server.register("v1/ethiopia/authCode/enable", request -> {
            String msisdn = server.state.sessionCustomer(request).msisdn;
            String codeId = request.required("codeId");
            request.required("amount");
            if (!msisdn.equals(codes.get(codeId))) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The code is not valid.");
            }
            codes.remove(codeId);
            return new JsonObject();
        });
        server.register("v1/ethiopia/queryCarInformationById", request -> {
            JsonArray list = new JsonArray();
            own(server, vehicles, request).values().forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("carManagerModel", list);
            return reply;
        });
        server.register("v1/ethiopia/insertCarInformation", request -> {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("carId", UUID.randomUUID().toString().replace("-", ""));
            fill(vehicle, request);
            own(server, vehicles, request).put(vehicle.get("carId").getAsString(), vehicle);
            return new JsonObject();
        });
        server.register("v1/ethiopia/updateCarInformation", request -> {
            fill(vehicle(own(server, vehicles, request), request), request);
            return new JsonObject();
        });
        server.register("v1/ethiopia/deleteCarInformation", request -> {
            Map<String, JsonObject> own = own(server, vehicles, request);
            own.remove(vehicle(own, request).get("carId").getAsString());
            return new JsonObject();
        });
    }

    private static Map<String, JsonObject> own(GatewayServer server, Map<String, Map<String, JsonObject>> vehicles,
            GatewayRequest request) throws GatewayError {
        String msisdn = server.state.sessionCustomer(request).msisdn;
        return vehicles.computeIfAbsent(msisdn, key -> new ConcurrentHashMap<>());
    }

    private static JsonObject vehicle(Map<String, JsonObject> own, GatewayRequest request) throws GatewayError {
        JsonObject vehicle = own.get(request.required("carId"));
        if (vehicle == null) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The vehicle does not exist.");
        }
        return vehicle;
    }

    private static void fill(JsonObject vehicle, GatewayRequest request) throws GatewayError {
        vehicle.addProperty("plateNumber", request.required("plateNumber"));
        vehicle.addProperty("fuelType", request.required("fuelType"));
    }
}
