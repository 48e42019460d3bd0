// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * What the gateway stand-in keeps in memory: customers with their PIN, KYC level, status and
 * balance, the OTPs it has issued, the open sessions, and the RSA keys with which the app signs
 * requests and encrypts PINs.
 */
public final class GatewayState {

    /** A wallet customer. */
    public static final class Customer {
        public final String msisdn;
        public final String name;
        public String kycLevel;
        public String pin;
        public String status;
        public BigDecimal balance;
        public final String currency;
        /** The security question the customer set (code, text) and its answer; null when none is set. */
        public String questionCode;
        public String questionName;
        public String answer;
        /** Devices this customer has logged in from; a new device logs in by OTP first. */
        public final Set<String> devices = ConcurrentHashMap.newKeySet();
        /** The chat profile (nickname, gender, region) and the msisdns of the chat friends. */
        public String chatName;
        public String gender = "";
        public String region = "";
        public final Set<String> friends = ConcurrentHashMap.newKeySet();

        public Customer(String msisdn, String pin, String name, String kycLevel, String status,
                        String balance, String currency) {
            this.msisdn = msisdn;
            this.pin = pin;
            this.name = name;
            this.kycLevel = kycLevel;
            this.status = status;
            this.balance = new BigDecimal(balance);
            this.currency = currency;
            this.chatName = name;
        }
    }

    public static final String SIGN_KEY_VERSION = "1";

    public static final String PIN_KEY_VERSION = "1";

    public final Map<String, Customer> customers = new ConcurrentHashMap<>();

    /** msisdn -> the last OTP issued to it. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();

    /** token -> msisdn. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** A chat session's IM access token (handed out at login, kept across token renewals) -> msisdn. */
    public final Map<String, String> chatTokens = new ConcurrentHashMap<>();

    /** Forgotten-PIN token (issued for a verified reset OTP) -> msisdn. */
    public final Map<String, String> forgetPinTokens = new ConcurrentHashMap<>();

    /**
     * The gateway keeps one key pair per key version, as a real gateway does: a device that stored
     * version "1" of a key in one run of the stand-in signs and encrypts with it in the next one.
     */
    private static final KeyPair SIGN_KEYS = newKeyPair();

    private static final KeyPair PIN_KEYS = newKeyPair();

    public final KeyPair signKeys = SIGN_KEYS;

    public final KeyPair pinKeys = PIN_KEYS;

    private final SecureRandom random = new SecureRandom();

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The seed customers the README lists: 251911000001 (PIN 135790, Abebe Kebede, KYC L2, Active,
     * 5000.00 ETB; security question Q01, answer "Almaz"), 251911000002 (PIN 246810, Sara Tesfaye,
     * KYC L1, Active, 250.00 ETB; no security question), 251911000003 (PIN 112233, Dawit Alemu, KYC
     * L1, Frozen, 80.00 ETB), 251911000004 (PIN 357913, Meron Haile, KYC L1, Active, 100.00 ETB; no
     * security question). In chat, Abebe is a friend of Sara and of Dawit; Meron is no one's friend yet.
     */
    public static GatewayState seeded() {
        GatewayState state = new GatewayState();
        state.add(new Customer("251911000001", "135790", "Abebe Kebede", "L2", "Active", "5000.00", "ETB"));
        state.add(new Customer("251911000002", "246810", "Sara Tesfaye", "L1", "Active", "250.00", "ETB"));
        state.add(new Customer("251911000003", "112233", "Dawit Alemu", "L1", "Frozen", "80.00", "ETB"));
        state.add(new Customer("251911000004", "357913", "Meron Haile", "L1", "Active", "100.00", "ETB"));
        Customer abebe = state.customers.get("251911000001");
        // Abebe has logged in on this device before (over plain http the app sends no device id).
        abebe.devices.add("");
        abebe.questionCode = "Q01";
        abebe.questionName = "What is your mother's first name?";
        abebe.answer = "Almaz";
        for (String friend : new String[] {"251911000002", "251911000003"}) {
            abebe.friends.add(friend);
            state.customers.get(friend).friends.add(abebe.msisdn);
        }
        return state;
    }

    public void add(Customer customer) {
        customers.put(customer.msisdn, customer);
    }

    public Customer customer(String msisdn) throws GatewayError {
        Customer customer = customers.get(msisdn);
        if (customer == null) {
            throw new GatewayError(GatewayError.CUSTOMER_NOT_FOUND, "The customer does not exist.");
        }
        return customer;
    }

    /** The customer of the session whose token the request carries. */
    public Customer sessionCustomer(GatewayRequest request) throws GatewayError {
        String msisdn = sessions.get(request.field("token"));
        if (msisdn == null) {
            throw new GatewayError(GatewayError.SESSION_EXPIRED, "Your session has expired. Please log in again.");
        }
        return customer(msisdn);
    }

    public String openSession(Customer customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, customer.msisdn);
        return token;
    }

    public String issueOtp(String msisdn) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(msisdn, otp);
        return otp;
    }

    /** An OTP is good once. */
    public void checkOtp(String msisdn, String otp) throws GatewayError {
        if (otp.isEmpty() || !otp.equals(otps.get(msisdn))) {
            throw new GatewayError(GatewayError.WRONG_OTP, "The verification code is incorrect.");
        }
        otps.remove(msisdn);
    }

    /**
     * The app sends the PIN RSA-encrypted (PKCS#1) with the PIN key, as PIN + server time in
     * milliseconds (13 digits) + "03" + four random digits. This is the PIN, or "" when it does not
     * decrypt.
     */
    public String decryptPin(String encryptedPin) {
        String plain;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pinKeys.getPrivate());
            plain = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encryptedPin)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            plain = "";
        }
        return plain.length() > 19 ? plain.substring(0, plain.length() - 19) : "";
    }

    public void checkPin(Customer customer, String encryptedPin) throws GatewayError {
        String pin = decryptPin(encryptedPin);
        if (!MessageDigest.isEqual(pin.getBytes(StandardCharsets.UTF_8), customer.pin.getBytes(StandardCharsets.UTF_8))) {
            throw new GatewayError(GatewayError.WRONG_PIN, "The PIN is incorrect.");
        }
    }

    public void checkActive(Customer customer) throws GatewayError {
        if (!"Active".equals(customer.status)) {
            throw new GatewayError(GatewayError.ACCOUNT_NOT_ACTIVE, "The account is " + customer.status + ".");
        }
    }

    /**
     * A signed request carries Authorization (a random key, RSA-OAEP-encrypted with the sign key),
     * Timestamp, and Sign = Base64 of the HMAC-SHA256 of the body keyed with timestamp + random key.
     * Unsigned requests pass (the app signs nothing before it holds a sign key).
     */
    public void checkSignature(GatewayRequest request, String rawBody) throws GatewayError {
        String authorization = request.headers.getFirst("Authorization");
        if (authorization == null || authorization.isEmpty()) {
            return;
        }
        String timestamp = String.valueOf(request.headers.getFirst("Timestamp"));
        String sign = String.valueOf(request.headers.getFirst("Sign"));
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, signKeys.getPrivate());
            String randomKey = new String(cipher.doFinal(Base64.getMimeDecoder().decode(authorization)), StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((timestamp + randomKey).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(rawBody.getBytes(StandardCharsets.UTF_8)));
            if (MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), sign.getBytes(StandardCharsets.UTF_8))) {
                return;
            }
        } catch (GeneralSecurityException | IllegalArgumentException ignored) {
            // falls through to the refusal
        }
        throw new GatewayError(GatewayError.BAD_SIGNATURE, "The request signature is invalid.");
    }

    /** Base64 of the X.509 public sign key, as configVerify hands it to the app. */
    public String signPublicKey() {
        return Base64.getEncoder().encodeToString(signKeys.getPublic().getEncoded());
    }

    /** Base64 of the X.509 public PIN key. */
    public String pinPublicKey() {
        return Base64.getEncoder().encodeToString(pinKeys.getPublic().getEncoded());
    }
}
