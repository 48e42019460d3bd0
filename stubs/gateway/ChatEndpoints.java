// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat side of the gateway stand-in: the chat session a login hands out (the IM access token
 * the IM stand-in knows the customer by, the chat database key and the chat profile), the chat
 * users looked up by openId or by number (v1/ethiopia/getCustomerInfoByOpenIds,
 * v1/ethiopia/queryChatUserInfoByMobileContacts) and the own profile's changes
 * (v1/ethiopia/setChatPersonalInfo; a new picture is kept as a document whose id is the avatar,
 * which v1/document/download hands back). A customer's chat openId is a number, as the chat code parses
 * its ids (ChatUtils.parseId): "1" and the msisdn.
 */
public final class ChatEndpoints {

    /** The pictures customers set, by document id: their content as the app sent it (a data URI). */
    private static final Map<String, String> DOCUMENTS = new ConcurrentHashMap<>();

    /** Each customer's avatar, the document id of the picture set last. */
    private static final Map<GatewayState.Customer, String> AVATARS = Collections.synchronizedMap(new WeakHashMap<>());

    private ChatEndpoints() {
    }

    public static String openId(String msisdn) {
        return "1" + msisdn;
    }

    /** The msisdn of a chat openId, or "" when it is no customer's. */
    public static String msisdn(String openId) {
        return openId != null && openId.startsWith("1") ? openId.substring(1) : "";
    }

    /** The login reply's chat session: accessToken, databaseAccessKey, chatInfoExpiredTime, chatUserInfo. */
    static void addChatSession(GatewayState state, GatewayState.Customer customer, JsonObject reply) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        state.chatTokens.put(accessToken, customer.msisdn);
        reply.addProperty("accessToken", accessToken);
        reply.addProperty("databaseAccessKey", sha256(state.signPublicKey() + customer.msisdn).substring(0, 32));
        reply.addProperty("chatInfoExpiredTime", "7200");
        reply.add("chatUserInfo", userInfo(customer));
    }

    static void register(GatewayServer server) {
        GatewayState state = server.state;

        server.register("v1/ethiopia/getCustomerInfoByOpenIds", request -> {
            state.sessionCustomer(request);
            JsonArray infos = new JsonArray();
            JsonElement ids = request.body.get("openidList");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    GatewayState.Customer found = state.customers.get(msisdn(id.getAsString()));
                    if (found != null) {
                        infos.add(userInfo(found));
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("chatUserInfos", infos);
            return reply;
        });

        // By number (the add-friend search), or by openId (a profile).
        server.register("v1/ethiopia/queryChatUserInfoByMobileContacts", request -> {
            GatewayState.Customer me = state.sessionCustomer(request);
            String msisdn = request.field("openId").isEmpty() ? request.field("msisdn") : msisdn(request.field("openId"));
            GatewayState.Customer found = state.customers.get(msisdn);
            JsonArray infos = new JsonArray();
            if (found != null) {
                JsonObject info = userInfo(found);
                info.addProperty("isFriend", String.valueOf(me.friends.contains(found.msisdn)));
                infos.add(info);
            }
            JsonObject reply = new JsonObject();
            reply.add("chatUserInfos", infos);
            return reply;
        });

        // Only the fields sent change; the nickname comes as userName (or username, as the reply has it).
        server.register("v1/ethiopia/setChatPersonalInfo", request -> {
            GatewayState.Customer me = state.sessionCustomer(request);
            for (String name : new String[] {"userName", "username"}) {
                if (request.body.has(name)) {
                    me.chatName = request.required(name);
                }
            }
            if (request.body.has("gender")) {
                me.gender = request.field("gender");
            }
            if (request.body.has("region")) {
                me.region = request.field("region");
            }
            if (request.body.has("imageContent")) {
                String docId = UUID.randomUUID().toString().replace("-", "");
                DOCUMENTS.put(docId, request.required("imageContent"));
                AVATARS.put(me, docId);
            }
            return userInfo(me);
        });

        // A kept picture by its document id (the app's image loader asks with bizType and docId).
        server.register("v1/document/download", request -> {
            String content = DOCUMENTS.get(request.required("docId"));
            if (content == null) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "No such document.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("docId", request.field("docId"));
            reply.addProperty("bizType", request.field("bizType"));
            reply.addProperty("fileContent", content);
            return reply;
        });
    }

    private static JsonObject userInfo(GatewayState.Customer customer) {
        JsonObject info = new JsonObject();
        info.addProperty("openId", openId(customer.msisdn));
        info.addProperty("username", customer.chatName);
        info.addProperty("msisdn", customer.msisdn);
        info.addProperty("msisdnDisplay", customer.msisdn);
        info.addProperty("gender", customer.gender);
        info.addProperty("region", customer.region);
        info.addProperty("avatar", AVATARS.getOrDefault(customer, ""));
        return info;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
