/*
 * Holds the reply to a retry call as a response object carrying one nested RecordBean. A JSON
 * mapper or a caller fills it through the setters, and readers use the getters. Amounts and
 * statuses stay as raw strings, so any parsing or comparison is left to the reader.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class ChapaRetryResp extends BaseResp {
    /**
     * Stays null until set, so readers must check it before reaching the nested fields.
     */
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * Flat holder for one record's two amounts, two statuses, reference, currency and id. It does
     * no validation, so each getter returns exactly what was set, including null.
     */
    public static class RecordBean {
        private String chapaActualAmount;

        private String chapaAmount;

        private String chapaStatus;
        private String chapaTxRef;

        private String currency;

        private String mmStatus;

        private String recordId;

        public String getChapaActualAmount() {
            return chapaActualAmount;
        }

        public String getChapaAmount() {
            return chapaAmount;
        }

        public String getChapaStatus() {
            return chapaStatus;
        }

        public String getChapaTxRef() {
            return chapaTxRef;
        }

        public String getCurrency() {
            return currency;
        }

        public String getMmStatus() {
            return mmStatus;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setChapaActualAmount(String chapaActualAmount) {
            this.chapaActualAmount = chapaActualAmount;
        }

        public void setChapaAmount(String chapaAmount) {
            this.chapaAmount = chapaAmount;
        }

        public void setChapaStatus(String chapaStatus) {
            this.chapaStatus = chapaStatus;
        }

        public void setChapaTxRef(String chapaTxRef) {
            this.chapaTxRef = chapaTxRef;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMmStatus(String mmStatus) {
            this.mmStatus = mmStatus;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }
    }


}
