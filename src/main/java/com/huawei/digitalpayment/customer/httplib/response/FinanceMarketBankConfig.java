/*
 * Describes a finance-market screen configuration: a service type id and version, banners grouped
 * by string key, a list of bank entries, a maximum amount limit and two sets of filter options.
 * FilterBean is the shared option shape, a key with an int value and a title map. It is used both
 * as a flat list for amount limits and as lists grouped by string key for installments.
 * FinanceMarketBankItem holds per-bank display and status data. All the types only store and
 * return values; none of them validates, sorts or filters.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FinanceMarketBankConfig implements Serializable {
    private String serviceTypeId;
    /**
     * Both values identifying the config are strings; nothing here compares or orders versions.
     */
    private String version;

    /**
     * Each key maps to its own list of banners. The keys are not interpreted here, so a key with
     * no entry simply yields null from Map.get.
     */
    Map<String, List<HomeBannerBean>> financeMarketBanner;

    List<FinanceMarketBankItem> financeMarketBankItems;

    /**
     * Plain int, so an absent value reads as 0; nothing here compares it with the filter option
     * values.
     */
    int maxAmountLimit;

    /**
     * One flat list of options, whereas filterInstallment below groups its options under string
     * keys.
     */
    List<FilterBean> filterAmountLimit;

    /**
     * A lookup by a key with no entry returns null from Map.get rather than an empty list, so
     * callers must handle that case.
     */
    private Map<String, List<FilterBean>> filterInstallment;

    public List<FilterBean> getFilterAmountLimit() {
        return filterAmountLimit;
    }

    public Map<String, List<FilterBean>> getFilterInstallment() {
        return filterInstallment;
    }

    public List<FinanceMarketBankItem> getFinanceMarketBankItems() {
        return financeMarketBankItems;
    }

    public Map<String, List<HomeBannerBean>> getFinanceMarketBanner() {
        return financeMarketBanner;
    }

    public int getMaxAmountLimit() {
        return maxAmountLimit;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getVersion() {
        return version;
    }

    public void setFilterAmountLimit(List<FilterBean> filterAmountLimit) {
        this.filterAmountLimit = filterAmountLimit;
    }

    public void setFilterInstallment(Map<String, List<FilterBean>> filterInstallment) {
        this.filterInstallment = filterInstallment;
    }

    public void setFinanceMarketBankItems(List<FinanceMarketBankItem> financeMarketBankItems) {
        this.financeMarketBankItems = financeMarketBankItems;
    }

    public void setFinanceMarketBanner(Map<String, List<HomeBannerBean>> financeMarketBanner) {
        this.financeMarketBanner = financeMarketBanner;
    }

    public void setMaxAmountLimit(int maxAmountLimit) {
        this.maxAmountLimit = maxAmountLimit;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Option entry whose int value defaults to 0 when not set; title is a string-to-string map
     * whose keys are not interpreted here.
     */
    public static class FilterBean implements Serializable {
        private Map<String, String> title;
        private String key;
        private int value;

        public String getKey() {
            return key;
        }

        public Map<String, String> getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(Map<String, String> title) {
            this.title = title;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class BankBanner{
        private String bannerUrl;
        private String execute;
        private String order;

        private BankBanner() {}

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getExecute() {
            return execute;
        }

        public String getOrder() {
            return order;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setExecute(String execute) {
            this.execute = execute;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }

    public static class FinanceMarketBankItem implements Serializable {
        private String bankCode;
        private String bankName;
        /**
         * Separate from bankName; this class does not fall back from one to the other.
         */
        private Map<String, String> bankNameI18n;
        private String bankShortCode;
        private String companyName;
        private String fundsLenderId;
        private String logo;
        /**
         * Kept as a string, so no numeric format or currency is imposed here.
         */
        private String maintenanceFee;
        /**
         * Exposed as the bean property new through isNew() and setNew(), following the is/set
         * naming used for booleans.
         */
        private boolean isNew;
        private String showHolderName;
        /**
         * Free-form string; no set of allowed values is enforced here.
         */
        private String status;
        private String termAndCondition;
        private String themeColor;
        /**
         * Stored as a long and never interpreted here; it defaults to 0 when absent.
         */
        private long timestamp;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public Map<String, String> getBankNameI18n() {
            return bankNameI18n;
        }

        public String getBankShortCode() {
            return bankShortCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getFundsLenderId() {
            return fundsLenderId;
        }

        public String getLogo() {
            return logo;
        }

        public String getMaintenanceFee() {
            return maintenanceFee;
        }

        public String getShowHolderName() {
            return showHolderName;
        }

        public String getStatus() {
            return status;
        }

        public String getTermAndCondition() {
            return termAndCondition;
        }

        public String getThemeColor() {
            return themeColor;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNameI18n(Map<String, String> bankNameI18n) {
            this.bankNameI18n = bankNameI18n;
        }

        public void setBankShortCode(String bankShortCode) {
            this.bankShortCode = bankShortCode;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setFundsLenderId(String fundsLenderId) {
            this.fundsLenderId = fundsLenderId;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMaintenanceFee(String maintenanceFee) {
            this.maintenanceFee = maintenanceFee;
        }

        public boolean isNew() {
            return isNew;
        }

        /**
         * The parameter is named aNew because new is a reserved word in Java.
         */
        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public void setShowHolderName(String showHolderName) {
            this.showHolderName = showHolderName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTermAndCondition(String termAndCondition) {
            this.termAndCondition = termAndCondition;
        }

        public void setThemeColor(String themeColor) {
            this.themeColor = themeColor;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
