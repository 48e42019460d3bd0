// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Payment endpoints of the gateway stand-in: check the receiver of a transfer to a phone number
 * (v1/verifyP2PTransfer) or of a merchant payment (v1/verifyCustomerBuyGoods), then the checkout
 * every payment goes through: v1/h5Checkout opens an order for the logged-in customer and
 * v1/h5PayOrder pays it with the customer's PIN, moving the amount from the payer's balance to the
 * receiver's. A paid order's receipt number (its transId) can be checked by anyone with
 * v1/ethiopia/verifyTransaction. Each customer's payments, sent and received, are summed per
 * day and type for v1/ethiopia/queryTransactionStatDataDetail, per day of a month, money out and in,
 * for v1/ethiopia/queryTransactionDailyStatGraph, and listed for v1/ethiopia/queryTransRecord. Airtime: v1/rechargePriceList
 * lists the telecom operator's prices, and a checkout with rechargeInfo buys one of them (or a
 * custom amount) for a phone number, paid to the operator. Bills: v1/ethiopia/queryEtBill tells what
 * an account (code or phone number) owes the utility, v1/ethiopia/prePayEtBill opens the order that
 * pays it (no more than is owed). Fuel: v1/ethiopia/prePayFuel opens an order to a fuel station,
 * v1/ethiopia/payFuel pays the station at once from the customer's fuel QR code with the PIN. Seed
 * merchants, operator, station and bills: see {@link #register}.
 */
final class PaymentEndpoints {
    static final String MERCHANT_NOT_FOUND = "60700007";

    static final String ORDER_NOT_FOUND = "60700008";

    /** A merchant that takes payments by its short code. */
    static final class Merchant {
        final String shortCode;
        final String name;
        final String operatorId;
        BigDecimal balance = BigDecimal.ZERO;

        Merchant(String shortCode, String name, String operatorId) {
            this.shortCode = shortCode;
            this.name = name;
            this.operatorId = operatorId;
        }
    }

    /** An open checkout: who pays whom how much. */
    static final class Order {
        final String payer;
        final GatewayState.Customer customer;
        final Merchant merchant;
        final BigDecimal amount;
        final String businessType;
        /** The bill account this order pays, or null. */
        String billAccount;
        /** The payer's coupon that lowers this order, or null. */
        Coupon coupon;
        /** The bank account the money goes to, or (fromBank) comes from; null when none. */
        BankEndpoints.Account bankAccount;
        boolean fromBank;
        /** The money request this order pays, or null. */
        RequestMoneyEndpoints.Request moneyRequest;
        /** The phone number this airtime or data pack is for, or null. */
        String rechargedMsisdn;

        Order(String payer, GatewayState.Customer customer, Merchant merchant, BigDecimal amount, String businessType) {
            this.payer = payer;
            this.customer = customer;
            this.merchant = merchant;
            this.amount = amount;
            this.businessType = businessType;
        }

        String oppositeName() {
            if (bankAccount != null) {
                return bankAccount.display();
            }
            return merchant != null ? merchant.name : customer.name;
        }

        /** What the payer pays: the amount less the coupon's value. */
        BigDecimal payable() {
            return coupon == null ? amount : amount.subtract(coupon.value);
        }
    }

    /** A customer's coupon: a fixed value off an order of at least its threshold, used once. */
    static final class Coupon {
        final String couponId;
        final String name;
        final BigDecimal value;
        final BigDecimal threshold;

        Coupon(String couponId, String name, String value, String threshold) {
            this.couponId = couponId;
            this.name = name;
            this.value = new BigDecimal(value);
            this.threshold = new BigDecimal(threshold);
        }
    }

    /** msisdn -> the customer's unused coupons. */
    private final Map<String, List<Coupon>> coupons = new ConcurrentHashMap<>();

    private final GatewayState state;

    private BankEndpoints bank;

    private final Map<String, Merchant> merchants = new ConcurrentHashMap<>();

    /** prepayId -> open order; an order is paid once. */
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    /** transId -> the reply of the payment it names. */
    private final Map<String, JsonObject> receipts = new ConcurrentHashMap<>();

    /** Bill account (account code or phone number) -> what is owed on it. */
    private final Map<String, BigDecimal> bills = new ConcurrentHashMap<>();

    /** The utility that bills are paid to, and the fuel station that fuel is paid to. */
    private final Merchant biller = new Merchant("ETBILL", "Ethio Utility", "");

    private final Merchant fuelStation = new Merchant("100400", "Bole Fuel Station", "02");

    static final String BILL_NOT_FOUND = "60700017";

    /** msisdn -> that customer's payments, oldest first. */
    private final Map<String, List<Payment>> history = new ConcurrentHashMap<>();

    /**
     * A payment in a customer's history: its type, day and amount (negative when sent), order, other
     * party and who made it (the payer, or the bank account money came from).
     */
    static final class Payment {
        final String type;
        final LocalDate day;
        final BigDecimal amount;
        final long time = System.currentTimeMillis();
        final String orderId;
        final String oppositeName;
        final String executor;

        Payment(String type, BigDecimal amount, String orderId, String oppositeName, String executor) {
            this.type = type;
            this.day = LocalDate.now();
            this.amount = amount;
            this.orderId = orderId;
            this.oppositeName = oppositeName;
            this.executor = executor;
        }
    }

    private PaymentEndpoints(GatewayState state) {
        this.state = state;
    }

    /** The telecom operator that sells airtime, its fixed prices and the id of a custom amount. */
    private final Merchant operator = new Merchant("TEL01", "Telecom One", "");

    static final String[] AIRTIME_PRICES = {"5", "10", "25", "50", "100"};

    static final String CUSTOM_PRICE_ID = "TEL01-CUSTOM";

    /**
     * Seed merchants: short code 100200 "Bole Mini Market" (operator 01), 100300 "Piassa Cafe"
     * (operator 01). Airtime operator TEL01 "Telecom One": 5, 10, 25, 50, 100 ETB (price ids
     * TEL01-5 ...) or any amount (TEL01-CUSTOM). Fuel station 100400 "Bole Fuel Station"
     * (operator 02). Bills owed: account ACC-1001 350.00 ETB, phone 251911000001 120.00 ETB.
     * Coupons: 251911000001 holds CP-10 "10 ETB off" (orders of 50 ETB or more).
     */
    static void register(GatewayServer server) {
        PaymentEndpoints payments = new PaymentEndpoints(server.state);
        payments.merchants.put("100200", new Merchant("100200", "Bole Mini Market", "01"));
        payments.merchants.put("100300", new Merchant("100300", "Piassa Cafe", "01"));
        payments.coupons.put("251911000001", new CopyOnWriteArrayList<>(new Coupon[]{new Coupon("CP-10", "10 ETB off", "10", "50")}));
        server.register("v1/rechargePriceList", payments::rechargePriceList);
        server.register("v1/verifyP2PTransfer", payments::verifyP2pTransfer);
        server.register("v1/verifyCustomerBuyGoods", payments::verifyBuyGoods);
        server.register("v1/h5Checkout", payments::checkout);
        server.register("v1/h5PayOrder", payments::payOrder);
        server.register("v1/ethiopia/verifyTransaction", payments::verifyTransaction);
        server.register("v1/ethiopia/queryTransactionStatDataDetail", payments::transactionStats);
        payments.merchants.put(payments.fuelStation.shortCode, payments.fuelStation);
        payments.bills.put("ACC-1001", new BigDecimal("350.00"));
        payments.bills.put("251911000001", new BigDecimal("120.00"));
        server.register("v1/ethiopia/queryTransRecord", payments::transRecords);
        server.register("v1/queryTransDetails", payments::transDetails);
        server.register("v1/ethiopia/queryTransactionDailyStatGraph", payments::dailyGraph);
        server.register("v1/ethiopia/queryEtBill", payments::queryBill);
        server.register("v1/ethiopia/prePayEtBill", payments::prePayBill);
        server.register("v1/ethiopia/prePayFuel", payments::prePayFuel);
        server.register("v1/ethiopia/payFuel", payments::payFuel);
        payments.bank = BankEndpoints.register(server);
        new QrCodeEndpoints(server.state, payments.merchants).register(server);
        CashEndpoints.register(server);
    }

    private JsonObject verifyP2pTransfer(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        GatewayState.Customer receiver = receiver(payer, request.required("receiverMsisdn"));
        JsonObject reply = new JsonObject();
        reply.addProperty("msisdn", receiver.msisdn);
        reply.addProperty("publicName", receiver.name);
        reply.addProperty("customerType", "Customer");
        return reply;
    }

    private JsonObject verifyBuyGoods(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        Merchant merchant = merchant(request.required("receiverShortCode"), request.field("operatorId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("shortCode", merchant.shortCode);
        reply.addProperty("publicName", merchant.name);
        return reply;
    }

    /**
     * Opens an order to a phone number (receiverMsisdn) or to a merchant (receiverShortCode); with
     * a prepayId (and no amount), answers that open order again, with the coupon couponId applied.
     */
    private JsonObject checkout(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        state.checkActive(payer);
        if (request.field("amount").isEmpty() && !request.field("prepayId").isEmpty()) {
            return reopen(payer, request.field("prepayId"), request.field("couponId"));
        }
        if (!request.field("rawRequest").isEmpty()) {
            return open(payer, merchantOrder(payer, request));
        }
        if (!request.field("requestMoneyOrderId").isEmpty()) {
            RequestMoneyEndpoints.Request asked = RequestMoneyEndpoints.of(state).pending(payer, request.field("requestMoneyOrderId"));
            Order order = new Order(payer.msisdn, receiver(payer, asked.requester), null, asked.amount, "RequestMoney");
            order.moneyRequest = asked;
            return open(payer, order);
        }
        BigDecimal amount = amount(request.required("amount"));
        Order order;
        if (request.body.has("rechargeInfo")) {
            JsonObject recharge = request.body.getAsJsonObject("rechargeInfo");
            checkAirtime(recharge, amount);
            order = new Order(payer.msisdn, null, operator, amount, "BuyAirtime");
            order.rechargedMsisdn = recharge.has("rechargedMsisdn") ? recharge.get("rechargedMsisdn").getAsString() : "";
            if (order.rechargedMsisdn.isEmpty()) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The number to recharge is missing.");
            }
        } else if (!request.field("bankCardId").isEmpty()) {
            order = bankOrder(payer, amount, bank.linkedAccount(payer, request.field("bankCardId")), request.field("payScene"));
        } else if (!request.field("bankShortCode").isEmpty()) {
            order = bankOrder(payer, amount, bank.account(request.field("bankShortCode"), request.field("bankCardAccountNo")), "");
        } else if (!request.field("receiverShortCode").isEmpty()) {
            Merchant merchant = merchant(request.field("receiverShortCode"), request.field("operatorId"));
            order = new Order(payer.msisdn, null, merchant, amount, "BuyGoods");
        } else {
            GatewayState.Customer receiver = receiver(payer, request.required("receiverMsisdn"));
            order = new Order(payer.msisdn, receiver, null, amount, "P2PTransfer");
        }
        return open(payer, order);
    }

    /**
     * The order a merchant's web page or app hands over: its raw request, in the stand-in's form
     * "merch_code=SHORTCODE&total_amount=AMOUNT" (the merchant's code may come as merchCode instead).
     */
    private Order merchantOrder(GatewayState.Customer payer, GatewayRequest request) throws GatewayError {
        Map<String, String> raw = new TreeMap<>();
        for (String pair : request.field("rawRequest").split("&")) {
            String[] kv = pair.split("=", 2);
            raw.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Merchant merchant = merchant(raw.getOrDefault("merch_code", request.field("merchCode")), "");
        return new Order(payer.msisdn, null, merchant, amount(raw.getOrDefault("total_amount", "")), "BuyGoods");
    }

    /**
     * An order between the wallet and a bank account: money from the account into the wallet for
     * the scene DepositFromBankCard, else from the wallet to the account.
     */
    private Order bankOrder(GatewayState.Customer payer, BigDecimal amount, BankEndpoints.Account account, String scene) {
        boolean fromBank = "DepositFromBankCard".equals(scene);
        Order order = new Order(payer.msisdn, payer, null, amount, fromBank ? "DepositFromBank" : "TransferToBank");
        order.bankAccount = account;
        order.fromBank = fromBank;
        return order;
    }

    /** The open order again, with the payer's coupon couponId on it when one is named. */
    private JsonObject reopen(GatewayState.Customer payer, String prepayId, String couponId) throws GatewayError {
        Order order = orders.get(prepayId);
        if (order == null || !order.payer.equals(payer.msisdn)) {
            throw new GatewayError(ORDER_NOT_FOUND, "The order does not exist or is already paid.");
        }
        if (!couponId.isEmpty()) {
            Coupon coupon = null;
            for (Coupon held : usableCoupons(payer, order.amount)) {
                coupon = held.couponId.equals(couponId) ? held : coupon;
            }
            if (coupon == null) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The coupon cannot be used for this order.");
            }
            order.coupon = coupon;
        }
        return reply(payer, prepayId, order);
    }

    /** The payer's coupons whose threshold the amount reaches. */
    private List<Coupon> usableCoupons(GatewayState.Customer payer, BigDecimal amount) {
        List<Coupon> usable = new ArrayList<>();
        for (Coupon coupon : coupons.getOrDefault(payer.msisdn, new ArrayList<>())) {
            if (amount.compareTo(coupon.threshold) >= 0 && amount.compareTo(coupon.value) > 0) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    /** Keeps the order open for v1/h5PayOrder and answers its checkout. */
    private JsonObject open(GatewayState.Customer payer, Order order) {
        String prepayId = UUID.randomUUID().toString().replace("-", "");
        orders.put(prepayId, order);
        return reply(payer, prepayId, order);
    }

    /**
     * An open order as the checkout shows it: the amount to pay, the balance as the one pay method
     * (the coupons the order can take, the one applied), and the payer's coupons.
     */
    private JsonObject reply(GatewayState.Customer payer, String prepayId, Order order) {
        BigDecimal amount = order.payable();
        JsonArray couponIds = new JsonArray();
        JsonArray userCoupons = new JsonArray();
        for (Coupon coupon : coupons.getOrDefault(payer.msisdn, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("couponId", coupon.couponId);
            item.addProperty("couponName", coupon.name);
            item.addProperty("couponNameDisplay", coupon.name);
            item.addProperty("couponDenomination", coupon.value.toPlainString());
            item.addProperty("couponCurrency", payer.currency);
            item.addProperty("threshold", coupon.threshold.toPlainString());
            userCoupons.add(item);
        }
        for (Coupon coupon : usableCoupons(payer, order.amount)) {
            couponIds.add(coupon.couponId);
        }
        JsonArray applied = new JsonArray();
        if (order.coupon != null) {
            applied.add(order.coupon.couponId);
        }
        JsonObject balance = new JsonObject();
        balance.addProperty("isDefault", true);
        balance.addProperty("available", payer.balance.compareTo(amount) >= 0);
        balance.addProperty("fundsSource", "Balance");
        balance.addProperty("accountType", "Balance");
        balance.addProperty("fundsSourceDisplay", "Balance (" + payer.balance.toPlainString() + " " + payer.currency + ")");
        balance.addProperty("displayContent", "Balance (" + payer.balance.toPlainString() + " " + payer.currency + ")");
        balance.add("availableCoupons", couponIds);
        balance.add("optimalCouponScheme", applied);
        JsonArray methods = new JsonArray();
        methods.add(balance);
        JsonObject reply = new JsonObject();
        reply.addProperty("prepayId", prepayId);
        reply.addProperty("businessType", order.businessType);
        reply.addProperty("actualAmount", amount.toPlainString());
        reply.addProperty("actualAmountDisplay", amount.toPlainString() + " " + payer.currency);
        reply.addProperty("currency", payer.currency);
        reply.addProperty("unit", payer.currency);
        reply.addProperty("balance", payer.balance.toPlainString());
        reply.addProperty("balanceDisplay", payer.balance.toPlainString() + " " + payer.currency);
        reply.addProperty("oppositeName", order.oppositeName());
        reply.addProperty("oppositeNameDisplay", order.oppositeName());
        reply.add("fundsSourceInfoDisplay", methods);
        reply.add("userCoupons", userCoupons);
        return reply;
    }

    /** Pays an open order of the logged-in customer with the PIN (initiatorPin). */
    private JsonObject payOrder(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        String prepayId = request.required("prepayId");
        Order order = orders.get(prepayId);
        if (order == null || !order.payer.equals(payer.msisdn)) {
            throw new GatewayError(ORDER_NOT_FOUND, "The order does not exist or is already paid.");
        }
        state.checkPin(payer, request.field("initiatorPin"));
        return pay(payer, prepayId, order);
    }

    /** Moves the order's amount from the payer to the receiver, once; answers the receipt. */
    private JsonObject pay(GatewayState.Customer payer, String prepayId, Order order) throws GatewayError {
        state.checkActive(payer);
        synchronized (state) {
            BigDecimal paid = order.payable();
            if (!orders.containsKey(prepayId)) {
                throw new GatewayError(ORDER_NOT_FOUND, "The order does not exist or is already paid.");
            }
            if (order.fromBank) {
                bank.move(order.bankAccount, paid.negate());
                orders.remove(prepayId);
                payer.balance = payer.balance.add(paid);
                record(payer.msisdn, new Payment(order.businessType, paid, prepayId, order.oppositeName(), order.oppositeName()));
                return receipt(payer, prepayId, order);
            }
            if (payer.balance.compareTo(paid) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
            }
            if (order.billAccount != null && order.amount.compareTo(bills.get(order.billAccount)) > 0) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is more than the bill.");
            }
            if (order.moneyRequest != null && !"PENDING".equals(order.moneyRequest.status)) {
                throw new GatewayError(GatewayError.BAD_REQUEST, "The request is no longer pending.");
            }
            if (orders.remove(prepayId) == null) {
                throw new GatewayError(ORDER_NOT_FOUND, "The order does not exist or is already paid.");
            }
            if (order.moneyRequest != null) {
                order.moneyRequest.status = "PAID";
            }
            payer.balance = payer.balance.subtract(paid);
            if (order.coupon != null) {
                coupons.get(payer.msisdn).remove(order.coupon);
            }
            if (order.billAccount != null) {
                bills.put(order.billAccount, bills.get(order.billAccount).subtract(order.amount));
            }
            record(payer.msisdn, new Payment(order.businessType, paid.negate(), prepayId, order.oppositeName(), payer.name));
            if (order.bankAccount != null) {
                bank.move(order.bankAccount, paid);
                bank.transferredTo(payer, order.bankAccount);
            } else if (order.merchant != null) {
                order.merchant.balance = order.merchant.balance.add(order.amount);
            } else {
                order.customer.balance = order.customer.balance.add(order.amount);
                record(order.customer.msisdn, new Payment(order.businessType, order.amount, prepayId, payer.name, payer.name));
            }
        }
        return receipt(payer, prepayId, order);
    }

    /** The receipt of a paid order, kept for v1/ethiopia/verifyTransaction. */
    private JsonObject receipt(GatewayState.Customer payer, String prepayId, Order order) {
        JsonObject reply = new JsonObject();
        String transId = String.valueOf(System.nanoTime());
        reply.addProperty("transId", transId);
        reply.addProperty("orderId", prepayId);
        reply.addProperty("orderStatus", "Completed");
        reply.addProperty("businessType", order.businessType);
        reply.addProperty("title", order.oppositeName());
        reply.addProperty("actualAmount", order.payable().toPlainString());
        reply.addProperty("actualAmountDisplay", order.payable().toPlainString() + " " + payer.currency);
        reply.addProperty("currency", payer.currency);
        reply.addProperty("unit", payer.currency);
        reply.addProperty("transTime", String.valueOf(System.currentTimeMillis()));
        if (order.rechargedMsisdn != null) {
            reply.addProperty("rechargedMsisdn", order.rechargedMsisdn);
        }
        // The pay result shows the receipt's rows (a mini app's startPay adds the payer's to them).
        reply.add("displayItems", displayItems(reply));
        receipts.put(transId, reply);
        return reply;
    }

    /** The bill account a query names: its account code, or its phone number (with or without 251). */
    private String billAccount(GatewayRequest request) throws GatewayError {
        String account = request.field("accountCode");
        if (account.isEmpty()) {
            String msisdn = request.required("msisdn");
            account = bills.containsKey(msisdn) || msisdn.startsWith("251") ? msisdn : "251" + msisdn;
        }
        if (!bills.containsKey(account)) {
            throw new GatewayError(BILL_NOT_FOUND, "No bill account has this number.");
        }
        return account;
    }

    private JsonObject queryBill(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        BigDecimal owed = bills.get(billAccount(request));
        JsonObject reply = new JsonObject();
        reply.addProperty("noBill", owed.signum() == 0);
        reply.addProperty("totalMoney", owed.toPlainString());
        return reply;
    }

    /** Opens the order that pays (part of) a bill to the utility; more than is owed is refused. */
    private JsonObject prePayBill(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        state.checkActive(payer);
        String account = billAccount(request);
        BigDecimal amount = amount(request.required("amount"));
        if (amount.compareTo(bills.get(account)) > 0) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is more than the bill.");
        }
        Order order = new Order(payer.msisdn, null, biller, amount, "PayBill");
        order.billAccount = account;
        return open(payer, order);
    }

    /** Opens the order that pays a fuel station (shortCode, operatorCode) for fuel. */
    private JsonObject prePayFuel(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        state.checkActive(payer);
        Merchant station = merchant(request.required("shortCode"), request.field("operatorCode"));
        BigDecimal amount = amount(request.required("amount"));
        String type = request.field("businessType");
        return open(payer, new Order(payer.msisdn, null, station, amount, type.isEmpty() ? "FuelPayment" : type));
    }

    /** Pays fuel at once from the customer's fuel QR code (codeId), with the PIN (pin). */
    private JsonObject payFuel(GatewayRequest request) throws GatewayError {
        GatewayState.Customer payer = state.sessionCustomer(request);
        request.required("codeId");
        BigDecimal amount = amount(request.required("amount"));
        state.checkPin(payer, request.field("pin"));
        String type = request.field("businessType");
        Order order = new Order(payer.msisdn, null, fuelStation, amount, type.isEmpty() ? "FuelPayment" : type);
        String prepayId = UUID.randomUUID().toString().replace("-", "");
        orders.put(prepayId, order);
        return pay(payer, prepayId, order);
    }

    /** The rows of a paid transaction, found by its receipt number. */
    private JsonObject verifyTransaction(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        JsonObject paid = receipts.get(request.required("receiptNumber"));
        if (paid == null) {
            throw new GatewayError(ORDER_NOT_FOUND, "No transaction has this receipt number.");
        }
        JsonObject reply = new JsonObject();
        reply.add("displayItems", displayItems(paid));
        return reply;
    }

    /** A paid transaction's rows, as its receipt shows them (the number recharged, for airtime and data packs). */
    private static JsonArray displayItems(JsonObject paid) {
        JsonArray items = new JsonArray();
        for (String[] row : new String[][]{{"Receipt Number", "transId"}, {"Paid To", "title"},
                {"Recharged Number", "rechargedMsisdn"}, {"Amount", "actualAmountDisplay"}, {"Status", "orderStatus"}}) {
            if (!paid.has(row[1])) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("label", row[0]);
            item.addProperty("value", paid.get(row[1]).getAsString());
            items.add(item);
        }
        return items;
    }

    private JsonObject rechargePriceList(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonArray prices = new JsonArray();
        for (int i = 0; i < AIRTIME_PRICES.length; i++) {
            prices.add(price(operator.shortCode + "-" + AIRTIME_PRICES[i], AIRTIME_PRICES[i], "0", i + 1, customer.currency));
        }
        prices.add(price(CUSTOM_PRICE_ID, "", "1", AIRTIME_PRICES.length + 1, customer.currency));
        JsonObject seller = new JsonObject();
        seller.addProperty("operatorName", operator.name);
        seller.addProperty("shortCode", operator.shortCode);
        seller.add("prices", prices);
        seller.addProperty("numberSegment", TopUpEndpoints.numberSegment());
        seller.add("packageTabs", TopUpEndpoints.packageTabs());
        JsonArray operators = new JsonArray();
        operators.add(seller);
        // A second operator (a copy of Telecom One's entry) serves 0920x numbers; its 5 ETB price has a cash back note.
        JsonObject second = seller.deepCopy();
        second.addProperty("numberSegment", "200");
        second.getAsJsonArray("prices").get(0).getAsJsonObject().addProperty("discountDesc", "5% cash back");
        operators.add(second);
        JsonObject page = new JsonObject();
        page.addProperty("currency", customer.currency);
        page.add("operators", operators);
        JsonObject reply = new JsonObject();
        reply.add("topUpPageData", page);
        return reply;
    }

    private JsonObject price(String priceId, String finalPrice, String mode, int order, String currency) {
        JsonObject price = new JsonObject();
        price.addProperty("priceId", priceId);
        price.addProperty("finalPrice", finalPrice);
        price.addProperty("priceDisplay", finalPrice.isEmpty() ? "" : finalPrice + " " + currency);
        price.addProperty("operatorShortCode", operator.shortCode);
        price.addProperty("order", String.valueOf(order));
        price.addProperty("mode", mode);
        return price;
    }

    /** An airtime purchase names the operator and one of its prices; a fixed price costs its amount. */
    private void checkAirtime(JsonObject rechargeInfo, BigDecimal amount) throws GatewayError {
        String operatorCode = rechargeInfo.has("telOperatorCode") ? rechargeInfo.get("telOperatorCode").getAsString() : "";
        String priceId = rechargeInfo.has("productId") ? rechargeInfo.get("productId").getAsString() : "";
        if (!operator.shortCode.equals(operatorCode)) {
            throw new GatewayError(MERCHANT_NOT_FOUND, "The operator does not exist.");
        }
        if (priceId.equals(CUSTOM_PRICE_ID)) {
            return;
        }
        BigDecimal packPrice = TopUpEndpoints.packPrice(priceId);
        if (packPrice != null && packPrice.compareTo(amount) != 0) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "The amount does not match the package.");
        } else if (packPrice != null) {
            return;
        }
        for (String price : AIRTIME_PRICES) {
            if (priceId.equals(operator.shortCode + "-" + price)) {
                if (new BigDecimal(price).compareTo(amount) != 0) {
                    throw new GatewayError(GatewayError.BAD_REQUEST, "The amount does not match the price.");
                }
                return;
            }
        }
        throw new GatewayError(GatewayError.BAD_REQUEST, "The price does not exist.");
    }

    private void record(String msisdn, Payment payment) {
        history.computeIfAbsent(msisdn, key -> new CopyOnWriteArrayList<>()).add(payment);
    }

    /**
     * The logged-in customer's payments of one transactionType (all types when empty), summed per
     * day, newest day first, with the number of payments.
     */
    private JsonObject transactionStats(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String type = request.field("transactionType");
        TreeMap<LocalDate, BigDecimal> days = new TreeMap<>(Comparator.reverseOrder());
        int count = 0;
        for (Payment payment : history.getOrDefault(customer.msisdn, new ArrayList<>())) {
            if (type.isEmpty() || type.equals(payment.type)) {
                days.merge(payment.day, payment.amount, BigDecimal::add);
                count++;
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, BigDecimal> day : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("daily", day.getKey().toString());
            item.addProperty("amount", day.getValue().toPlainString());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalTransactionCount", String.valueOf(count));
        reply.add("transactionTypeDailyList", list);
        return reply;
    }

    /**
     * One page (pageNo from 0, pageSize) of the logged-in customer's payments, newest first, from
     * startDate to endDate (yyyyMMdd) when given; every payment here is completed, so a status
     * other than Completed finds none.
     */
    private JsonObject transRecords(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String start = request.field("startDate");
        String end = request.field("endDate");
        String status = request.field("status");
        List<Payment> found = new ArrayList<>();
        for (Payment payment : history.getOrDefault(customer.msisdn, new ArrayList<>())) {
            String day = payment.day.toString().replace("-", "");
            if ((start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)
                    && (status.isEmpty() || status.equalsIgnoreCase("Completed"))) {
                found.add(0, payment);
            }
        }
        int size = request.field("pageSize").isEmpty() ? 10 : Integer.parseInt(request.field("pageSize"));
        int from = (request.field("pageNo").isEmpty() ? 0 : Integer.parseInt(request.field("pageNo"))) * size;
        JsonArray records = new JsonArray();
        for (Payment payment : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("amount", payment.amount.toPlainString());
            item.addProperty("amountDisplay", payment.amount.toPlainString() + " " + customer.currency);
            item.addProperty("currency", customer.currency);
            item.addProperty("oppositeName", payment.oppositeName);
            item.addProperty("executeOperatorName", payment.executor);
            item.addProperty("orderId", payment.orderId);
            item.addProperty("transTime", payment.time);
            item.addProperty("transType", payment.type);
            item.addProperty("transTypeDisplay", payment.type);
            records.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("records", records);
        return reply;
    }

    /**
     * One of the logged-in customer's payments (orderId), shown once the PIN (initiatorPin) is right;
     * its time in epoch milliseconds under the key TransactionTime, which the app's detail rows format.
     */
    private JsonObject transDetails(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String orderId = request.required("orderId");
        state.checkPin(customer, request.field("initiatorPin"));
        for (Payment payment : history.getOrDefault(customer.msisdn, new ArrayList<>())) {
            if (payment.orderId.equals(orderId)) {
                JsonArray items = new JsonArray();
                for (String[] row : new String[][]{{"Type", payment.type},
                        {"Amount", payment.amount.toPlainString() + " " + customer.currency},
                        {payment.amount.signum() < 0 ? "To" : "From", payment.oppositeName},
                        {"Time", String.valueOf(payment.time), "TransactionTime"},
                        {"Order ID", payment.orderId}, {"Status", "Completed"}}) {
                    JsonObject item = new JsonObject();
                    if (row.length > 2) {
                        item.addProperty("key", row[2]);
                    }
                    item.addProperty("label", row[0]);
                    item.addProperty("value", row[1]);
                    items.add(item);
                }
                JsonObject reply = new JsonObject();
                reply.add("displayItems", items);
                return reply;
            }
        }
        throw new GatewayError(ORDER_NOT_FOUND, "No transaction has this order id.");
    }

    /** The logged-in customer's money out (debit) and in (credit) on each day of a month (year, month). */
    private JsonObject dailyGraph(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        int year = Integer.parseInt(request.required("year"));
        int month = Integer.parseInt(request.required("month"));
        TreeMap<LocalDate, BigDecimal[]> days = new TreeMap<>();
        BigDecimal debit = BigDecimal.ZERO;
        BigDecimal credit = BigDecimal.ZERO;
        for (Payment payment : history.getOrDefault(customer.msisdn, new ArrayList<>())) {
            if (payment.day.getYear() == year && payment.day.getMonthValue() == month) {
                BigDecimal[] sums = days.computeIfAbsent(payment.day, key -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                int side = payment.amount.signum() < 0 ? 0 : 1;
                sums[side] = sums[side].add(payment.amount.abs());
                debit = side == 0 ? debit.add(payment.amount.abs()) : debit;
                credit = side == 1 ? credit.add(payment.amount) : credit;
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, BigDecimal[]> day : days.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("daily", day.getKey().toString());
            item.addProperty("debitAmount", day.getValue()[0].toPlainString());
            item.addProperty("creditAmount", day.getValue()[1].toPlainString());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalDebitAmount", debit.toPlainString());
        reply.addProperty("totalCreditAmount", credit.toPlainString());
        reply.add("transactionDailyList", list);
        return reply;
    }

    /** The receiver of a transfer: a known, active customer other than the payer. */
    private GatewayState.Customer receiver(GatewayState.Customer payer, String msisdn) throws GatewayError {
        GatewayState.Customer receiver = state.customer(msisdn);
        if (receiver == payer) {
            throw new GatewayError(GatewayError.BAD_REQUEST, "You cannot transfer to yourself.");
        }
        state.checkActive(receiver);
        return receiver;
    }

    private Merchant merchant(String shortCode, String operatorId) throws GatewayError {
        Merchant merchant = merchants.get(shortCode);
        if (merchant == null || !(operatorId.isEmpty() || operatorId.equals(merchant.operatorId))) {
            throw new GatewayError(MERCHANT_NOT_FOUND, "The merchant does not exist.");
        }
        return merchant;
    }

    static BigDecimal amount(String text) throws GatewayError {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the refusal
        }
        throw new GatewayError(GatewayError.BAD_REQUEST, "The amount is invalid.");
    }
}
