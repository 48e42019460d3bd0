// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finance endpoints of the gateway stand-in. Loans: v1/ethiopia/loan/queryProducts lists the
 * lender's products with the customer's credit limit, v1/ethiopia/loan/queryProductDetail the fees
 * of one, v1/ethiopia/loan/queryLoanLimit its limits for the customer, v1/ethiopia/loan/subscribe/check and v1/ethiopia/loan/subscribe tell and set whether the
 * customer has activated loans; v1/ethiopia/loan/apply pays a loan into the balance (principal plus
 * the facilitation fee is owed), v1/ethiopia/loan/queryContracts lists the customer's loans and
 * v1/ethiopia/loan/repay moves money from the balance back against one. Savings:
 * v1/ethiopia/saving/queryBalance, v1/ethiopia/saving/deposit and v1/ethiopia/saving/withdraw move
 * money between the wallet balance and the customer's saving account. Seed products: see
 * {@link #register}.
 */
final class FinanceEndpoints {
    static final String PRODUCT_NOT_FOUND = "60700010";

    static final String NOT_ACTIVATED = "60700011";

    static final String OVER_LIMIT = "60700012";

    static final String CONTRACT_NOT_FOUND = "60700013";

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

    /** A loan taken: what is still owed on it. */
    static final class Contract {
        final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final Product product;
        BigDecimal outstanding;

        Contract(Product product, BigDecimal outstanding) {
            this.product = product;
            this.outstanding = outstanding;
        }
    }

    private final GatewayState state;

    private final Map<String, Product> products = new ConcurrentHashMap<>();

    private final Set<String> activated = ConcurrentHashMap.newKeySet();

    /** msisdn -> that customer's loans, oldest first. */
    private final Map<String, List<Contract>> contracts = new ConcurrentHashMap<>();

    /** msisdn -> saving account balance. */
    private final Map<String, BigDecimal> savings = new ConcurrentHashMap<>();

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

    /** Seed products of lender "MELA": MELA-7 (100-1000 ETB, 7 days, 5%), MELA-30 (500-2000, 30 days, 8%). */
    static void register(GatewayServer server) {
        FinanceEndpoints finance = new FinanceEndpoints(server.state);
        finance.products.put("MELA-7", new Product("MELA-7", "Mela 7 days", "MELA", "100", "1000", 7, "5"));
        finance.products.put("MELA-30", new Product("MELA-30", "Mela 30 days", "MELA", "500", "2000", 30, "8"));
        server.register("v1/ethiopia/loan/queryProducts", finance::queryProducts);
        server.register("v1/ethiopia/loan/queryProductDetail", finance::productDetail);
        server.register("v1/ethiopia/loan/queryLoanLimit", finance::loanLimit);
        server.register("v1/ethiopia/loan/subscribe/check", finance::subscribeCheck);
        server.register("v1/ethiopia/loan/subscribe", finance::subscribe);
        server.register("v1/ethiopia/loan/apply", finance::apply);
        server.register("v1/ethiopia/loan/queryContracts", finance::queryContracts);
        server.register("v1/ethiopia/loan/repay", finance::repay);
        server.register("v1/ethiopia/saving/queryBalance", finance::savingBalance);
        server.register("v1/ethiopia/saving/deposit", request -> finance.savingTransfer(request, true));
        server.register("v1/ethiopia/saving/withdraw", request -> finance.savingTransfer(request, false));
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
    private JsonObject loanLimit(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        Product product = product(request.required("productId"));
        JsonObject reply = new JsonObject();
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
        BigDecimal owed = amount.add(amount.multiply(product.feePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.UP));
        synchronized (state) {
            if (amount.compareTo(product.min) < 0 || amount.compareTo(product.max) > 0
                    || owed.compareTo(available(customer)) > 0) {
                throw new GatewayError(OVER_LIMIT, "The amount is outside the loan limit.");
            }
            Contract contract = new Contract(product, owed);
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

    /** Moves up to what is owed from the balance to the contract; a paid contract is closed. */
    private JsonObject repay(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String id = request.required("contractId");
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        synchronized (state) {
            for (Contract contract : contractsOf(customer)) {
                if (contract.id.equals(id) && contract.outstanding.signum() > 0) {
                    BigDecimal paid = amount.min(contract.outstanding);
                    if (customer.balance.compareTo(paid) < 0) {
                        throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "Your balance is not enough for this payment.");
                    }
                    customer.balance = customer.balance.subtract(paid);
                    contract.outstanding = contract.outstanding.subtract(paid);
                    return contractJson(contract);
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
        item.addProperty("outstandingAmount", contract.outstanding.toPlainString());
        item.addProperty("status", contract.outstanding.signum() > 0 ? "Active" : "Closed");
        return item;
    }

    /** The customer's saving account (product SAV-01, account "SAV-" + msisdn) and the total. */
    private JsonObject savingBalance(GatewayRequest request) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        String balance = savings.getOrDefault(customer.msisdn, BigDecimal.ZERO).setScale(2).toPlainString();
        JsonObject account = new JsonObject();
        account.addProperty("productId", "SAV-01");
        account.addProperty("accountNo", "SAV-" + customer.msisdn);
        account.addProperty("balance", balance);
        JsonArray list = new JsonArray();
        list.add(account);
        JsonObject reply = new JsonObject();
        reply.add("productList", list);
        reply.addProperty("totalBalance", balance);
        return reply;
    }

    /** A deposit moves money from the wallet balance to the saving account, a withdrawal back. */
    private JsonObject savingTransfer(GatewayRequest request, boolean deposit) throws GatewayError {
        GatewayState.Customer customer = state.sessionCustomer(request);
        BigDecimal amount = PaymentEndpoints.amount(request.required("amount"));
        state.checkPin(customer, request.field("initiatorPin"));
        state.checkActive(customer);
        synchronized (state) {
            BigDecimal saved = savings.getOrDefault(customer.msisdn, BigDecimal.ZERO);
            BigDecimal from = deposit ? customer.balance : saved;
            if (from.compareTo(amount) < 0) {
                throw new GatewayError(GatewayError.INSUFFICIENT_BALANCE, "The balance is not enough for this amount.");
            }
            saved = deposit ? saved.add(amount) : saved.subtract(amount);
            customer.balance = deposit ? customer.balance.subtract(amount) : customer.balance.add(amount);
            savings.put(customer.msisdn, saved);
            JsonObject reply = new JsonObject();
            reply.addProperty("transactionAmount", amount.toPlainString());
            reply.addProperty("balance", saved.setScale(2).toPlainString());
            return reply;
        }
    }
}
