// Stand-in: the national ID service (an outside identity service, not to be had here): a loopback
// HTTP server with its sign-in page and its person lookup; see the README.
package stubs.nationalid;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The national ID service: GET /authorize shows its sign-in page (the person's ID number), whose
 * form posts back to /authorize; a known number is sent on to the caller's redirect_uri with a
 * one-time code and the caller's state, an unknown one with an error_description. POST /userinfo
 * trades a code (code=...) for the person's record, once. Persons are kept by ID number.
 */
public final class NationalIdServer {
    /** A person of the register: what the service hands out for a signed-in ID number. */
    public static final class Person {
        public final String idNumber;
        public final String firstName;
        public final String middleName;
        public final String lastName;
        public final String gender;
        public final String dateOfBirth;

        public Person(String idNumber, String firstName, String middleName, String lastName, String gender, String dateOfBirth) {
            this.idNumber = idNumber;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.gender = gender;
            this.dateOfBirth = dateOfBirth;
        }
    }

    public final Map<String, Person> persons = new ConcurrentHashMap<>();

    /** one-time code -> the person who signed in with it */
    private final Map<String, Person> codes = new ConcurrentHashMap<>();

    private HttpServer server;

    /** The register this stand-in starts with (gender "M" or "F"). */
    public static NationalIdServer seeded() {
        NationalIdServer service = new NationalIdServer();
        service.add(new Person("614230987651", "Yonas", "Tesfaye", "Alemu", "M", "19900115"));
        service.add(new Person("735104298816", "Meron", "Abebe", "Haile", "F", "19921104"));
        return service;
    }

    public void add(Person person) {
        persons.put(person.idNumber, person);
    }

    public NationalIdServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/authorize", this::authorize);
        server.createContext("/userinfo", this::userInfo);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if ("GET".equals(exchange.getRequestMethod())) {
            String page = "<html><body><h1>National ID</h1><form method=\"post\" action=\"/authorize\">"
                    + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(query.get("redirect_uri")) + "\">"
                    + "<input type=\"hidden\" name=\"state\" value=\"" + html(query.get("state")) + "\">"
                    + "<label>ID number <input name=\"individualId\"></label>"
                    + "<button type=\"submit\">Sign in</button></form></body></html>";
            send(exchange, 200, "text/html", page);
            return;
        }
        Map<String, String> posted = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String redirect = posted.getOrDefault("redirect_uri", "");
        String state = encode(posted.getOrDefault("state", ""));
        Person person = persons.get(posted.getOrDefault("individualId", "").replace(" ", ""));
        String target;
        if (person == null) {
            target = redirect + "?error=access_denied&error_description=" + encode("This ID number is not in the register.") + "&state=" + state;
        } else {
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, person);
            target = redirect + "?code=" + code + "&state=" + state;
        }
        exchange.getResponseHeaders().add("Location", target);
        send(exchange, 302, "text/plain", "");
    }

    private void userInfo(HttpExchange exchange) throws IOException {
        Map<String, String> posted = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Person person = codes.remove(posted.getOrDefault("code", ""));
        if (person == null) {
            send(exchange, 400, "application/json", "{\"error\":\"invalid_grant\"}");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("individualId", person.idNumber);
        record.addProperty("firstName", person.firstName);
        record.addProperty("middleName", person.middleName);
        record.addProperty("lastName", person.lastName);
        record.addProperty("gender", person.gender);
        record.addProperty("dateOfBirth", person.dateOfBirth);
        record.addProperty("nationality", "ET");
        record.addProperty("photo", "data:image/jpeg;base64," + photo());
        send(exchange, 200, "application/json", record.toString());
    }

    /** The register's photo of a person: a plain picture (the stand-in keeps no faces). */
    private static String photo() throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        return Base64.getEncoder().encodeToString(jpeg.toByteArray());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new HashMap<>();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
