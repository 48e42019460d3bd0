// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
// It is the app's own mini-app store: the platform maker's store and its mini apps can't be had.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The mini-app store of the gateway stand-in. It keeps the released mini apps (id, name, version,
 * pages); v1/queryMiniAppDetails gives one app's details with the address of its package,
 * v1/queryMiniAppList lists the apps whose name holds {@code mappName} (a page of
 * {@code pageSize}), and a GET of {@link #PACKAGE_PATH}{@code ID/VERSION.zip} sends the app's
 * package, zipped from its files as the engine unpacks them: {@code app/app-config.json} (entry
 * page, pages, window) and one HTML file a page. Trial versions are not kept: a trial query finds
 * none. v1/ethiopia/authSensitiveOperationToken checks the customer's PIN for a mini app's
 * verifyPin and answers a token for the operation; v1/h5GetAccessToken gives a mini app's access
 * token for the customer (getMiniAppToken). The wallet's own pages, which its {@code easier://}
 * links open (the profile, the transaction records, the history's skip page), come as one more
 * package, {@link #OWN_PAGES}, that the app fetches from the gateway's base URL; the store does
 * not list it.
 */
final class MiniAppEndpoints {
    static final String APP_NOT_FOUND = "60700020";

    /** Where packages are fetched from, relative to the server's origin. */
    static final String PACKAGE_PATH = "/miniapp/package/";

    /** A released mini app: its id, name, version and page paths (the first is the entry page). */
    static final class MiniApp {
        final String id;
        final String name;
        final String version;
        final String[] pages;

        MiniApp(String id, String name, String version, String... pages) {
            this.id = id;
            this.name = name;
            this.version = version;
            this.pages = pages;
        }
    }

    /** The wallet's own pages: the package of the pages that the app's easier:// links name. */
    static final MiniApp OWN_PAGES = new MiniApp("easier", "Wallet", "0",
            "pages/my/profileManagement/profileManagement/profileManagement",
            "pages/transactionRecords/transactionRecords", "pages/wallet/CommonSkip/CommonSkip");

    /** The released apps by id: the reward mini app that the reward balance page links to, and a shop. */
    final Map<String, MiniApp> apps = new LinkedHashMap<>();

    private final GatewayServer server;

    private MiniAppEndpoints(GatewayServer server) {
        this.server = server;
        add(new MiniApp("afdfbd1cce884e9b87d6a8aa3c1d5a42", "Rewards", "1.0.0", "pages/index/index", "pages/detail/detail"));
        add(new MiniApp("shop0000000000000000000000000001", "Corner Shop", "1.0.2", "pages/index/index"));
        add(new MiniApp("MINI_APP_ID_PLACEHOLDER", "Packages", "1.0.0", "pages/index/index")); // the reward page's Buy package
    }

    void add(MiniApp app) {
        apps.put(app.id, app);
    }

    static MiniAppEndpoints register(GatewayServer server) {
        MiniAppEndpoints store = new MiniAppEndpoints(server);
        server.register("v1/queryMiniAppDetails", request -> {
            JsonObject reply = new JsonObject();
            reply.add("miniAppDetails", store.details(store.app(request.required("mappId"))));
            return reply;
        });
        server.register("v1/queryTrialMiniAppDetails", request -> {
            throw new GatewayError(APP_NOT_FOUND, "No trial version of " + request.required("mappId") + ".");
        });
        server.register("v1/queryMiniAppList", store::list);
        server.register("v1/ethiopia/authSensitiveOperationToken", store::authSensitiveOperation);
        server.register("v1/h5GetAccessToken", store::accessToken);
        return store;
    }

    MiniApp app(String id) throws GatewayError {
        MiniApp app = apps.get(id);
        if (app == null) {
            throw new GatewayError(APP_NOT_FOUND, "The mini app does not exist.");
        }
        return app;
    }

    /**
     * The logged-in customer's PIN (initiatorPin) authorises a sensitive operation of a mini app: the
     * reply's token stands for the customer's consent.
     */
    private JsonObject authSensitiveOperation(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = server.state.sessionCustomer(request);
        server.state.checkPin(customer, request.required("initiatorPin"));
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        return reply;
    }

    /**
     * A mini app's access token for the logged-in customer (its getMiniAppToken): the app must be
     * one the store holds, or the wallet's own pages.
     */
    private JsonObject accessToken(GatewayRequest request) throws GatewayError {
        server.state.sessionCustomer(request);
        String appId = request.required("appId");
        MiniApp app = OWN_PAGES.id.equals(appId) ? OWN_PAGES : app(appId);
        JsonObject reply = new JsonObject();
        reply.addProperty("appId", app.id);
        reply.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
        return reply;
    }

    private JsonObject list(GatewayRequest request) {
        String name = request.field("mappName").toLowerCase(Locale.ROOT);
        int pageSize = request.body.has("pageSize") ? request.body.get("pageSize").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (MiniApp app : apps.values()) {
            if (list.size() < pageSize && app.name.toLowerCase(Locale.ROOT).contains(name)) {
                list.add(details(app));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("miniAppList", list);
        return reply;
    }

    private JsonObject details(MiniApp app) {
        byte[] zip = packageOf(app);
        JsonObject info = new JsonObject();
        info.addProperty("mappId", app.id);
        info.addProperty("mappName", app.name);
        info.addProperty("version", app.version);
        info.addProperty("execute", "garsarex://" + app.id);
        info.addProperty("releaseStatus", 1);
        JsonObject packageInfo = new JsonObject();
        packageInfo.addProperty("mappId", app.id);
        packageInfo.addProperty("mappVersionId", app.version);
        packageInfo.addProperty("fileName", app.version + ".zip");
        packageInfo.addProperty("filePath", server.origin() + PACKAGE_PATH + app.id + "/" + app.version + ".zip");
        packageInfo.addProperty("fileSize", zip.length);
        info.add("packageInfo", packageInfo);
        return info;
    }

    /** GET PACKAGE_PATH + ID/VERSION.zip: the package of that version, or 404. */
    void servePackage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(PACKAGE_PATH.length()).split("/");
        MiniApp app = parts.length == 2 ? apps.get(parts[0]) : null;
        sendPackage(exchange, app != null && parts[1].equals(app.version + ".zip") ? packageOf(app) : null);
    }

    /** A GET of the base URL: the package of the wallet's own pages. */
    static void serveOwnPages(HttpExchange exchange) throws IOException {
        sendPackage(exchange, packageOf(OWN_PAGES));
    }

    private static void sendPackage(HttpExchange exchange, byte[] body) throws IOException {
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", "application/zip");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The app's package: app/app-config.json and a page file for each page. */
    static byte[] packageOf(MiniApp app) {
        JsonObject config = new JsonObject();
        config.addProperty("entryPagePath", app.pages[0] + ".html");
        JsonArray pages = new JsonArray();
        for (String page : app.pages) {
            pages.add(page + ".html");
        }
        config.add("pages", pages);
        config.add("page", new JsonObject());
        JsonObject window = new JsonObject();
        window.addProperty("navigationBarTitleText", app.name);
        JsonObject global = new JsonObject();
        global.add("window", window);
        config.add("global", global);
        config.addProperty("type", "garsarex");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "app/app-config.json", config.toString());
            for (String page : app.pages) {
                put(zip, "app/" + page + ".html", "<html><body><h1>" + app.name + "</h1><p>" + page + "</p></body></html>");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        // A fixed time keeps a version's package the same bytes at every download.
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(0L);
        zip.putNextEntry(entry);
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }
}
