// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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
 * the customer's order; only defined functions). v1/getQrCode gives the customer's QR code text.
 * The "searchContentConfig" type is the home search's: the functions it finds and the url of the
 * feature search data, which a plain GET of {@link #SEARCH_DATA_PATH} fetches.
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
        // the customer's own QR code (the My tab's icon): the number a scanner pays or adds
        server.register("v1/getQrCode", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("qrCode", server.state.sessionCustomer(request).msisdn);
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
            } else if ("searchContentConfig".equals(type.getAsString())) {
                content.add("searchContentConfig", searchConfig("http://" + request.headers.getFirst("Host")));
            }
        }
        reply.add("jsonContent", content);
    }

    /** Where the feature search data is fetched (a plain GET, see {@link #serveSearchData}). */
    static final String SEARCH_DATA_PATH = "/featureSearch/FeatureSearchData.json";

    /**
     * The home search's configuration: the url of the feature search data and the functions a
     * search finds ("topService"), each with its id, route and English title ("title_en").
     */
    static JsonObject searchConfig(String origin) {
        JsonObject config = new JsonObject();
        config.addProperty("url", origin + SEARCH_DATA_PATH);
        config.add("topService", searchableFunctions());
        return config;
    }

    private static JsonArray searchableFunctions() {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : functionConfig().getAsJsonObject("functionDefine").entrySet()) {
            JsonObject define = entry.getValue().getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.getKey());
            item.addProperty("execute", define.get("execute").getAsString());
            item.addProperty("title_en", define.get("funcName").getAsString());
            list.add(item);
        }
        return list;
    }

    /** GET {@link #SEARCH_DATA_PATH}: the searchable functions as a JSON file. */
    static void serveSearchData(HttpExchange exchange) throws IOException {
        byte[] body = searchableFunctions().toString().getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        } finally {
            exchange.close();
        }
    }

    static JsonObject functionConfig() {
        JsonObject define = new JsonObject();
        // the bottom navigation: a route that ends one of these switches to its tab
        define.add("home", function("home", "Home", "native://ethio/customer/homepage/home"));
        define.add("pay", function("pay", "Pay", "native://ethio/customer/homepage/pay"));
        define.add("apps", function("apps", "Apps", "native://ethio/customer/homepage/apps"));
        define.add("my", function("my", "My", "native://ethio/customer/homepage/my"));
        // money movement
        define.add("sendMoney", function("sendMoney", "Send Money", "/checkoutModule/transferInputPhone"));
        define.add("receive", function("receive", "Receive", "/qrCodeModule/receive"));
        define.add("scan", function("scan", "Scan", "/qrCodeModule/scan"));
        define.add("verifyPayment", function("verifyPayment", "Verify Payment", "/qrCodeModule/verifyPayment"));
        define.add("requestMoney", function("requestMoney", "Request Money", "/requestMoneyModule/requestMoney"));
        define.add("bankAccount", function("bankAccount", "Bank Account", "/bankModule/bankAccount"));
        define.add("transferToBank", function("transferToBank", "Transfer to Bank", "/bankModule/transferToBank"));
        define.add("transferToWallet", function("transferToWallet", "Transfer to Other Wallet", "/bankModule/transferToWallet"));
        define.add("cashIn", function("cashIn", "Cash In", "/cashModule/cashIn"));
        define.add("cashOut", function("cashOut", "Cash Out", "/cashModule/cashOut"));
        define.add("depositCash", function("depositCash", "Deposit", "/cashModule/depositCash"));
        define.add("atmWithdraw", function("atmWithdraw", "ATM Withdraw", "/cashModule/withdrawcashinatm"));
        // the merchant form, where a short code is typed or scanned (/checkoutModule/transferToMerchant
        // follows a scanned merchant and /topUpModule/cNet a scanned C-Net code: neither is a start)
        define.add("merchantPay", function("merchantPay", "Pay Merchant", "/topUpModule/payForMerchant"));
        define.add("buyGoods", function("buyGoods", "Buy Goods", "/topUpModule/payForMerchant"));
        // payments
        define.add("buyAirtime", function("buyAirtime", "Buy Airtime", "/topUpModule/TopUp"));
        define.add("dataPack", function("dataPack", "Data Packages", "/topUpModule/topUp"));
        define.add("payBill", function("payBill", "Pay Bill", "/topUpModule/PayBill"));
        define.add("fuel", function("fuel", "Fuel Payment", "/topUpModule/fuelPaymentVehicle"));
        define.add("scheduledPayments", function("scheduledPayments", "Scheduled Payments", "/topUpModule/ScheduledPayment"));
        // finance
        define.add("financeMarket", function("financeMarket", "Finance", "/finance/market"));
        define.add("loans", finance("loans", "Loans", "finance_loan"));
        define.add("savings", finance("savings", "Savings", "finance_saving"));
        define.add("creditPay", finance("creditPay", "Credit Pay", "finance_overdraft"));
        define.add("miniApps", function("miniApps", "Mini Apps", "/garsarexModule/garsarexSearch"));
        // records (the balances and the USD exchange open from the home's balance rows, with their balance)
        define.add("cardNumber", function("cardNumber", "Card Number", "/mainModule/myVisaPan"));
        define.add("history", function("history", "Transactions", "/historyModule/history"));
        define.add("report", function("report", "Transaction Report", "/mainModule/transactionHistory"));
        define.add("notifications", function("notifications", "Notifications", "/pushModule/notificationRecord"));
        // account and settings
        define.add("myQrCode", function("myQrCode", "My QR Code", "/chat/my_qrcode"));
        define.add("upgrade", function("upgrade", "Upgrade Account", "/loginModule/upgradeLevel"));
        define.add("changePin", function("changePin", "Change PIN", "/loginModule/changePin"));
        define.add("securityQuestions", function("securityQuestions", "Security Questions", "/loginModule/setEncryptedProblem?isSet=true"));
        define.add("biometric_authentication", function("biometric_authentication", "Biometrics", "/loginModule/biometricSwitch"));
        define.add("language", function("language", "Language", "/basicUiModule/chooseLanguage"));
        define.add("help", function("help", "Help and Feedback", "/basicUiModule/helpAndFeedback"));
        define.add("about", function("about", "About", "/basicUiModule/about"));
        define.add("share", function("share", "Share the App", "/basicUiModule/shareApp"));

        JsonObject config = new JsonObject();
        config.add("functionDefine", define);
        config.add("navigation", ids("home", "pay", "apps", "my"));
        config.add("dynamicMenu", groups(
                group("pinFunction", "", "pinFunction", ids("sendMoney", "scan", "receive", "cashOut")),
                group("favorite", "My favourites", "favoriteFunctions", ids(DEFAULT_FAVORITES.toArray(new String[0]))),
                group("popular_service", "Popular services", null, ids("buyAirtime", "dataPack", "payBill", "fuel",
                        "merchantPay", "requestMoney", "verifyPayment", "cashIn", "scheduledPayments", "financeMarket")),
                group("homeFunction", "Services", null, ids("history", "report", "cardNumber", "miniApps"))));
        config.add("lifeFunction", groups(
                group("transfer", "Transfer", null, ids("sendMoney", "transferToBank", "transferToWallet", "bankAccount",
                        "requestMoney")),
                group("pay", "Pay", null, ids("scan", "merchantPay", "buyGoods", "buyAirtime", "dataPack", "payBill", "fuel",
                        "scheduledPayments")),
                group("cash", "Cash", null, ids("cashIn", "cashOut", "depositCash", "atmWithdraw", "receive", "verifyPayment"))));
        config.add("appsFunction", groups(
                group("finance", "Finance", null, ids("financeMarket", "loans", "savings", "creditPay")),
                group("miniApps", "Mini Apps", null, ids("miniApps")),
                group("records", "Records", null, ids("cardNumber", "history", "report", "notifications"))));
        config.add("myFunction", groups(
                group("account", "Account", null, ids("myQrCode", "cardNumber", "upgrade")),
                group("security", "Security", null, ids("changePin", "securityQuestions", "biometric_authentication")),
                group("settings", "Settings", null, ids("language", "help", "about", "share"))));
        return config;
    }

    /** A finance product's entry: the dispatcher checks its activation for the seeded lender. */
    private static JsonObject finance(String id, String name, String financeType) {
        JsonObject function = function(id, name, "/finance/financeDispacher");
        JsonObject params = new JsonObject();
        params.addProperty("id", financeType);
        params.addProperty("fundsLenderId", "MELA");
        function.add("params", params);
        return function;
    }

    private static JsonObject function(String id, String name, String execute) {
        JsonObject function = new JsonObject();
        function.addProperty("funcId", id);
        function.addProperty("funcName", name);
        function.addProperty("icon", ICON);
        function.addProperty("execute", execute);
        // what the click report sends (ReportTracker numbers the columns) and the analytics event
        JsonArray report = new JsonArray();
        report.add(name);
        function.add("reportParams", report);
        function.addProperty("reportTag", "click_Lv1HomePg_" + id);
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

    /** A group of a tab; {@code menuType} names the row kind the home draws (null: a plain grid). */
    private static JsonObject group(String id, String name, String menuType, JsonArray functions) {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", id);
        group.addProperty("groupName", name);
        group.addProperty("menuType", menuType);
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
