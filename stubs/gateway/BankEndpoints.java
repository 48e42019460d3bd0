// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bank-account endpoints of the gateway stand-in: linking a bank account to the wallet in two
 * steps (v1/verifyBankCard checks the PIN and sends an OTP, v1/linkBankCard checks the OTP and
 * links the account), listing the linked accounts (v1/getBankCards), unlinking one with the PIN
 * (v1/unLinkBankCard), and the PIN check before such a sensitive operation
 * (v1/authSensitiveOperation). For a transfer to a bank, v1/ethiopia/queryTransferBankList lists
 * the banks and v1/ethiopia/queryTransferBankAccount names the holder of an account,
 * v1/ethiopia/queryRecentTransfer lists the accounts paid to lately (deleteRecentTransfer forgets
 * them);
 * v1/queryDataDict's FIN_ORGNIZATIONS lists the banks an account can be linked at. The banks keep
 * their accounts' money: the checkout's bank orders (PaymentEndpoints) move it between an account
 * and the wallet. A transfer to another wallet (the list's type "1") goes the same way to an
 * account at one of the other wallets, whose holder the lookup names from the seeds. Seed banks,
 * wallets and their accounts: see {@link #register}.
 */
final class BankEndpoints {
    static final String BANK_NOT_FOUND = "60700009";

    static final String CARD_NOT_FOUND = "60700010";

    /** A linked account, or one waiting for its OTP. */
    static final class Card {
        final String bankCardId = UUID.randomUUID().toString().replace("-", "");
        final String msisdn;
        final String bankShortCode;
        final String accountNumber;

        Card(String msisdn, String bankShortCode, String accountNumber) {
            this.msisdn = msisdn;
            this.bankShortCode = bankShortCode;
            this.accountNumber = accountNumber;
        }
    }

    private final GatewayState state;

    /** bankShortCode -> bank name. */
    private final Map<String, String> banks = new ConcurrentHashMap<>();

    /** The other wallets' short codes -> their names: the list of type "1". */
    private final Map<String, String> wallets = new ConcurrentHashMap<>();

    /** "shortCode:accountNumber" -> holder, the accounts of people outside this wallet. */
    private final Map<String, String> holders = new ConcurrentHashMap<>();

    /** msisdn -> the accounts paid to lately, newest first. */
    private final Map<String, List<Account>> recent = new ConcurrentHashMap<>();

    /** linkConversationId -> the account waiting for its OTP. */
    private final Map<String, Card> pending = new ConcurrentHashMap<>();

    /** msisdn -> linked accounts. */
    private final Map<String, List<Card>> linked = new ConcurrentHashMap<>();

    /** "bankShortCode:accountNumber" -> the money in that bank account. */
    private final Map<String, BigDecimal> accounts = new ConcurrentHashMap<>();

    /** What an account holds at first: the stand-in's banks open every account with it. */
    static final BigDecimal OPENING_BALANCE = new BigDecimal("10000.00");

    /** A bank account as a payment's source or receiver: the bank's code and name and the number. */
    static final class Account {
        final String bankShortCode;
        final String bankName;
        final String accountNumber;

        Account(String bankShortCode, String bankName, String accountNumber) {
            this.bankShortCode = bankShortCode;
            this.bankName = bankName;
            this.accountNumber = accountNumber;
        }

        String key() {
            return bankShortCode + ":" + accountNumber;
        }

        String display() {
            return bankName + " (" + accountNumber.substring(Math.max(0, accountNumber.length() - 4)) + ")";
        }
    }

    private BankEndpoints(GatewayState state) {
        this.state = state;
    }

    /**
     * Seed banks: short code BK001 "First Savings Bank" (account 1000200030009999 of Tigist Alemu),
     * BK002 "Highland Bank" (2000300040005000 of Kebede Tadesse); other wallets WL001 "Star Wallet"
     * (account 0922000001 of Hana Girma) and WL002 "Sun Pay" (0933000002 of Yonas Bekele); each
     * account holds {@link #OPENING_BALANCE} until money moves.
     */
    static BankEndpoints register(GatewayServer server) {
        BankEndpoints bank = new BankEndpoints(server.state);
        bank.banks.put("BK001", "First Savings Bank");
        bank.banks.put("BK002", "Highland Bank");
        bank.wallets.put("WL001", "Star Wallet");
        bank.wallets.put("WL002", "Sun Pay");
        bank.holders.put("BK001:1000200030009999", "Tigist Alemu");
        bank.holders.put("BK002:2000300040005000", "Kebede Tadesse");
        bank.holders.put("WL001:0922000001", "Hana Girma");
        bank.holders.put("WL002:0933000002", "Yonas Bekele");
        server.register("v1/authSensitiveOperation", bank::authSensitiveOperation);
        server.register("v1/verifyBankCard", bank::verifyBankCard);
        server.register("v1/linkBankCard", bank::linkBankCard);
        server.register("v1/getBankCards", bank::getBankCards);
        server.register("v1/unLinkBankCard", bank::unLinkBankCard);
        server.register("v1/ethiopia/queryTransferBankList", bank::transferBanks);
        server.register("v1/ethiopia/queryTransferBankAccount", bank::transferAccount);
        server.register("v1/ethiopia/queryRecentTransfer", bank::recentTransfers);
        server.register("v1/ethiopia/deleteRecentTransfer", bank::deleteRecentTransfers);
        server.register("v1/queryDataDict", bank::dataDict);
        return bank;
    }

    /** The dictionaries asked for by name (dictName); FIN_ORGNIZATIONS is the banks, code to name. */
    private JsonObject dataDict(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        JsonObject dictMap = new JsonObject();
        if (request.body.has("dictName") && request.body.get("dictName").toString().contains("\"FIN_ORGNIZATIONS\"")) {
            JsonObject names = new JsonObject();
            banks.forEach(names::addProperty);
            dictMap.add("FIN_ORGNIZATIONS", names);
        }
        JsonObject reply = new JsonObject();
        reply.add("dictMap", dictMap);
        return reply;
    }

    /** The customer's linked account bankCardId. */
    Account linkedAccount(GatewayState.Customer customer, String bankCardId) throws GatewayError {
        for (Card card : linked.getOrDefault(customer.msisdn, new CopyOnWriteArrayList<>())) {
            if (card.bankCardId.equals(bankCardId)) {
                return new Account(card.bankShortCode, banks.get(card.bankShortCode), card.accountNumber);
            }
        }
        throw new GatewayError(CARD_NOT_FOUND, "The bank account is not linked.");
    }

    /** An account at one of the banks or other wallets, to receive a transfer. */
    Account account(String bankShortCode, String accountNumber) throws GatewayError {
        String name = banks.getOrDefault(bankShortCode, wallets.get(bankShortCode));
        if (name == null || accountNumber.isEmpty()) {
            throw new GatewayError(BANK_NOT_FOUND, "The bank does not exist.");
        }
        return new Account(bankShortCode, name, accountNumber);
    }

    /** Adds (or with a negative amount takes) money to an account; an account never goes below zero. */
    void move(Account account, BigDecimal amount) throws GatewayError {
        BigDecimal now = accounts.getOrDefault(account.key(), OPENING_BALANCE).add(amount);
        if (now.signum() < 0) {
            throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "The bank account's balance is not enough.");
        }
        accounts.put(account.key(), now);
    }

    /** The banks a transfer can go to, or with type "1" the other wallets. */
    private JsonObject transferBanks(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> bank : ("1".equals(request.field("type")) ? wallets : banks).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("bankShortCode", bank.getKey());
            item.addProperty("bankName", bank.getValue());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** The holder of a bank or other wallet's account, as the lookup names it. */
    private JsonObject transferAccount(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        Account account = account(request.required("bankShortCode"), request.required("bankAccountNo"));
        String holder = holder(account);
        if (holder == null) {
            throw new GatewayError(CARD_NOT_FOUND, "The bank account does not exist.");
        }
        JsonObject reply = accountJson(account, holder);
        reply.addProperty("showHolderName", holder);
        reply.addProperty("polling", false);
        return reply;
    }

    /** The customer who linked the account to the wallet, else the seeds' holder; null when none. */
    private String holder(Account account) throws GatewayError {
        String holder = holders.get(account.key());
        for (List<Card> cards : linked.values()) {
            for (Card card : cards) {
                if (card.bankShortCode.equals(account.bankShortCode) && card.accountNumber.equals(account.accountNumber)) {
                    holder = state.customer(card.msisdn).name;
                }
            }
        }
        return holder;
    }

    private static JsonObject accountJson(Account account, String holder) {
        JsonObject item = new JsonObject();
        item.addProperty("bankShortCode", account.bankShortCode);
        item.addProperty("bankName", account.bankName);
        item.addProperty("bankAccountNo", account.accountNumber);
        item.addProperty("holderName", holder);
        return item;
    }

    /** A payment went to the account: it leads the payer's recent accounts. */
    void transferredTo(GatewayState.Customer payer, Account account) {
        List<Account> list = recent.computeIfAbsent(payer.msisdn, key -> new CopyOnWriteArrayList<>());
        list.removeIf(item -> item.key().equals(account.key()));
        list.add(0, account);
    }

    /** The accounts the customer paid to lately, newest first: with type "1" those at other wallets. */
    private JsonObject recentTransfers(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonArray list = new JsonArray();
        for (Account account : recent.getOrDefault(customer.msisdn, new CopyOnWriteArrayList<>())) {
            if (wallets.containsKey(account.bankShortCode) == "1".equals(request.field("type"))) {
                list.add(accountJson(account, holder(account)));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** Forgets the customer's recent accounts of the type. */
    private JsonObject deleteRecentTransfers(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        boolean ofWallets = "1".equals(request.field("type"));
        recent.getOrDefault(customer.msisdn, new CopyOnWriteArrayList<>())
                .removeIf(account -> wallets.containsKey(account.bankShortCode) == ofWallets);
        return new JsonObject();
    }

    private GatewayState.Customer pinChecked(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        return customer;
    }

    private JsonObject authSensitiveOperation(GatewayRequest request) throws GatewayError {
        pinChecked(request);
        return new JsonObject();
    }

    /** Checks the PIN and the bank, then sends the customer an OTP for the link. */
    private JsonObject verifyBankCard(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = pinChecked(request);
        String bankShortCode = request.required("bankShortCode");
        if (!banks.containsKey(bankShortCode)) {
            throw new GatewayError(BANK_NOT_FOUND, "The bank does not exist.");
        }
        Card card = new Card(customer.msisdn, bankShortCode, request.required("accountNumber"));
        String linkConversationId = UUID.randomUUID().toString().replace("-", "");
        pending.put(linkConversationId, card);
        String otp = state.issueOtp(customer.msisdn);
        System.out.println("gateway stand-in: bank-link OTP for " + customer.msisdn + " is " + otp);
        JsonObject reply = new JsonObject();
        reply.addProperty("linkConversationId", linkConversationId);
        return reply;
    }

    private JsonObject linkBankCard(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = pinChecked(request);
        Card card = pending.get(request.required("linkConversationId"));
        if (card == null || !card.msisdn.equals(customer.msisdn)) {
            throw new GatewayError(CARD_NOT_FOUND, "The bank account was not verified.");
        }
        state.checkOtp(customer.msisdn, request.field("otp"));
        pending.remove(request.field("linkConversationId"));
        linked.computeIfAbsent(customer.msisdn, key -> new CopyOnWriteArrayList<>()).add(card);
        JsonObject reply = new JsonObject();
        reply.addProperty("bankCardId", card.bankCardId);
        return reply;
    }

    /** The linked accounts, the number masked but its last four digits. */
    private JsonObject getBankCards(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonArray cards = new JsonArray();
        for (Card card : linked.getOrDefault(customer.msisdn, new CopyOnWriteArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("bankCardId", card.bankCardId);
            item.addProperty("bankName", banks.get(card.bankShortCode));
            String number = card.accountNumber;
            item.addProperty("accountNumberDisplay", "**** " + number.substring(Math.max(0, number.length() - 4)));
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("bankCards", cards);
        return reply;
    }

    private JsonObject unLinkBankCard(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = pinChecked(request);
        String bankCardId = request.required("bankCardId");
        List<Card> cards = linked.getOrDefault(customer.msisdn, new CopyOnWriteArrayList<>());
        if (!cards.removeIf(card -> card.bankCardId.equals(bankCardId))) {
            throw new GatewayError(CARD_NOT_FOUND, "The bank account is not linked.");
        }
        return new JsonObject();
    }
}
