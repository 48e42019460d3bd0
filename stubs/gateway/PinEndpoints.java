// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * PIN change and forgotten-PIN endpoints of the gateway stand-in. A forgotten PIN starts with an
 * OTP to the number; the verified OTP earns a forget-PIN token, which the security-question steps
 * must carry. v1/ethiopia/getCustomerQuestionFlag tells whether the customer has set a question.
 */
final class PinEndpoints {
    static final String ANSWER_QUESTION = "native://app/loginModule/answerQAPage";

    static final String PATHWAYS = "native://app/loginModule/forgotPinPathways";

    static final String ANSWER_PATTERN = "^[A-Za-z0-9 ]{1,50}$";

    static final String[][] SYSTEM_QUESTIONS = {
        {"Q01", "What is your mother's first name?"},
        {"Q02", "What was the name of your first school?"},
        {"Q03", "In which town were you born?"},
        {"Q04", "What is your favourite food?"},
    };

    private PinEndpoints() {
    }

    static void register(GatewayServer server) {
        GatewayState state = server.state;

        // The logged-in customer changes the PIN: the old one must be right.
        server.register("v1/changePin", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            state.checkPin(customer, request.field("oldPin"));
            String newPin = state.decryptPin(request.field("newPin"));
            if (newPin.isEmpty()) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "newPin is required");
            }
            customer.pin = newPin;
            return new JsonObject();
        });

        server.register("v1/ethiopia/sendResetPinSms", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            String otp = state.issueOtp(customer.msisdn);
            System.out.println("gateway stand-in: PIN reset OTP for " + customer.msisdn + " is " + otp);
            JsonObject reply = new JsonObject();
            // "1" for an active account, "0" otherwise (the no-phone reset screen tells them apart).
            reply.addProperty("isActive", "Active".equals(customer.status) ? "1" : "0");
            return reply;
        });

        // A right OTP earns the forget-PIN token; a customer with a security question answers it next.
        server.register("v1/ethiopia/verifyResetPinSms", request -> {
            GatewayState.Customer customer = state.customer(request.required("initiatorMsisdn"));
            state.checkOtp(customer.msisdn, request.field("otp"));
            String token = UUID.randomUUID().toString().replace("-", "");
            state.forgetPinTokens.put(token, customer.msisdn);
            JsonObject reply = new JsonObject();
            reply.addProperty("msisdn", customer.msisdn);
            reply.addProperty("forgetPinToken", token);
            reply.addProperty("isPassSecurityQuestion", "false");
            reply.addProperty("forward", customer.questionCode == null ? PATHWAYS : ANSWER_QUESTION);
            // The pathways offer the security question when one is set, and always the other questions.
            reply.addProperty("securityQuestionForward", customer.questionCode == null ? "" : ANSWER_QUESTION);
            reply.addProperty("basicQuestionForward", "native://app/loginModule/answerOtherQuestion");
            return reply;
        });

        // The forgotten PIN is replaced: the token must be the number's, and the temporary PIN the
        // code last sent to it (the reset screen's "get code" sends it again).
        server.register("v1/ethiopia/resetPin", request -> {
            GatewayState.Customer customer = forgetPinCustomer(state, request);
            state.checkOtp(customer.msisdn, state.decryptPin(request.field("temporaryPin")));
            String pin = state.decryptPin(request.field("pin"));
            if (pin.isEmpty()) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "pin is required");
            }
            customer.pin = pin;
            state.forgetPinTokens.remove(request.field("forgetPinToken"));
            return new JsonObject();
        });

        // Whether the logged-in customer has set a security question.
        server.register("v1/ethiopia/getCustomerQuestionFlag", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("hasFillQuestion", state.sessionCustomer(request).questionCode != null);
            return reply;
        });

        // The customer's question among the system's questions (the customer picks the one set),
        // and the rule an answer must meet.
        server.register("v1/ethiopia/getSecurityQuestion", request -> {
            GatewayState.Customer customer = forgetPinCustomer(state, request);
            if (customer.questionCode == null) {
                throw new GatewayError(GatewayError.NO_SECURITY_QUESTION, "No security question is set.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("questionCode", customer.questionCode);
            reply.addProperty("questionName", customer.questionName);
            reply.addProperty("isPassSecurityQuestion", false);
            reply.add("questions", systemQuestions(customer));
            JsonObject rule = new JsonObject();
            rule.addProperty("fieldName", "answer");
            rule.addProperty("pattern", ANSWER_PATTERN);
            rule.addProperty("desc", "Use letters, digits and spaces (up to 50).");
            reply.add("answerFieldValidateConfig", rule);
            return reply;
        });

        // The app sends the answer trimmed, with spaces as "-"; case does not count. verifyCode
        // "0" passes (the temporary PIN goes to the number), "1" is a wrong answer, "2" the third
        // wrong one in a row.
        Map<String, Integer> wrongAnswers = new ConcurrentHashMap<>();
        server.register("v1/ethiopia/verifySecurityQuestion", request -> {
            GatewayState.Customer customer = forgetPinCustomer(state, request);
            String answer = request.field("answer").toLowerCase(Locale.ROOT);
            String expected = customer.answer == null ? null
                    : customer.answer.trim().replaceAll(" ", "-").toLowerCase(Locale.ROOT);
            JsonObject reply = new JsonObject();
            reply.addProperty("msisdn", customer.msisdn);
            if (request.field("questionCode").equals(customer.questionCode) && answer.equals(expected)) {
                wrongAnswers.remove(customer.msisdn);
                reply.addProperty("verifyCode", "0");
                reply.addProperty("forgetPinToken", request.field("forgetPinToken"));
                sendTemporaryPin(state, customer);
            } else {
                reply.addProperty("verifyCode", wrongAnswers.merge(customer.msisdn, 1, Integer::sum) >= 3 ? "2" : "1");
            }
            return reply;
        });

        // The logged-in customer sets the security question (the My tab's row), with the PIN.
        server.register("v1/setQuestionAnswer", request -> {
            GatewayState.Customer customer = state.sessionCustomer(request);
            state.checkPin(customer, request.field("initiatorPin"));
            JsonElement answers = request.body.get("qaList");
            if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "qaList is required");
            }
            keepQuestion(customer, answers);
            return new JsonObject();
        });

        server.register("v1/ethiopia/getBaseQuestion", request -> {
            GatewayState.Customer customer = forgetPinCustomer(state, request);
            JsonObject reply = new JsonObject();
            reply.add("baseQuestions", baseQuestions(customer));
            reply.addProperty("currency", customer.currency);
            return reply;
        });

        // Every other question must be answered, and rightly.
        server.register("v1/ethiopia/verifyBaseQuestion", request -> {
            GatewayState.Customer customer = forgetPinCustomer(state, request);
            JsonElement given = request.body.get("baseQuestions");
            JsonArray answers = given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray();
            Set<String> answered = new HashSet<>();
            for (JsonElement element : answers) {
                JsonObject answer = element.getAsJsonObject();
                JsonElement code = answer.get("questionCode");
                JsonElement list = answer.get("answer");
                if (code == null || list == null || !list.isJsonArray()
                        || !rightBaseAnswer(customer, code.getAsString(), list.getAsJsonArray())) {
                    throw new GatewayError(GatewayError.WRONG_ANSWER, "The answer is incorrect.");
                }
                answered.add(code.getAsString());
            }
            if (answered.size() < baseQuestions(customer).size()) {
                throw new GatewayError(GatewayError.WRONG_ANSWER, "Answer every question.");
            }
            sendTemporaryPin(state, customer);
            return new JsonObject();
        });
    }

    /** Keeps the first question of a qaList (code and answer) as the customer's security question. */
    static void keepQuestion(GatewayState.Customer customer, JsonElement answers) {
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
            return;
        }
        JsonObject first = answers.getAsJsonArray().get(0).getAsJsonObject();
        customer.questionCode = first.has("questionCode") ? first.get("questionCode").getAsString() : null;
        customer.answer = first.has("answer") ? first.get("answer").getAsString() : null;
        for (String[] question : SYSTEM_QUESTIONS) {
            if (question[0].equals(customer.questionCode)) {
                customer.questionName = question[1];
            }
        }
    }

    /** The temporary PIN that v1/ethiopia/resetPin asks for, sent to the number by SMS. */
    private static void sendTemporaryPin(GatewayState state, GatewayState.Customer customer) {
        System.out.println("gateway stand-in: temporary PIN for " + customer.msisdn + " is " + state.issueOtp(customer.msisdn));
    }

    /** The security questions a customer can set; the customer's own is among them. */
    static JsonArray systemQuestions(GatewayState.Customer customer) {
        JsonArray questions = new JsonArray();
        for (String[] question : SYSTEM_QUESTIONS) {
            JsonObject entry = new JsonObject();
            entry.addProperty("questionCode", question[0]);
            entry.addProperty("questionName", question[0].equals(customer.questionCode) ? customer.questionName : question[1]);
            questions.add(entry);
        }
        return questions;
    }

    /**
     * The other questions: facts of the customer's own account (last name, balance), each answered
     * in its own list.
     */
    private static JsonArray baseQuestions(GatewayState.Customer customer) {
        JsonArray questions = new JsonArray();
        questions.add(baseQuestion("LastName", "What is your last name?", 1));
        questions.add(baseQuestion("Balance", "What is your balance?", 2));
        return questions;
    }

    private static JsonObject baseQuestion(String code, String name, int number) {
        JsonObject question = new JsonObject();
        question.addProperty("questionCode", code);
        question.addProperty("questionName", name);
        question.addProperty("questionNumber", number);
        question.addProperty("questionScore", 50);
        return question;
    }

    /** Whether the answer list holds the customer's fact for that question. */
    private static boolean rightBaseAnswer(GatewayState.Customer customer, String code, JsonArray answer) {
        if (answer == null || answer.size() != 1 || answer.get(0).isJsonNull()) {
            return false;
        }
        String given = answer.get(0).getAsString().trim();
        switch (code) {
            case "LastName":
                String[] names = customer.name.split(" ");
                return given.equalsIgnoreCase(names[names.length - 1]);
            case "Balance":
                try {
                    return new BigDecimal(given).compareTo(customer.balance) == 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            default:
                return false;
        }
    }

    /** The customer whose verified reset OTP issued the request's forget-PIN token. */
    private static GatewayState.Customer forgetPinCustomer(GatewayState state, GatewayRequest request)
            throws GatewayError {
        String msisdn = request.required("initiatorMsisdn");
        if (!msisdn.equals(state.forgetPinTokens.get(request.field("forgetPinToken")))) {
            throw new GatewayError(GatewayError.INVALID_FORGET_PIN_TOKEN, "Verify the code sent to your phone first.");
        }
        return state.customer(msisdn);
    }
}
