// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finance endpoints of the gateway stand-in. Loans: v1/ethiopia/loan/queryLoanMarketMenu gives the
 * loan market's categories (one a product), v1/ethiopia/loan/queryProducts lists the
 * lender's products with the customer's credit limit, v1/ethiopia/loan/queryProductDetail the fees
 * of one, v1/ethiopia/loan/queryLoanLimit its limits for the customer, v1/ethiopia/loan/subscribe/check,
 * v1/ethiopia/loan/subscribe and v1/ethiopia/loan/unsubscribe tell, set and end (nothing owed)
 * whether the customer has activated loans; v1/ethiopia/loan/trial works out what a loan would
 * cost, v1/ethiopia/loan/apply pays a loan into the balance (principal plus the facilitation fee
 * is owed), v1/ethiopia/loan/queryContracts and v1/ethiopia/loan/queryContractDetail show the
 * customer's loans and v1/ethiopia/loan/repay moves money from the balance back against one (the
 * customer's own or, in the repayment for someone, another's).
 * v1/ethiopia/loan/queryStatement gives a loan's current statement, v1/ethiopia/loan/rollover
 * pays the fee again from the balance for one more term of that statement,
 * v1/ethiopia/loan/preNewNplValidation tells whether a loan may be restructured and
 * v1/ethiopia/loan/restructure adds one more term (and its fee) to it, once.
 * v1/ethiopia/repayment/queryContract finds the loan or credit-pay contract of another customer.
 * Savings: v1/ethiopia/saving/queryProducts, queryProductDetail list the saving products,
 * subscribe opens an account of one (a locked one takes its minimum opening balance from the
 * wallet), subscribe/check tells whether the customer holds one, unsubscribe closes them all and
 * pays their balances back; queryBalance, queryAccountDetail and queryTransactions show the
 * accounts (the last two a closed one's too, with no balance); deposit and withdraw move money
 * between the wallet balance and the regular account.
 * Credit pay (overdraft): v1/ethiopia/od/subscribe (which activates loans or savings instead when
 * its accountType names them), od/subscribe/check, od/unsubscribe (nothing
 * owed), od/queryContracts, od/queryContractDetail and od/limit/detail; while it is active the
 * checkout (v1/h5Checkout, v1/h5PayOrder) offers it as a pay method. Seed products: see
 * {@link #register}.
 */
final class FinanceEndpoints {
    static final String PRODUCT_NOT_FOUND = "60700010";

    /** Not 60700011 nor 60700014: the app reads those as an expired session and an upgrade notice. */
    static final String NOT_ACTIVATED = "60700021";

    static final String OVER_LIMIT = "60700012";

    static final String CONTRACT_NOT_FOUND = "60700013";

    static final String ALREADY_ACTIVE = "60700022";

    static final String STILL_OWED = "60700015";

    static final String NOT_ALLOWED = "60700016";

    /** The code for which the home shows no credit-pay limit. */
    static final String OD_NOT_ACTIVATED = "60100034";

    /** The credit-pay limit of every customer who activates it. */
    static final BigDecimal OD_LIMIT = new BigDecimal("1000.00");

    /** The money every activated customer may owe at once, and the score scale. */
    static final BigDecimal CREDIT_LIMIT = new BigDecimal("2000.00");

    static final int SCORE_SCALE = 1000;

    /** A loan product: its amount range, term and facilitation fee rate (percent). */
    static final class Product {
        final String id;
        final String name;
        final String lender;
        final BigDecimal min;
        final BigDecimal max;
        final int termDays;
        final BigDecimal feePercent;

        Product(String id, String name, String lender, String min, String max, int termDays, String feePercent) {
            this.id = id;
            this.name = name;
            this.lender = lender;
            this.min = new BigDecimal(min);
            this.max = new BigDecimal(max);
            this.termDays = termDays;
            this.feePercent = new BigDecimal(feePercent);
        }
    }

    /** A loan taken: what is still owed on it, when, and the money that moved on it. */
    static final class Contract {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final Product product;
        BigDecimal outstanding;
        LocalDate dueDate;
        /** Rollovers so far; the current statement's id ends with it. */
        int rollovers;
        boolean restructured;
        final List<JsonObject> transactions = new CopyOnWriteArrayList<>();

        Contract(Product product, BigDecimal outstanding) {
            this.product = product;
            this.outstanding = outstanding;
            this.dueDate = LocalDate.now().plusDays(product.termDays);
        }

        String statementId() {
            return "ST-" + id + "-" + rollovers;
        }
    }

    /** A saving product: its type, yearly rate (percent), lock term (0: none) and opening minimum. */
    static final class SavingProduct {
        final String id;
        final String name;
        final String savingType;
        final BigDecimal ratePercent;
        final int termDays;
        final BigDecimal minOpening;

        SavingProduct(String id, String name, String savingType, String ratePercent, int termDays, String minOpening) {
            this.id = id;
            this.name = name;
            this.savingType = savingType;
            this.ratePercent = new BigDecimal(ratePercent);
            this.termDays = termDays;
            this.minOpening = new BigDecimal(minOpening);
        }
    }

    /** A customer's account of a saving product. */
    static final class SavingAccount {
        final String accountNo;
        final SavingProduct product;
        final LocalDate opened = LocalDate.now();
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final List<JsonObject> transactions = new CopyOnWriteArrayList<>();

        SavingAccount(String msisdn, SavingProduct product) {
            this.accountNo = product.id + "-" + msisdn;
            this.product = product;
        }
    }

    /** A credit-pay (overdraft) contract: its limit and what is drawn on it. */
    static final class OdContract {
        final String id = "OD" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        final BigDecimal limit = OD_LIMIT;
        BigDecimal outstanding = BigDecimal.ZERO.setScale(2);
        boolean active = true;
        final List<JsonObject> transactions = new CopyOnWriteArrayList<>();
    }

    private final GatewayState state;

    private final Map<String, Product> products = new ConcurrentHashMap<>();

    private final Set<String> activated = ConcurrentHashMap.newKeySet();

    /** msisdn -> that customer's loans, oldest first. */
    private final Map<String, List<Contract>> contracts = new ConcurrentHashMap<>();

    private final Map<String, SavingProduct> savingProducts = new ConcurrentHashMap<>();

    /** msisdn -> (product id -> that customer's account of it). */
    private final Map<String, Map<String, SavingAccount>> savings = new ConcurrentHashMap<>();

    /** msisdn -> that customer's closed saving accounts (no balance; their transactions stay). */
    private final Map<String, List<SavingAccount>> closedSavings = new ConcurrentHashMap<>();

    /** msisdn -> that customer's credit-pay contracts, oldest first; the last may be active. */
    private final Map<String, List<OdContract>> odContracts = new ConcurrentHashMap<>();

    /** prepayId -> the amount of an open order that credit pay is to pay. */
    private final Map<String, BigDecimal> odOrders = new ConcurrentHashMap<>();

    private FinanceEndpoints(GatewayState state) {
        this.state = state;
    }

    /**
     * The finance market's banks, the financeMarketBankConfig configuration of v1/basicConfig: the
     * seed products' lender, with the credit limit as the market's upper limit, and no banners.
     */
    static JsonObject bankConfig() {
        JsonObject names = new JsonObject();
        names.addProperty("en", "Mela");
        JsonObject bank = new JsonObject();
        bank.addProperty("bankCode", "MELA");
        bank.addProperty("bankName", "Mela");
        bank.add("bankNameI18n", names);
        bank.addProperty("fundsLenderId", "MELA");
        bank.addProperty("themeColor", "#1565C0");
        bank.addProperty("timestamp", 0);
        JsonArray banks = new JsonArray();
        banks.add(bank);
        JsonObject config = new JsonObject();
        config.add("financeMarketBankItems", banks);
        config.addProperty("maxAmountLimit", CREDIT_LIMIT.intValue());
        config.add("financeMarketBanner", new JsonObject());
        config.add("filterAmountLimit", new JsonArray());
        return config;
    }

    /**
     * Seed products of lender "MELA": loans MELA-7 (100-1000 ETB, 7 days, 5%), MELA-30 (500-2000, 30
     * days, 8%); savings SAV-01 (type REGULAR, 7% a year, no lock) and SAV-LK90 (type LOCKED, 12%,
     * locked 90 days, opened with at least 500 ETB).
     */
    static void register(GatewayServer server) {
        FinanceEndpoints finance = new FinanceEndpoints(server.state);
        finance.products.put("MELA-7", new Product("MELA-7", "Mela 7 days", "MELA", "100", "1000", 7, "5"));
        finance.products.put("MELA-30", new Product("MELA-30", "Mela 30 days", "MELA", "500", "2000", 30, "8"));
        server.register("v1/ethiopia/loan/queryProducts", finance::queryProducts);
        server.register("v1/ethiopia/loan/queryLoanMarketMenu", finance::marketMenu);
        server.register("v1/ethiopia/loan/queryProductDetail", finance::productDetail);
        server.register("v1/ethiopia/loan/queryLoanLimit", finance::loanLimit);
        server.register("v1/ethiopia/loan/subscribe/check", finance::subscribeCheck);
        server.register("v1/ethiopia/loan/subscribe", finance::subscribe);
        server.register("v1/ethiopia/loan/apply", finance::apply);
        server.register("v1/ethiopia/loan/queryContracts", finance::queryContracts);
        server.register("v1/ethiopia/loan/repay", finance::repay);
        server.register("v1/ethiopia/loan/unsubscribe", finance::unsubscribe);
        server.register("v1/ethiopia/loan/trial", finance::trial);
        server.register("v1/ethiopia/loan/queryContractDetail", finance::contractDetail);
        server.register("v1/ethiopia/loan/queryStatement", finance::statement);
        server.register("v1/ethiopia/loan/rollover", finance::rollover);
        server.register("v1/ethiopia/loan/preNewNplValidation", finance::restructureCheck);
        server.register("v1/ethiopia/loan/restructure", finance::restructure);
        server.register("v1/ethiopia/repayment/queryContract", finance::repaymentContract);
        finance.savingProducts.put("SAV-01", new SavingProduct("SAV-01", "Mela Saving", "REGULAR", "7", 0, "0"));
        finance.savingProducts.put("SAV-LK90", new SavingProduct("SAV-LK90", "Mela Locked 90 days", "LOCKED", "12", 90, "500"));
        server.register("v1/ethiopia/saving/queryProducts", finance::savingProducts);
        server.register("v1/ethiopia/saving/queryProductDetail", finance::savingProductDetail);
        server.register("v1/ethiopia/saving/subscribe", finance::savingSubscribe);
        server.register("v1/ethiopia/saving/subscribe/check", finance::savingCheck);
        server.register("v1/ethiopia/saving/unsubscribe", finance::savingUnsubscribe);
        server.register("v1/ethiopia/saving/queryBalance", finance::savingBalance);
        server.register("v1/ethiopia/saving/queryAccountDetail", finance::savingAccountDetail);
        server.register("v1/ethiopia/saving/queryTransactions", finance::savingTransactions);
        server.register("v1/ethiopia/saving/deposit", request -> finance.savingTransfer(request, true));
        server.register("v1/ethiopia/saving/withdraw", request -> finance.savingTransfer(request, false));
        server.register("v1/ethiopia/od/subscribe", finance::odSubscribe);
        server.register("v1/ethiopia/od/subscribe/check", finance::odCheck);
        server.register("v1/ethiopia/od/unsubscribe", finance::odUnsubscribe);
        server.register("v1/ethiopia/od/queryContracts", finance::odContracts);
        server.register("v1/ethiopia/od/queryContractDetail", finance::odContractDetail);
        server.register("v1/ethiopia/od/limit/detail", finance::odLimit);
        // registered after the payment endpoints, whose checkout and payment these go on to
        GatewayServer.Endpoint checkout = server.endpoint("v1/h5Checkout");
        GatewayServer.Endpoint payOrder = server.endpoint("v1/h5PayOrder");
        server.register("v1/h5Checkout", request -> finance.odCheckout(request, checkout));
        server.register("v1/h5PayOrder", request -> finance.odPayOrder(request, payOrder));
    }

    private List<Contract> contractsOf(GatewayState.Customer customer) {
        return contracts.computeIfAbsent(customer.msisdn, key -> new CopyOnWriteArrayList<>());
    }

    /** What the customer may still borrow: the credit limit less all that is owed. */
    private BigDecimal available(GatewayState.Customer customer) {
        BigDecimal owed = BigDecimal.ZERO;
        for (Contract contract : contractsOf(customer)) {
            owed = owed.add(contract.outstanding);
        }
        return CREDIT_LIMIT.subtract(owed).max(BigDecimal.ZERO);
    }

    private Product product(String id) throws GatewayError {
        Product product = products.get(id);
        if (product == null) {
            throw new GatewayError(PRODUCT_NOT_FOUND, "The loan product does not exist.");
        }
        return product;
    }

    private JsonObject queryProducts(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal available = available(customer);
        String lender = request.field("fundsLenderId");
        JsonArray list = new JsonArray();
        for (Product product : products.values()) {
            if (!lender.isEmpty() && !lender.equals(product.lender)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("productId", product.id);
            item.addProperty("productName", product.name);
            item.addProperty("productNameI18n", product.name);
            item.addProperty("companyName", product.lender);
            item.addProperty("minLimit", product.min.toPlainString());
            item.addProperty("maxLimit", product.max.toPlainString());
            item.addProperty("avaiableLimit", available.min(product.max).toPlainString());
            item.addProperty("termDays", product.termDays);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        // The score grows with what the customer may still borrow.
        reply.addProperty("creditLimitValue", SCORE_SCALE);
        reply.addProperty("creditScoreValue", available.multiply(BigDecimal.valueOf(SCORE_SCALE))
                .divide(CREDIT_LIMIT, 0, RoundingMode.DOWN).intValue());
        reply.addProperty("creditLimit", available.toPlainString());
        reply.add("productList", list);
        return reply;
    }

    /** The loan market's menu: "Loan Market", whose categories are the products' terms. */
    private JsonObject marketMenu(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        JsonArray categories = new JsonArray();
        for (Product product : products.values()) {
            JsonObject category = new JsonObject();
            category.addProperty("category", product.id);
            category.addProperty("loanType", product.termDays + "D");
            category.addProperty("maxLoanAmount", product.max.toPlainString());
            category.addProperty("productName", product.name);
            category.addProperty("productNameI18n", product.name);
            category.addProperty("timePeriod", product.termDays + " days");
            category.addProperty("timePeriodI18n", product.termDays + " days");
            category.addProperty("order", categories.size() + 1);
            categories.add(category);
        }
        JsonObject menu = new JsonObject();
        menu.addProperty("funcName", "Loan Market");
        menu.addProperty("funcNameI18n", "Loan Market");
        menu.addProperty("execute", "/finance/loanProductsMarket");
        menu.addProperty("order", 1);
        menu.add("childMenus", categories);
        JsonArray list = new JsonArray();
        list.add(menu);
        JsonObject reply = new JsonObject();
        reply.add("financeMarketMenuList", list);
        return reply;
    }

    private JsonObject productDetail(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Product product = product(request.required("productId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("availableLimit", available(customer).min(product.max).toPlainString());
        reply.addProperty("allowRepayInAdvance", "Y");
        reply.addProperty("facilitationFeeShowValue", product.feePercent.toPlainString() + "%");
        return reply;
    }

    /** The product's maximum and what the customer may still borrow on it. */
    /** One product's limits, or without a product (the lender's service page asks so) the credit limit's. */
    private JsonObject loanLimit(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonObject reply = new JsonObject();
        if (request.field("productId").isEmpty()) {
            reply.addProperty("maxLimit", CREDIT_LIMIT.toPlainString());
            reply.addProperty("avaiableLimit", available(customer).toPlainString());
            return reply;
        }
        Product product = product(request.required("productId"));
        reply.addProperty("productId", product.id);
        reply.addProperty("maxLimit", product.max.toPlainString());
        reply.addProperty("avaiableLimit", available(customer).min(product.max).toPlainString());
        return reply;
    }

    private JsonObject subscribeCheck(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("active", activated.contains(customer.msisdn));
        return reply;
    }

    private JsonObject subscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkActive(customer);
        activated.add(customer.msisdn);
        return subscribeCheck(request);
    }

    /** Pays the loan into the balance; principal plus fee is owed on the new contract. */
    private JsonObject apply(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Product product = product(request.required("productId"));
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        if (!activated.contains(customer.msisdn)) {
            throw new GatewayError(NOT_ACTIVATED, "Activate loans before applying.");
        }
        BigDecimal owed = amount.add(fee(product, amount));
        synchronized (state) {
            if (amount.compareTo(product.min) < 0 || amount.compareTo(product.max) > 0
                    || owed.compareTo(available(customer)) > 0) {
                throw new GatewayError(OVER_LIMIT, "The amount is outside the loan limit.");
            }
            Contract contract = new Contract(product, owed);
            contract.transactions.add(transaction("Disbursement", amount));
            contractsOf(customer).add(contract);
            customer.balance = customer.balance.add(amount);
            return contractJson(contract);
        }
    }

    private JsonObject queryContracts(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        JsonArray list = new JsonArray();
        for (Contract contract : contractsOf(customer)) {
            list.add(contractJson(contract));
        }
        JsonObject reply = new JsonObject();
        reply.add("contracts", list);
        return reply;
    }

    /**
     * Moves up to what is owed from the balance to the contract, the customer's own or another's
     * (the repayment for someone); a paid contract is closed. The reply tells the success page what
     * was paid.
     */
    private JsonObject repay(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        // a statement's repayment names the statement alone
        String id = request.field("contractId");
        String statementId = id.isEmpty() ? request.required("statementId") : "";
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        synchronized (state) {
            for (List<Contract> loans : contracts.values()) {
                for (Contract contract : loans) {
                    if ((contract.id.equals(id) || contract.statementId().equals(statementId)) && contract.outstanding.signum() > 0) {
                        BigDecimal paid = amount.min(contract.outstanding);
                        if (customer.balance.compareTo(paid) < 0) {
                            throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
                        }
                        customer.balance = customer.balance.subtract(paid);
                        contract.outstanding = contract.outstanding.subtract(paid);
                        contract.transactions.add(transaction("Repayment", paid));
                        JsonObject reply = contractJson(contract);
                        reply.addProperty("title", contract.product.name);
                        reply.addProperty("actualAmountDisplay", paid.toPlainString());
                        reply.addProperty("currency", customer.currency);
                        return reply;
                    }
                }
            }
        }
        throw new GatewayError(CONTRACT_NOT_FOUND, "The loan does not exist or is already paid.");
    }

    private static JsonObject contractJson(Contract contract) {
        JsonObject item = new JsonObject();
        item.addProperty("contractId", contract.id);
        item.addProperty("productId", contract.product.id);
        item.addProperty("productName", contract.product.name);
        item.addProperty("productNameI18n", contract.product.name);
        item.addProperty("outstandingAmount", contract.outstanding.toPlainString());
        item.addProperty("status", contract.outstanding.signum() > 0 ? "Active" : "Closed");
        return item;
    }


    /** One money movement as the finance screens list it. */
    private static JsonObject transaction(String type, BigDecimal amount) {
        JsonObject item = new JsonObject();
        item.addProperty("transactionId", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        item.addProperty("transactionType", type);
        item.addProperty("transactionTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        item.addProperty("amount", amount.toPlainString());
        return item;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject displayItem(String title, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("content", content);
        return item;
    }

    private static BigDecimal fee(Product product, BigDecimal amount) {
        return amount.multiply(product.feePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.UP);
    }

    private Contract contract(GatewayState.Customer customer, String id) throws GatewayError {
        for (Contract contract : contractsOf(customer)) {
            if (contract.id.equals(id)) {
                return contract;
            }
        }
        throw new GatewayError(CONTRACT_NOT_FOUND, "The loan does not exist.");
    }

    /** Ends the loan activation; refused while anything is owed. */
    private JsonObject unsubscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkPin(customer, request.field("initiatorPin"));
        if (available(customer).compareTo(CREDIT_LIMIT) < 0) {
            throw new GatewayError(STILL_OWED, "Repay your loans before deactivating.");
        }
        activated.remove(customer.msisdn);
        return subscribeCheck(request);
    }

    /** What a loan of amount would cost: the fee, the total owed and when, as one instalment. */
    private JsonObject trial(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Product product = product(request.required("productId"));
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        BigDecimal owed = amount.add(fee(product, amount));
        if (amount.compareTo(product.min) < 0 || amount.compareTo(product.max) > 0
                || owed.compareTo(available(customer)) > 0) {
            throw new GatewayError(OVER_LIMIT, "The amount is outside the loan limit.");
        }
        String due = LocalDate.now().plusDays(product.termDays).toString();
        JsonArray items = new JsonArray();
        items.add(displayItem("Loan amount", amount.toPlainString()));
        items.add(displayItem("Facilitation fee", fee(product, amount).toPlainString()));
        items.add(displayItem("Total repayment", owed.toPlainString()));
        items.add(displayItem("Due date", due));
        JsonObject instalment = new JsonObject();
        instalment.addProperty("dueDate", due);
        instalment.addProperty("amount", owed.toPlainString());
        JsonArray schedules = new JsonArray();
        schedules.add(instalment);
        JsonObject reply = new JsonObject();
        reply.addProperty("prompting", "");
        // Only a KYC L2 customer has shown a national ID.
        reply.addProperty("hasBindNationalId", "L2".equals(customer.kycLevel));
        reply.add("displayItems", items);
        reply.add("repaymentSchedules", schedules);
        return reply;
    }

    private JsonObject contractDetail(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Contract contract = contract(customer, request.required("contractId"));
        JsonObject reply = contractJson(contract);
        JsonArray items = new JsonArray();
        items.add(displayItem("Product", contract.product.name));
        items.add(displayItem("Outstanding amount", contract.outstanding.toPlainString()));
        items.add(displayItem("Due date", contract.dueDate.toString()));
        reply.add("contractDetailItems", items);
        reply.add("transactionList", array(contract.transactions));
        reply.addProperty("installments", false);
        reply.addProperty("active", contract.outstanding.signum() > 0);
        return reply;
    }

    /** The loan's current statement: what is owed now. */
    private JsonObject statement(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Contract contract = contract(customer, request.required("contractId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("statementId", contract.statementId());
        reply.addProperty("repaymentAmount", contract.outstanding.toPlainString());
        return reply;
    }

    /** Pays the fee on what is owed from the balance and moves the due date one term on. */
    private JsonObject rollover(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Contract contract = contract(customer, request.required("contractId"));
        state.checkPin(customer, request.field("initiatorPin"));
        synchronized (state) {
            if (contract.outstanding.signum() <= 0 || !contract.statementId().equals(request.field("statementId"))) {
                throw new GatewayError(NOT_ALLOWED, "This statement can no longer be rolled over.");
            }
            BigDecimal fee = fee(contract.product, contract.outstanding);
            if (customer.balance.compareTo(fee) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
            }
            customer.balance = customer.balance.subtract(fee);
            contract.dueDate = contract.dueDate.plusDays(contract.product.termDays);
            contract.rollovers++;
            contract.transactions.add(transaction("Rollover fee", fee));
            return contractJson(contract);
        }
    }

    /** An owed loan may be restructured once. */
    private Contract restructurable(GatewayRequest request) throws GatewayError {
        Contract contract = contract(state.sessionCustomer(request), request.required("contractId"));
        if (contract.outstanding.signum() <= 0 || contract.restructured) {
            throw new GatewayError(NOT_ALLOWED, "This loan cannot be restructured.");
        }
        return contract;
    }

    private JsonObject restructureCheck(GatewayRequest request) throws GatewayError {
        Contract contract = restructurable(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("contractID", contract.id);
        reply.addProperty("bankIcon", "");
        return reply;
    }

    /** One more term on the loan, its fee added to what is owed. */
    private JsonObject restructure(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkPin(customer, request.field("initiatorPin"));
        synchronized (state) {
            Contract contract = restructurable(request);
            BigDecimal fee = fee(contract.product, contract.outstanding);
            contract.outstanding = contract.outstanding.add(fee);
            contract.dueDate = contract.dueDate.plusDays(contract.product.termDays);
            contract.restructured = true;
            contract.transactions.add(transaction("Restructure fee", fee));
            return contractJson(contract);
        }
    }

    /** The receiver's loan (or, for service type OD, credit-pay) contract that is still owed. */
    private JsonObject repaymentContract(GatewayRequest request) throws GatewayError {
        state.sessionCustomer(request);
        GatewayState.Customer receiver = state.customer(request.required("receiver"));
        String id = null;
        BigDecimal unpaid = null;
        // The repayment page's service types: "1" credit pay (OD), "2" loan.
        if ("1".equals(request.field("serviceType"))) {
            OdContract od = activeOd(receiver);
            if (od != null && od.outstanding.signum() > 0) {
                id = od.id;
                unpaid = od.outstanding;
            }
        } else {
            for (Contract contract : contractsOf(receiver)) {
                if (contract.outstanding.signum() > 0) {
                    id = contract.id;
                    unpaid = contract.outstanding;
                    break;
                }
            }
        }
        if (id == null) {
            throw new GatewayError(CONTRACT_NOT_FOUND, "The receiver owes nothing.");
        }
        String amount = request.field("amount");
        if (!amount.isEmpty() && PaymentEndpoints.amount(amount).compareTo(unpaid) > 0) {
            throw new GatewayError(OVER_LIMIT, "The amount is more than is owed.");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("title", receiver.name);
        detail.addProperty("unpaidAmountDisplay", unpaid.toPlainString());
        detail.addProperty("currency", receiver.currency);
        detail.addProperty("status", "Active");
        detail.addProperty("statusDisplay", "Active");
        JsonArray items = new JsonArray();
        items.add(displayItem("Contract", id));
        items.add(displayItem("Unpaid amount", unpaid.toPlainString() + " " + receiver.currency));
        JsonObject reply = new JsonObject();
        reply.addProperty("contractId", id);
        reply.addProperty("amount", amount.isEmpty() ? unpaid.toPlainString() : amount);
        reply.addProperty("title", receiver.name);
        reply.add("contractDetail", detail);
        reply.add("displayItems", items);
        return reply;
    }

    private Map<String, SavingAccount> accountsOf(GatewayState.Customer customer) {
        return savings.computeIfAbsent(customer.msisdn, key -> new ConcurrentHashMap<>());
    }

    /** An open account of the customer, else a closed one (its page still shows its transactions). */
    private SavingAccount account(GatewayState.Customer customer, String accountNo) throws GatewayError {
        List<SavingAccount> all = new java.util.ArrayList<>(accountsOf(customer).values());
        all.addAll(closedSavings.getOrDefault(customer.msisdn, List.of()));
        for (SavingAccount account : all) {
            if (account.accountNo.equals(accountNo)) {
                return account;
            }
        }
        throw new GatewayError(NOT_ACTIVATED, "The saving account does not exist.");
    }

    private static boolean ofType(SavingProduct product, String savingType) {
        return savingType.isEmpty() || savingType.equalsIgnoreCase(product.savingType);
    }

    private static JsonObject productJson(SavingProduct product, SavingAccount account) {
        JsonObject item = new JsonObject();
        item.addProperty("productId", product.id);
        item.addProperty("productUnquieID", product.id);
        item.addProperty("productName", product.name);
        item.addProperty("productRateValue", product.ratePercent.toPlainString() + "%");
        item.addProperty("interestRate", product.ratePercent.toPlainString() + "%");
        item.addProperty("termValue", String.valueOf(product.termDays));
        item.addProperty("termUnit", "D");
        item.addProperty("minOpeningBalance", product.minOpening.toPlainString());
        if (account != null) {
            item.addProperty("accountNo", account.accountNo);
            item.addProperty("balance", account.balance.toPlainString());
        }
        return item;
    }

    /** The saving products of a type; activatable: only those the customer does not hold yet. */
    private JsonObject savingProducts(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        boolean activatable = Boolean.parseBoolean(request.field("activatable"));
        JsonArray list = new JsonArray();
        for (SavingProduct product : savingProducts.values()) {
            SavingAccount account = accountsOf(customer).get(product.id);
            if (ofType(product, request.field("savingType")) && !(activatable && account != null)) {
                list.add(productJson(product, account));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("productList", list);
        return reply;
    }

    private JsonObject savingProductDetail(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        SavingProduct product = savingProducts.get(request.required("productUnquieID"));
        if (product == null) {
            throw new GatewayError(PRODUCT_NOT_FOUND, "The saving product does not exist.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("productName", product.name);
        reply.addProperty("interestRate", product.ratePercent.toPlainString() + "%");
        reply.addProperty("minOpeningBalance", product.minOpening.toPlainString());
        reply.add("productInfo", productJson(product, accountsOf(customer).get(product.id)));
        return reply;
    }

    /** Opens an account of the product; the opening minimum moves from the wallet into it. */
    private JsonObject savingSubscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        SavingProduct product = savingProducts.get(request.required("productId"));
        if (product == null) {
            throw new GatewayError(PRODUCT_NOT_FOUND, "The saving product does not exist.");
        }
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        synchronized (state) {
            if (accountsOf(customer).containsKey(product.id)) {
                throw new GatewayError(ALREADY_ACTIVE, "You already hold this saving product.");
            }
            if (customer.balance.compareTo(product.minOpening) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is below the opening minimum.");
            }
            SavingAccount account = new SavingAccount(customer.msisdn, product);
            if (product.minOpening.signum() > 0) {
                customer.balance = customer.balance.subtract(product.minOpening);
                account.balance = account.balance.add(product.minOpening);
                account.transactions.add(transaction("Deposit", product.minOpening));
            }
            accountsOf(customer).put(product.id, account);
            return productJson(product, account);
        }
    }

    /** active: any saving account (of the type asked); depositIsActive: the regular account. */
    private JsonObject savingCheck(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        boolean active = false;
        for (SavingAccount account : accountsOf(customer).values()) {
            active |= ofType(account.product, request.field("savingType"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("active", active);
        reply.addProperty("depositIsActive", accountsOf(customer).containsKey("SAV-01"));
        reply.addProperty("recurringIsActive", false);
        return reply;
    }

    /** Closes every saving account of the customer and pays the balances back to the wallet. */
    private JsonObject savingUnsubscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkPin(customer, request.field("initiatorPin"));
        synchronized (state) {
            Map<String, SavingAccount> accounts = accountsOf(customer);
            if (accounts.isEmpty()) {
                throw new GatewayError(NOT_ACTIVATED, "You hold no saving account.");
            }
            for (SavingAccount account : accounts.values()) {
                customer.balance = customer.balance.add(account.balance);
                account.transactions.add(transaction("Withdrawal", account.balance));
                account.balance = BigDecimal.ZERO.setScale(2);
                closedSavings.computeIfAbsent(customer.msisdn, key -> new CopyOnWriteArrayList<>()).add(0, account);
            }
            accounts.clear();
        }
        return new JsonObject();
    }

    /** The customer's saving accounts of a type (locked: only those with a lock term) and the total. */
    private JsonObject savingBalance(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        boolean locked = Boolean.parseBoolean(request.field("locked"));
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        JsonArray list = new JsonArray();
        for (SavingAccount account : accountsOf(customer).values()) {
            if (ofType(account.product, request.field("savingType")) && (!locked || account.product.termDays > 0)) {
                list.add(productJson(account.product, account));
                total = total.add(account.balance);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("productList", list);
        reply.addProperty("totalBalance", total.toPlainString());
        return reply;
    }

    /** Balance, the interest earned since opening at the product's yearly rate, and maturity. */
    private JsonObject savingAccountDetail(GatewayRequest request) throws GatewayError {
        SavingAccount account = account(state.sessionCustomer(request), request.required("accountNo"));
        long days = ChronoUnit.DAYS.between(account.opened, LocalDate.now());
        BigDecimal interest = account.balance.multiply(account.product.ratePercent).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.DOWN);
        JsonObject reply = new JsonObject();
        reply.addProperty("balance", account.balance.toPlainString());
        reply.addProperty("totalCapitalizationAmount", interest.toPlainString());
        reply.addProperty("rateValue", account.product.ratePercent.toPlainString() + "%");
        reply.addProperty("maturityDate", account.product.termDays > 0
                ? account.opened.plusDays(account.product.termDays).toString() : "");
        return reply;
    }

    private JsonObject savingTransactions(GatewayRequest request) throws GatewayError {
        SavingAccount account = account(state.sessionCustomer(request), request.required("accountNo"));
        JsonObject reply = new JsonObject();
        reply.addProperty("balance", account.balance.toPlainString());
        reply.add("transactionList", array(account.transactions));
        return reply;
    }

    /** A deposit moves money from the wallet balance to the regular account, a withdrawal back. */
    private JsonObject savingTransfer(GatewayRequest request, boolean deposit) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        synchronized (state) {
            SavingAccount account = accountsOf(customer).get("SAV-01");
            if (account == null) {
                throw new GatewayError(NOT_ACTIVATED, "Open a saving account first.");
            }
            BigDecimal from = deposit ? customer.balance : account.balance;
            if (from.compareTo(amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "The balance is not enough for this amount.");
            }
            account.balance = deposit ? account.balance.add(amount) : account.balance.subtract(amount);
            customer.balance = deposit ? customer.balance.subtract(amount) : customer.balance.add(amount);
            account.transactions.add(transaction(deposit ? "Deposit" : "Withdrawal", amount));
            JsonObject reply = new JsonObject();
            reply.addProperty("transactionAmount", amount.toPlainString());
            reply.addProperty("balance", account.balance.toPlainString());
            return reply;
        }
    }

    private List<OdContract> odOf(GatewayState.Customer customer) {
        return odContracts.computeIfAbsent(customer.msisdn, key -> new CopyOnWriteArrayList<>());
    }

    private OdContract activeOd(GatewayState.Customer customer) {
        for (OdContract contract : odOf(customer)) {
            if (contract.active) {
                return contract;
            }
        }
        return null;
    }

    /**
     * Activates the service of the agreement's account type: loans (finance_loan), savings
     * (finance_saving: the regular account, which has no opening minimum) or credit pay.
     */
    private JsonObject odSubscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        state.checkActive(customer);
        String type = request.field("accountType");
        if ("finance_loan".equals(type)) {
            return subscribe(request);
        }
        synchronized (state) {
            if ("finance_saving".equals(type)) {
                accountsOf(customer).putIfAbsent("SAV-01", new SavingAccount(customer.msisdn, savingProducts.get("SAV-01")));
                return savingCheck(request);
            }
            if (activeOd(customer) != null) {
                throw new GatewayError(ALREADY_ACTIVE, "Credit pay is already active.");
            }
            odOf(customer).add(new OdContract());
        }
        return odCheck(request);
    }

    private JsonObject odCheck(GatewayRequest request) throws GatewayError {
        JsonObject reply = new JsonObject();
        reply.addProperty("active", activeOd(state.sessionCustomer(request)) != null);
        return reply;
    }

    /** Ends credit pay (the PIN is checked when sent); refused while anything is drawn. */
    private JsonObject odUnsubscribe(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        if (!request.field("initiatorPin").isEmpty()) {
            state.checkPin(customer, request.field("initiatorPin"));
        }
        OdContract contract = activeOd(customer);
        String id = request.field("contractId");
        if (contract == null || !id.isEmpty() && !id.equals(contract.id)) {
            throw new GatewayError(CONTRACT_NOT_FOUND, "Credit pay is not active.");
        }
        if (contract.outstanding.signum() > 0) {
            throw new GatewayError(STILL_OWED, "Repay what you used before deactivating.");
        }
        contract.active = false;
        return new JsonObject();
    }

    private static JsonObject odJson(OdContract contract) {
        JsonObject item = new JsonObject();
        item.addProperty("active", contract.active);
        item.addProperty("contractId", contract.id);
        item.addProperty("outstandingAmount", contract.outstanding.toPlainString());
        item.addProperty("status", contract.active ? "Active" : "Closed");
        return item;
    }

    /** The customer's credit-pay contracts, active or closed as asked (all when not asked). */
    private JsonObject odContracts(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String active = request.field("active");
        JsonArray contracts = new JsonArray();
        for (OdContract contract : odOf(customer)) {
            if (active.isEmpty() || Boolean.parseBoolean(active) == contract.active) {
                contracts.add(odJson(contract));
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "Credit pay");
        group.add("contracts", contracts);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject reply = new JsonObject();
        reply.addProperty("active", activeOd(customer) != null);
        reply.add("groupContractItems", groups);
        return reply;
    }

    private JsonObject odContractDetail(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String id = request.required("contractId");
        for (OdContract contract : odOf(customer)) {
            if (contract.id.equals(id)) {
                JsonObject reply = new JsonObject();
                reply.add("contractInfo", odJson(contract));
                reply.add("transactionItems", array(contract.transactions));
                return reply;
            }
        }
        throw new GatewayError(CONTRACT_NOT_FOUND, "The credit-pay contract does not exist.");
    }

    /**
     * The checkout's order with credit pay as a second pay method while it is active (not for money
     * coming in from a bank); the order asked for again with fundsSource OD is to be paid by it.
     */
    private JsonObject odCheckout(GatewayRequest request, GatewayServer.Endpoint checkout) throws GatewayError {
        JsonObject reply = checkout.handle(request);
        GatewayState.Customer customer = state.sessionCustomer(request);
        OdContract od = activeOd(customer);
        if (od == null || !reply.has("fundsSourceInfoDisplay") || "DepositFromBank".equals(reply.get("businessType").getAsString())) {
            return reply;
        }
        String prepayId = reply.get("prepayId").getAsString();
        BigDecimal amount = new BigDecimal(reply.get("actualAmount").getAsString());
        String source = request.field("fundsSource");
        if ("OD".equals(source)) {
            odOrders.put(prepayId, amount);
        } else if (!source.isEmpty()) {
            odOrders.remove(prepayId);
        } else {
            // a coupon changes the amount
            odOrders.computeIfPresent(prepayId, (id, before) -> amount);
        }
        boolean chosen = odOrders.containsKey(prepayId);
        BigDecimal available = od.limit.subtract(od.outstanding);
        String display = "Credit pay (" + available.toPlainString() + " " + customer.currency + ")";
        JsonObject credit = new JsonObject();
        credit.addProperty("isDefault", chosen);
        credit.addProperty("available", available.compareTo(amount) >= 0);
        credit.addProperty("fundsSource", "OD");
        credit.addProperty("accountType", "OD");
        credit.addProperty("signOD", true);
        credit.addProperty("fundsSourceDisplay", display);
        credit.addProperty("displayContent", display);
        JsonArray methods = reply.getAsJsonArray("fundsSourceInfoDisplay");
        if (chosen) {
            methods.forEach(method -> method.getAsJsonObject().addProperty("isDefault", false));
        }
        methods.add(credit);
        return reply;
    }

    /** An order credit pay is to pay: its amount is drawn on the contract into the balance, which pays it. */
    private JsonObject odPayOrder(GatewayRequest request, GatewayServer.Endpoint payOrder) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal amount = odOrders.get(request.field("prepayId"));
        if (amount == null) {
            return payOrder.handle(request);
        }
        synchronized (state) {
            OdContract od = activeOd(customer);
            if (od == null || od.limit.subtract(od.outstanding).compareTo(amount) < 0) {
                throw new GatewayError(OVER_LIMIT, "Credit pay cannot cover this amount.");
            }
            od.outstanding = od.outstanding.add(amount);
            customer.balance = customer.balance.add(amount);
            JsonObject receipt;
            try {
                receipt = payOrder.handle(request);
            } catch (GatewayError refused) {
                od.outstanding = od.outstanding.subtract(amount);
                customer.balance = customer.balance.subtract(amount);
                throw refused;
            }
            odOrders.remove(request.field("prepayId"));
            od.transactions.add(transaction("Payment", amount));
            return receipt;
        }
    }

    /** The active credit-pay limit: what may still be drawn and the whole limit. */
    private JsonObject odLimit(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        OdContract contract = activeOd(customer);
        if (contract == null) {
            throw new GatewayError(OD_NOT_ACTIVATED, "Credit pay is not active.");
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("availableLimit", contract.limit.subtract(contract.outstanding).toPlainString());
        limit.addProperty("totalLimit", contract.limit.toPlainString());
        limit.addProperty("currency", customer.currency);
        JsonObject reply = new JsonObject();
        reply.add("limitInfo", limit);
        return reply;
    }
}
