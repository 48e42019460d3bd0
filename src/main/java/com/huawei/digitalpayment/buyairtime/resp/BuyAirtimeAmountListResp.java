/*
 * Response model for the airtime price list. A wrapper holds page data with currency, operators
 * and a custom price id. Each operator holds its short code and prices. getPrices and getShortCode
 * read only the first operator. getPrices also fills customPriceId as a side effect, so
 * getCustomPriceId may return null until getPrices has run.
 */
package com.huawei.digitalpayment.buyairtime.resp;

import logging.Logger;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyAirtimeAmountListResp extends BaseResp {

    private BuyAirtimeAmountResp topUpPageData;

    public BuyAirtimeAmountResp getTopUpPageData() {
        return topUpPageData;
    }

    public void setTopUpPageData(BuyAirtimeAmountResp topUpPageData) {
        this.topUpPageData = topUpPageData;
    }

    /**
     * Serializable like its nested types, so the whole page data can be stored or passed as one
     * object.
     */
    public static class BuyAirtimeAmountResp implements Serializable {

        private String currency;
        /**
         * Either sent by the server or filled by getPrices from the first custom-mode price.
         */
        private String customPriceId;
        private List<Operator> operators;

        public String getCurrency() {
            return currency;
        }


        public String getCustomPriceId() {
            return customPriceId;
        }


        public List<Operator> getOperators() {
            return operators;
        }


        /**
         * Returns the fixed prices (mode "0") of the first operator and remembers
         * the first custom price id (mode "1") if none is set yet.
         */
        public List<Operator.Price> getPrices() {
            ArrayList<Operator.Price> priceArrayList = new ArrayList<>();
            try {
                // Returns an empty list, never null, and leaves customPriceId untouched when there
                // are no operators or prices.
                if (operators == null || operators.isEmpty()) {
                    return priceArrayList;
                }
                // Only the first operator is read; any further operators are ignored here.
                Operator operator = operators.get(0);
                if (operator == null) {
                    return priceArrayList;
                }
                List<Operator.Price> prices = operator.getPrices();
                if (prices == null || prices.isEmpty()) {
                    return priceArrayList;
                }
                // For modes [0,1,0,1] with ids [a,b,c,d] and no preset id, the result is prices a
                // and c in server order, and customPriceId becomes b. Other modes are skipped.
                for (Operator.Price price : prices) {
                    if ("0".equals(price.getMode())) {
                        priceArrayList.add(price);
                    } else if (TextUtils.isEmpty(customPriceId) && "1".equals(price.getMode())) {
                        customPriceId = price.getPriceId();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
            return priceArrayList;
        }

        public String getShortCode() {
            // Like getPrices, looks only at the first operator, and returns null when there is
            // none.
            if (operators == null || operators.isEmpty()) {
                return null;
            }
            Operator operator = operators.get(0);
            if (operator == null) {
                return null;
            }
            return operator.getShortCode();
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setOperators(List<Operator> operators) {
            this.operators = operators;
        }

        public static class Operator implements Serializable {

            private String operatorName;
            private String shortCode;
            private List<Price> prices;


            public String getOperatorName() {
                return operatorName;
            }


            public List<Price> getPrices() {
                return prices;
            }


            public String getShortCode() {
                return shortCode;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public void setPrices(List<Price> prices) {
                this.prices = prices;
            }

            public void setShortCode(String shortCode) {
                this.shortCode = shortCode;
            }


            /**
             * All fields are kept as strings. Mode "0" marks a fixed price and "1" a custom price;
             * the list adapter shows priceDisplay, not finalPrice.
             */
            public static class Price implements Serializable {

                private String priceDisplay;
                private String finalPrice;

                private String priceId;
                private String operatorShortCode;
                /**
                 * A string; getPrices does not sort by it, so list order is the server's order.
                 */
                private String order;
                private String mode;

                private String discountDesc;

                public String getDiscountDesc() {
                    return discountDesc;
                }

                public String getFinalPrice() {
                    return finalPrice;
                }

                public String getMode() {
                    return mode;
                }


                public String getOperatorShortCode() {
                    return operatorShortCode;
                }


                public String getOrder() {
                    return order;
                }


                public String getPriceDisplay() {
                    return priceDisplay;
                }


                public String getPriceId() {
                    return priceId;
                }

                public void setDiscountDesc(String discountDesc) {
                    this.discountDesc = discountDesc;
                }

                public void setFinalPrice(String finalPrice) {
                    this.finalPrice = finalPrice;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setOperatorShortCode(String operatorShortCode) {
                    this.operatorShortCode = operatorShortCode;
                }

                public void setOrder(String order) {
                    this.order = order;
                }

                public void setPriceDisplay(String priceDisplay) {
                    this.priceDisplay = priceDisplay;
                }

                public void setPriceId(String priceId) {
                    this.priceId = priceId;
                }

            }
        }
    }
}
