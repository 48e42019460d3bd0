// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registration of a new customer: the number's register status (an unknown number gets an OTP),
 * the OTP check that hands out a registration token and the form's field rules, the CRM lookup
 * (this gateway knows no CRM), the address dictionary, the KYC registration, which adds the
 * customer with a temporary PIN sent by SMS, and the activation that sets the customer's own PIN;
 * then the KYC upgrade by ID documents, which this gateway approves at once (it has no reviewer),
 * raising the customer one level.
 */
final class RegisterEndpoints {
    /** Status of a registered customer who has not yet set a PIN. */
    static final String PENDING = "Pending";

    private RegisterEndpoints() {
    }

    static void register(GatewayServer server) {
        GatewayState state = server.state;
        // registration token -> number whose OTP it proves
        Map<String, String> registerTokens = new ConcurrentHashMap<>();
        // state of a national ID sign-in this gateway asked for -> the number it is for
        Map<String, String> nationalStates = new ConcurrentHashMap<>();

        server.register("v1/ethiopia/queryLoginTypeForRegister", request -> {
            String msisdn = request.required("initiatorMsisdn");
            GatewayState.Customer customer = state.customers.get(msisdn);
            JsonObject reply = new JsonObject();
            if (customer != null && !PENDING.equals(customer.status)) {
                reply.addProperty("registerStatus", "Registered");
                return reply;
            }
            System.out.println("gateway stand-in: OTP for " + msisdn + " is " + state.issueOtp(msisdn));
            reply.addProperty("registerStatus", customer == null ? "Unregistered" : "Reviewing");
            return reply;
        });

        server.register("v1/ethiopia/registerSmsCodeVerify", request -> {
            String msisdn = request.required("initiatorMsisdn");
            state.checkOtp(msisdn, request.field("otp"));
            String token = UUID.randomUUID().toString().replace("-", "");
            registerTokens.put(token, msisdn);
            JsonObject reply = new JsonObject();
            reply.addProperty("token", token);
            reply.addProperty("msisdn", msisdn);
            reply.add("fieldValidateConfigs", fieldRules());
            // The national ID registration signs in at the national ID service next.
            if ("otp".equals(request.field("authType"))) {
                addNationalAuth(server, reply, token);
                nationalStates.put(token, msisdn);
            }
            return reply;
        });

        // The mobile network's subscriber register, which the quick registration fills its form
        // from: one subscriber with no wallet, 251911000009. A national ID sign-in's code (its
        // state one this gateway handed out) is traded at the national ID service for the person.
        server.register("v1/ethiopia/getCustomerKycFromCRM", request -> {
            if (!request.field("authorizationCode").isEmpty()) {
                if (nationalStates.remove(request.field("state")) == null) {
                    throw new GatewayError(GatewayError.BAD_REQUEST, "The national ID sign-in has expired.");
                }
                return nationalPerson(request.field("authorizationCode"));
            }
            JsonObject reply = new JsonObject();
            boolean known = "251911000009".equals(request.field("initiatorMsisdn"));
            reply.addProperty("isRegisteredInCRM", String.valueOf(known));
            if (known) {
                reply.addProperty("firstName", "Hana");
                reply.addProperty("middleName", "Girma");
                reply.addProperty("lastName", "Bekele");
                reply.addProperty("gender", "2");
                reply.addProperty("dateOfBirth", "19950310");
                reply.addProperty("nationality", "ET");
                reply.addProperty("kebele", "05");
                JsonObject id = new JsonObject();
                id.addProperty("idTypeValue", "2");
                id.addProperty("idNumber", "ET1234567");
                reply.add("idDetail", id);
            }
            return reply;
        });

        // Regions, their cities and their districts: codes R1..R2, R1C1.., R1C1D1..
        server.register("v1/ethiopia/queryDictData", request -> {
            String parent = request.field("parentItemCode");
            String dict = request.field("dictCode");
            String[] names = dict.endsWith("PROVINCE") ? new String[] {"Addis Ababa", "Oromia"}
                    : dict.endsWith("CITY") ? new String[] {"Bole", "Yeka"} : new String[] {"Woreda 01", "Woreda 02"};
            String prefix = dict.endsWith("PROVINCE") ? "R" : dict.endsWith("CITY") ? parent + "C" : parent + "D";
            JsonArray items = new JsonArray();
            for (int i = 0; i < names.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("itemCode", prefix + (i + 1));
                item.addProperty("itemName", names[i]);
                items.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("dataDictItems", items);
            return reply;
        });

        // The KYC form: the customer is added, not yet active, and a temporary PIN is sent by SMS.
        server.register("v1/ethiopia/registerWithKyc", request -> {
            String msisdn = registerTokens.get(request.field("token"));
            if (msisdn == null) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The registration token is not valid.");
            }
            if (state.customers.containsKey(msisdn)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "This number is already registered.");
            }
            String name = (request.field("firstName") + " " + request.field("lastName")).trim();
            state.add(new GatewayState.Customer(msisdn, "", name, "L1", PENDING, "0.00", "ETB"));
            System.out.println("gateway stand-in: temporary PIN for " + msisdn + " is " + state.issueOtp(msisdn));
            JsonObject reply = new JsonObject();
            reply.addProperty("token", request.field("token"));
            return reply;
        });

        server.register("v1/ethiopia/real-name/queryRegisterTagInfo", request -> {
            GatewayState.Customer customer = state.customer(request.required("receiverMsisdn"));
            JsonObject reply = new JsonObject();
            reply.addProperty("updateTagStatus", PENDING.equals(customer.status) || "Active".equals(customer.status) ? "SUCCESS" : "FAILED");
            return reply;
        });

        server.register("v1/ethiopia/activateSmsCodeVerify", request -> {
            String msisdn = request.required("initiatorMsisdn");
            state.checkOtp(msisdn, request.field("otp"));
            JsonObject reply = new JsonObject();
            reply.addProperty("token", request.field("otp"));
            reply.addProperty("msisdn", msisdn);
            return reply;
        });

        // The security questions a new customer sets one of at activation, and the answer rule.
        server.register("v1/ethiopia/querySysSecurityQuestionList", request -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < PinEndpoints.SYSTEM_QUESTIONS.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("questionCode", PinEndpoints.SYSTEM_QUESTIONS[i][0]);
                item.addProperty("questionName", PinEndpoints.SYSTEM_QUESTIONS[i][1]);
                item.addProperty("order", i + 1);
                items.add(item);
            }
            JsonObject rule = new JsonObject();
            rule.addProperty("fieldName", "answer");
            rule.addProperty("pattern", PinEndpoints.ANSWER_PATTERN);
            rule.addProperty("desc", "Use letters, digits and spaces (up to 50).");
            JsonObject reply = new JsonObject();
            reply.addProperty("questionCount", 1);
            reply.add("questionItemList", items);
            reply.add("answerFieldValidateConfig", rule);
            return reply;
        });

        // Activation: the temporary PIN sent at registration (or, after a forgotten-PIN reset, which
        // used that code up, the PIN the reset set), the customer's own PIN and the answers.
        server.register("v1/ethiopia/activateConsumer", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            if (!PENDING.equals(customer.status)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "This account is already active.");
            }
            String temporaryPin = state.decryptPin(request.field("temporaryPin"));
            if (customer.pin.isEmpty() || !customer.pin.equals(temporaryPin)) {
                state.checkOtp(customer.msisdn, temporaryPin);
            }
            String pin = state.decryptPin(request.field("pin"));
            if (pin.isEmpty()) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "pin is required");
            }
            customer.pin = pin;
            PinEndpoints.keepQuestion(customer, request.body.get("qaList"));
            customer.status = "Active";
            return LoginEndpoints.login(state, request, customer);
        });

        // The upgrade by ID documents: the form's rules, then the form, approved at once.
        server.register("v1/ethiopia/queryCustomerL3KYCList", request -> {
            state.sessionCustomer(request);
            JsonObject reply = new JsonObject();
            reply.add("fieldValidateConfigs", upgradeRules());
            return reply;
        });

        server.register("v1/ethiopia/applyKyc", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            JsonElement records = request.body.get("idRecords");
            JsonObject id = records != null && records.isJsonArray() && records.getAsJsonArray().size() > 0
                    ? records.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
            String type = id.has("idTypeValue") && !id.get("idTypeValue").isJsonNull() ? id.get("idTypeValue").getAsString() : "";
            String number = id.has("idNumber") && !id.get("idNumber").isJsonNull() ? id.get("idNumber").getAsString() : "";
            if (type.isEmpty() || !number.matches(fieldRules().getAsJsonObject("idNumber").get("pattern").getAsString())) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "Enter an ID type and an ID number of 4 to 20 letters or digits.");
            }
            int level = Integer.parseInt(customer.kycLevel.replace("L", ""));
            if (level >= 3) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "Your account is at the highest level.");
            }
            customer.kycLevel = "L" + (level + 1);
            return new JsonObject();
        });

        // The upgrade by national ID: the customer signs in at the national ID service.
        server.register("v1/ethiopia/getNationalAuthUrl", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            String authState = UUID.randomUUID().toString().replace("-", "");
            nationalStates.put(authState, customer.msisdn);
            JsonObject reply = new JsonObject();
            addNationalAuth(server, reply, authState);
            return reply;
        });
    }

    /**
     * The national ID service's sign-in page (its base the setting nationalid.url) and the address
     * it sends the customer back to with its code, which the app's web view catches.
     */
    private static void addNationalAuth(GatewayServer server, JsonObject reply, String authState) throws GatewayError {
        String base = System.getProperty("nationalid.url", "");
        if (base.isEmpty()) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The national ID service cannot be reached.");
        }
        String redirect = server.origin() + "/nationalid/callback";
        reply.addProperty("nationalAuthUrl", base + "/authorize?client_id=wallet&state=" + authState
                + "&redirect_uri=" + URLEncoder.encode(redirect, StandardCharsets.UTF_8));
        reply.addProperty("redirectUrl", redirect);
    }

    /** The national ID service's record of the person whose sign-in earned the code, in the CRM reply's form. */
    private static JsonObject nationalPerson(String code) throws GatewayError {
        JsonObject person;
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("nationalid.url", "") + "/userinfo").openConnection();
            call.setRequestMethod("POST");
            call.setDoOutput(true);
            call.getOutputStream().write(("code=" + URLEncoder.encode(code, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            if (call.getResponseCode() != 200) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The national ID sign-in was not accepted.");
            }
            person = JsonParser.parseString(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The national ID service cannot be reached.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("isRegisteredInCRM", "true");
        for (String field : new String[] {"firstName", "middleName", "lastName", "gender", "dateOfBirth", "nationality", "photo"}) {
            reply.add(field, person.get(field));
        }
        reply.add("idNumber", person.get("individualId"));
        JsonObject id = new JsonObject();
        id.addProperty("idTypeValue", "17");
        id.add("idNumber", person.get("individualId"));
        reply.add("idDetail", id);
        return reply;
    }

    /**
     * The upgrade form's field rules, each under its name and the name with "1" that the upgrade
     * pages read: the ID type (picked by the customer), its number, the kebele and house number.
     */
    private static JsonObject upgradeRules() {
        JsonObject all = fieldRules();
        JsonObject rules = new JsonObject();
        for (String field : new String[] {"idTypeValue", "idNumber", "kebele", "homeNo"}) {
            rules.add(field, all.get(field));
            rules.add(field + "1", all.get(field));
        }
        return rules;
    }

    /** The form's field rules: each field's pattern and the error shown when it does not match. */
    private static JsonObject fieldRules() {
        JsonObject rules = new JsonObject();
        String[][] fields = {
                {"firstName", "^[A-Za-z]{1,30}$", "Enter a first name of letters only."},
                {"middleName", "^[A-Za-z]{1,30}$", "Enter a middle name of letters only."},
                {"lastName", "^[A-Za-z]{1,30}$", "Enter a last name of letters only."},
                {"idNumber", "^[A-Za-z0-9]{4,20}$", "Enter an ID number of 4 to 20 letters or digits."},
                {"kebele", "^[A-Za-z0-9 ]{1,30}$", "Enter your kebele."},
                {"homeNo", "^[A-Za-z0-9 /-]{1,20}$", "Enter your house number."},
                {"tinNumber", "^[0-9]{10}$", "A TIN has 10 digits."},
                {"dateOfBirth", "", "Choose your date of birth."},
                {"gender", "", "Choose your gender."},
                {"nationality", "", "Choose your nationality."},
                {"region", "", "Choose your region."},
                {"subCity", "", "Choose your city."},
                {"woreda", "", "Choose your woreda."},
                {"idTypeValue", "", "Choose your ID type."}};
        for (String[] field : fields) {
            JsonObject rule = new JsonObject();
            rule.addProperty("pattern", field[1]);
            rule.addProperty("desc", field[2]);
            rules.add(field[0], rule);
        }
        return rules;
    }
}
