// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Start-up and login endpoints of the gateway stand-in: config verify, version verify, basic
 * config, query login type, picture code, send OTP, OTP login, PIN login, biometric login and its
 * switch, auto login, logout, balances.
 */
final class LoginEndpoints {
    static final String LATEST_VERSION = "1.0.0";

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginEndpoints() {
    }

    static void register(GatewayServer server) {
        GatewayState state = server.state;

        server.register("v1/configVerify", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("signKey", state.signPublicKey());
            reply.addProperty("newestSignKeyVersion", GatewayState.SIGN_KEY_VERSION);
            reply.addProperty("pinKey", state.pinPublicKey());
            reply.addProperty("newestPinKeyVersion", GatewayState.PIN_KEY_VERSION);
            reply.addProperty("newestVersion", LATEST_VERSION);
            reply.addProperty("newestTermsVersion", "1");
            return reply;
        });

        server.register("v1/versionVerify", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("latestVersion", LATEST_VERSION);
            boolean older = compareVersions(request.field("version"), LATEST_VERSION) < 0;
            reply.addProperty("updateMode", older ? "optional" : "");
            return reply;
        });

        server.register("v1/basicConfig", request -> {
            JsonObject reply = new JsonObject();
            JsonObject security = new JsonObject();
            security.add("sslPinning", new JsonArray());
            reply.add("securityConfig", security);
            reply.addProperty("reportLocationInRealTime", false);
            HomeEndpoints.addConfigs(request, reply);
            return reply;
        });

        // The number the mobile network puts in the request's headers; this loopback gateway sees
        // none, so the login goes on with the number the customer typed.
        server.register("v1/ethiopia/getCustomerMsisdn", request -> new JsonObject());

        // A known device logs in by PIN, a new one by OTP first: that OTP is sent with the answer
        // (the OTP screen counts down its resend at once).
        server.register("v1/queryLoginType", request -> {
            GatewayState.Customer customer = state.customers.get(request.required("initiatorMsisdn"));
            if (customer == null) {
                // A number with no account registers.
                JsonObject reply = new JsonObject();
                reply.addProperty("forward", "/loginModule/smsSelfRegister");
                return reply;
            }
            state.checkActive(customer);
            boolean newDevice = !customer.devices.contains(request.field("deviceId"));
            if (newDevice) {
                System.out.println("gateway stand-in: OTP for " + customer.msisdn + " is " + loginOtp(state, customer.msisdn));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("msisdn", customer.msisdn);
            reply.addProperty("newDevice", newDevice);
            reply.addProperty("forward", newDevice ? "/loginModule/smsLogin" : "/loginModule/pinLogin");
            return reply;
        });

        // The picture code the OTP login asks for before it sends another code: four digits drawn
        // as a PNG, kept as a one-time code under its sequence id.
        server.register("v1/captcha", request -> {
            String sequenceId = Long.toHexString(RANDOM.nextLong());
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            state.otps.put(sequenceId, code);
            System.out.println("gateway stand-in: picture code " + sequenceId + " shows " + code);
            JsonObject reply = new JsonObject();
            reply.addProperty("sequenceId", sequenceId);
            reply.addProperty("codeImage", "data:image/png;base64," + captchaImage(code));
            return reply;
        });

        // v1/send{smsCodeType} and the new-device SMS: issue an OTP to a known customer. A request
        // that names a picture code's sequence id (the OTP login's Get code) must carry its digits.
        GatewayServer.Endpoint sendOtp = request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            if (request.body.has("sequenceId")) {
                state.checkOtp(request.field("sequenceId"), request.field("captchaValue"));
            }
            String otp = loginOtp(state, customer.msisdn);
            System.out.println("gateway stand-in: OTP for " + customer.msisdn + " is " + otp);
            JsonObject reply = new JsonObject();
            reply.addProperty("expireTime", 300);
            return reply;
        };
        server.registerPrefix("v1/send", sendOtp);
        server.register("v1/ethiopia/sendNewDeviceSms", sendOtp);

        server.register("v1/login", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            state.checkOtp(customer.msisdn, request.field("otp"));
            state.checkActive(customer);
            return login(state, request, customer);
        });

        server.register("v1/pin/login", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            state.checkPin(customer, request.field("initiatorPin"));
            state.checkActive(customer);
            return login(state, request, customer);
        });

        // Biometric login: the device makes a credential of its own, keeps it behind the finger
        // (or face) and sends it once with the PIN to turn the login on, then alone to log in.
        Map<String, String> biometricCredentials = new ConcurrentHashMap<>();
        server.register("v1/openBiometricLogin", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            state.checkPin(customer, request.field("initiatorPin"));
            biometricCredentials.put(customer.msisdn + "/" + request.field("biometricType"), request.required("credential"));
            return new JsonObject();
        });

        server.register("v1/biometricLogin", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            String credential = biometricCredentials.get(customer.msisdn + "/" + request.field("biometricType"));
            if (credential == null || !credential.equals(request.field("credential"))) {
                throw new GatewayError(GatewayError.WRONG_PIN, "Biometric login is not on for this device.");
            }
            state.checkActive(customer);
            return login(state, request, customer);
        });

        server.register("v1/autoLogin", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            state.checkActive(customer);
            state.sessions.remove(request.field("token"));
            return login(state, request, customer);
        });

        server.register("v1/logout", request -> {
            state.sessionCustomer(request);
            state.sessions.remove(request.field("token"));
            return new JsonObject();
        });

        server.register("v1/queryBalance", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            JsonObject reply = new JsonObject();
            reply.addProperty("balance", customer.balance.toPlainString());
            reply.addProperty("currency", customer.currency);
            return reply;
        });
    }

    /**
     * Opens a session and answers the customer's LoginResp; the device becomes known. The reply
     * names the customer as the app caches them (nickName, identityId, customerLevel "2" for KYC
     * L2) and has no forward: a forward is a further step, and without one the login screens hand
     * the reply to the login plugins, which let the held navigation to the home go on.
     */
    static JsonObject login(GatewayState state, GatewayRequest request, GatewayState.Customer customer) {
        boolean newDevice = customer.devices.add(request.field("deviceId"));
        JsonObject profile = new JsonObject();
        profile.addProperty("msisdn", customer.msisdn);
        profile.addProperty("nickName", customer.name);
        profile.addProperty("identityId", customer.msisdn);
        profile.addProperty("customerLevel", customer.kycLevel.replace("L", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("token", state.openSession(customer));
        reply.addProperty("msisdn", customer.msisdn);
        reply.add("customer", profile);
        reply.addProperty("newDevice", newDevice);
        reply.addProperty("tokenRenewalIntervalTime", 300000L);
        reply.addProperty("tokenRenewalEnable", true);
        reply.addProperty("hasFillQuestion", true);
        ChatEndpoints.addChatSession(state, customer, reply);
        return reply;
    }

    /**
     * A login OTP: the OTP login screen takes as many digits as the gateway's parameter limits say,
     * and five when it has none (this gateway gives none), so login codes have five digits.
     */
    private static String loginOtp(GatewayState state, String msisdn) {
        String otp = String.format("%05d", RANDOM.nextInt(100_000));
        state.otps.put(msisdn, otp);
        return otp;
    }

    /** The digits as seven-segment figures, dark on white, in a base64 PNG. */
    private static String captchaImage(String code) {
        // segments a-g of each digit, bit 0 = a (top), clockwise, bit 6 = g (middle)
        int[] figures = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{4, 0, 12, 3}, {16, 3, 3, 12}, {16, 17, 3, 12}, {4, 29, 12, 3},
                {1, 17, 3, 12}, {1, 3, 3, 12}, {4, 14, 12, 3}};
        BufferedImage image = new BufferedImage(
                code.length() * 24 + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x20, 0x30, 0x60));
        for (int i = 0; i < code.length(); i++) {
            int figure = figures[code.charAt(i) - '0'];
            for (int bar = 0; bar < 7; bar++) {
                if ((figure >> bar & 1) == 1) {
                    g.fillRect(6 + i * 24 + bars[bar][0], 4 + bars[bar][1], bars[bar][2], bars[bar][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? parse(left[i]) : 0;
            int r = i < right.length ? parse(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
