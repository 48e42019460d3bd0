/*
 * Carries one loan contract as the gateway returns it. Ids, names, status and outstanding amount
 * are strings, detail rows are DisplayItem entries, and transactions and instalments reuse
 * TransactionInfo and AppRepaymentSchedule. Setters exist only for the contract id, the active
 * flag and the detail rows, so code can set or replace these after the object is read.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.common.display.DisplayItem;
import java.io.Serializable;
import java.util.List;

/** One loan contract: product, amounts, status, details, transactions and repayment schedule. */
public class LoanContractsInfo implements Serializable {
    private String contractId;
    private String productId;
    private String productName;
    private String productNameI18n;
    private String status;
    private String outstandingAmount;
    private boolean installments;
    private List<DisplayItem> contractDetailItems;
    private List<TransactionInfo> transactionList;
    private List<AppRepaymentSchedule> repaymentSchedules;
    /**
     * Not part of the gateway's lists. It is set through setActive, like the flag of the same name
     * on CreditPayContractsInfo.
     */
    private boolean active;

    public String getContractId() {
        return contractId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getStatus() {
        return status;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public boolean isInstallments() {
        return installments;
    }

    public List<DisplayItem> getContractDetailItems() {
        return contractDetailItems;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }

    public List<AppRepaymentSchedule> getRepaymentSchedules() {
        return repaymentSchedules;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show here too.
     */
    public void setContractDetailItems(List<DisplayItem> contractDetailItems) {
        this.contractDetailItems = contractDetailItems;
    }
}
