package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The top-up page: its currency and the telecom operators with their number segments and package
 * tabs.
 */
public class TopUpBean implements Serializable {
    private String currency;
    private List<OperatorsBean> operators;

    public String getCurrency() {
        return currency;
    }

    public List<OperatorsBean> getOperators() {
        return operators;
    }

    /** One operator: its short code, the number segments it serves, its prices and its package tabs. */
    public static class OperatorsBean implements Serializable {
        private String operatorName;
        private String shortCode;
        private String numberSegment;
        private List<PackageTabsBean> packageTabs;
        private List<TopUpPricesBean> prices;

        public String getOperatorName() {
            return operatorName;
        }

        public String getShortCode() {
            return shortCode;
        }

        public String getNumberSegment() {
            return numberSegment;
        }

        public List<PackageTabsBean> getPackageTabs() {
            return packageTabs;
        }

        public List<TopUpPricesBean> getPrices() {
            return prices;
        }
    }
}
