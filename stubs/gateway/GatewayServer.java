// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the wallet's HTTP app gateway, which cannot be had here. It serves the gateway's
 * JSON-over-POST API on loopback (127.0.0.1, a free port), answering from the state it keeps in
 * memory ({@link GatewayState}): customers, OTPs, sessions, balances. Every request that carries a
 * signature is checked the way the gateway checks it (RSA-OAEP key in Authorization, HMAC-SHA256 of
 * the body in Sign). Each part adds the endpoints its jobs call with {@link #register}; start-up
 * and login are in {@link LoginEndpoints}.
 *
 * <p>Endpoints (POST, JSON, relative to {@link #BASE_PATH}): v1/configVerify, v1/versionVerify,
 * v1/basicConfig, v1/queryLoginType, v1/send{smsCodeType}, v1/ethiopia/sendNewDeviceSms,
 * v1/login (OTP), v1/pin/login, v1/autoLogin, v1/logout, v1/queryBalance;
 * PIN change and forgotten PIN ({@link PinEndpoints}): v1/changePin, v1/ethiopia/sendResetPinSms,
 * v1/ethiopia/verifyResetPinSms, v1/ethiopia/resetPin, v1/ethiopia/getSecurityQuestion,
 * v1/ethiopia/verifySecurityQuestion, v1/ethiopia/getBaseQuestion, v1/ethiopia/verifyBaseQuestion.
 * Loans, savings and credit pay: {@link FinanceEndpoints}. Money requests and the lists of blocked
 * and favourite counterparts: {@link RequestMoneyEndpoints}. The fuel payment's vehicles: {@link FuelEndpoints}.
 * The home: {@link HomeEndpoints}; balances (v1/queryMultiBalance) and the USD exchange: {@link BalanceEndpoints}; card numbers: {@link VisaCardEndpoints};
 * click reports and the report service: {@link ReportEndpoints}.
 * Chat users and the chat session: {@link ChatEndpoints}.
 * Seed customers: see {@link GatewayState#seeded()}.
 *
 * <p>Run it alone with {@code main}: it prints the base URL to set as the app's
 * {@code wallet.gateway.url}.
 */
public final class GatewayServer {

    /** The path under which the app's base URL puts every endpoint. */
    public static final String BASE_PATH = "/appgateway/consumer/appserver/consumer/";

    /** An endpoint: reads the request, answers the body fields of a successful reply. */
    public interface Endpoint {
        JsonObject handle(GatewayRequest request) throws GatewayError;
    }

    public final GatewayState state;

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    private final Map<String, Endpoint> prefixEndpoints = new ConcurrentHashMap<>();

    private HttpServer server;

    /** The mini-app store, whose packages are plain GETs. */
    private final MiniAppEndpoints miniApps;

    public GatewayServer(GatewayState state) {
        this.state = state;
        LoginEndpoints.register(this);
        PinEndpoints.register(this);
        PaymentEndpoints.register(this);
        FinanceEndpoints.register(this);
        HomeEndpoints.register(this);
        RequestMoneyEndpoints.register(this);
        FuelEndpoints.register(this);
        ChatEndpoints.register(this);
        miniApps = MiniAppEndpoints.register(this);
        BalanceEndpoints.register(this);
        VisaCardEndpoints.register(this);
        ReportEndpoints.register(this);
        SchedulePaymentEndpoints.register(this);
        PocketMoneyEndpoints.register(this);
        RegisterEndpoints.register(this);
    }

    /** The endpoint that serves {@code path} now, for one that goes on to it (null when none does). */
    public Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** Serves {@code path} (relative to the base URL, e.g. "v1/pin/login"). */
    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Serves every path that starts with {@code prefix} (e.g. "v1/send" for v1/send{smsCodeType}). */
    public void registerPrefix(String prefix, Endpoint endpoint) {
        prefixEndpoints.put(prefix, endpoint);
    }

    public GatewayServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.createContext(MiniAppEndpoints.PACKAGE_PATH, miniApps::servePackage);
        server.createContext(HomeEndpoints.SEARCH_DATA_PATH, HomeEndpoints::serveSearchData);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** http://127.0.0.1:PORT */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The value for the app's wallet.gateway.url setting. */
    public String baseUrl() {
        return origin() + BASE_PATH;
    }

    /** Points every base-URL setting of the app at this server. */
    public void pointAppHere() {
        System.setProperty("wallet.gateway.url", baseUrl());
        System.setProperty("wallet.msisdn.url", baseUrl());
        System.setProperty("wallet.marketing.url", origin() + "/marketgateway/marketing/payment/");
        System.setProperty("wallet.report.url", origin() + "/");
        System.setProperty("wallet.h5.url", origin());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String relative = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path.substring(1);
            if (relative.isEmpty() && "GET".equals(exchange.getRequestMethod())) {
                MiniAppEndpoints.serveOwnPages(exchange);
                return;
            }
            Endpoint endpoint = find(relative);
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 404, "{}");
                return;
            }
            String text = read(exchange.getRequestBody());
            JsonObject body = new JsonObject();
            if (!text.isEmpty()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            GatewayRequest request = new GatewayRequest(relative, body, exchange.getRequestHeaders());
            JsonObject reply;
            try {
                state.checkSignature(request, text);
                reply = endpoint.handle(request);
                reply.addProperty("responseCode", GatewayError.SUCCESS);
                reply.addProperty("responseDesc", "Success");
            } catch (GatewayError error) {
                reply = new JsonObject();
                reply.addProperty("responseCode", error.code);
                reply.addProperty("responseDesc", error.getMessage());
            }
            reply.addProperty("serverTimestamp", String.valueOf(System.currentTimeMillis()));
            send(exchange, 200, reply.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "{}");
        } finally {
            exchange.close();
        }
    }

    private Endpoint find(String relative) {
        Endpoint endpoint = endpoints.get(relative);
        if (endpoint != null) {
            return endpoint;
        }
        for (Map.Entry<String, Endpoint> entry : prefixEndpoints.entrySet()) {
            if (relative.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        GatewayServer server = new GatewayServer(GatewayState.seeded()).start();
        System.out.println("wallet gateway stand-in: -Dwallet.gateway.url=" + server.baseUrl());
    }
}
