// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home screen's part of the gateway stand-in: the function configuration that v1/basicConfig
 * answers in {@code jsonContent} when the app asks for the "functionConfig" type. It defines the
 * app's functions (name, icon, the route each opens), the bottom navigation (home, pay, apps, my)
 * and each tab's function groups. v1/ethiopia/queryCustomerFunctions and
 * v1/ethiopia/saveCustomerFavoriteFunctions give and keep each customer's favourite functions (in
 * the customer's order; only defined functions).
 */
final class HomeEndpoints {
    static final String ICON = "homev5_ic_function_default";

    private HomeEndpoints() {
    }

    /**
     * v1/queryBanner: the banners of a page (pageType, businessType). This stand-in keeps no
     * banners, so every page has none.
     */
    static void register(GatewayServer server) {
        server.register("v1/queryBanner", request -> {
            JsonObject reply = new JsonObject();
            reply.add("bannerList", new JsonArray());
            return reply;
        });
        Map<String, List<String>> favorites = new ConcurrentHashMap<>();
        server.register("v1/ethiopia/queryCustomerFunctions", request ->
                favoritesReply(favorites.getOrDefault(server.state.sessionCustomer(request).msisdn, DEFAULT_FAVORITES)));
        server.register("v1/ethiopia/saveCustomerFavoriteFunctions", request -> {
            GatewayState.Customer customer = server.state.sessionCustomer(request);
            JsonObject define = functionConfig().getAsJsonObject("functionDefine");
            List<String> saved = new ArrayList<>();
            JsonElement list = request.body.get("favoriteFunctions");
            for (JsonElement item : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                String id = item.getAsJsonObject().get("funcId").getAsString();
                if (!define.has(id)) {
                    throw new GatewayError(GatewayError.BAD_REQUEST, "The function does not exist.");
                }
                saved.add(id);
            }
            favorites.put(customer.msisdn, saved);
            return favoritesReply(saved);
        });
    }

    /** The home's favourite functions until a customer saves others: the home group's. */
    static final List<String> DEFAULT_FAVORITES = List.of("sendMoney", "buyAirtime", "bankAccount");

    /** The favourite functions in their order, each as the function configuration defines it. */
    private static JsonObject favoritesReply(List<String> ids) {
        JsonObject define = functionConfig().getAsJsonObject("functionDefine");
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(define.get(id));
        }
        JsonObject reply = new JsonObject();
        reply.add("favoriteFunctions", list);
        return reply;
    }

    /** Adds the configurations that the request's {@code configTypes} names. */
    static void addConfigs(GatewayRequest request, JsonObject reply) {
        JsonElement types = request.body.get("configTypes");
        if (types == null || !types.isJsonArray()) {
            return;
        }
        JsonObject content = new JsonObject();
        for (JsonElement type : types.getAsJsonArray()) {
            if ("functionConfig".equals(type.getAsString())) {
                content.add("functionConfig", functionConfig());
            } else if ("financeMarketBankConfig".equals(type.getAsString())) {
                content.add("financeMarketBankConfig", FinanceEndpoints.bankConfig());
            }
        }
        reply.add("jsonContent", content);
    }

    static JsonObject functionConfig() {
        JsonObject define = new JsonObject();
        define.add("home", function("home", "Home", ""));
        define.add("pay", function("pay", "Pay", ""));
        define.add("apps", function("apps", "Apps", ""));
        define.add("my", function("my", "My", ""));
        define.add("sendMoney", function("sendMoney", "Send Money", "/bankModule/transferToWallet"));
        define.add("buyAirtime", function("buyAirtime", "Buy Airtime", "/topUpModule/TopUp"));
        define.add("bankAccount", function("bankAccount", "Bank Account", "/bankModule/bankAccount"));
        define.add("scan", function("scan", "Scan", "/qrCodeModule/scan"));
        define.add("history", function("history", "Transactions", "/mainModule/transactionHistory"));

        JsonObject config = new JsonObject();
        config.add("functionDefine", define);
        config.add("navigation", ids("home", "pay", "apps", "my"));
        config.add("dynamicMenu", groups(group("homeFunction", "Services", ids(DEFAULT_FAVORITES.toArray(new String[0])))));
        config.add("lifeFunction", groups(group("pay", "Pay", ids("buyAirtime", "scan"))));
        config.add("appsFunction", groups(group("apps", "Apps", ids("sendMoney", "bankAccount", "history"))));
        config.add("myFunction", groups(group("account", "Account", ids("bankAccount", "history"))));
        return config;
    }

    private static JsonObject function(String id, String name, String execute) {
        JsonObject function = new JsonObject();
        function.addProperty("funcId", id);
        function.addProperty("funcName", name);
        function.addProperty("icon", ICON);
        function.addProperty("execute", execute);
        return function;
    }

    private static JsonArray ids(String... ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject function = new JsonObject();
            function.addProperty("funcId", id);
            list.add(function);
        }
        return list;
    }

    private static JsonObject group(String id, String name, JsonArray functions) {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", id);
        group.addProperty("groupName", name);
        group.addProperty("show", true);
        group.add("list", functions);
        return group;
    }

    private static JsonArray groups(JsonObject... groups) {
        JsonArray list = new JsonArray();
        for (JsonObject group : groups) {
            list.add(group);
        }
        return list;
    }
}
