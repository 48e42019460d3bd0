// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

/**
 * One request to the gateway stand-in: its path relative to the base URL, its JSON body (the
 * endpoint's fields plus the common fields the app adds: token, version, deviceId, ...) and its
 * headers.
 */
public final class GatewayRequest {
    public final String path;

    public final JsonObject body;

    public final Headers headers;

    GatewayRequest(String path, JsonObject body, Headers headers) {
        this.path = path;
        this.body = body;
        this.headers = headers;
    }

    /** A body field as text, or "" when absent. */
    public String field(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A body field that must be present. */
    public String required(String name) throws GatewayError {
        String value = field(name);
        if (value.isEmpty()) {
            throw new GatewayError(GatewayError.BAD_REQUEST, name + " is required");
        }
        return value;
    }
}
