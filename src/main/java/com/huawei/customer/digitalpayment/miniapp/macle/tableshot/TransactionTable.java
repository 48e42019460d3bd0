/*
 * A serializable holder for one table report: its type, page title, app name and footer text. It
 * also holds two InfoTableBean sections (account and info) and one DetailsTableBean section. The
 * four strings start empty, while the three table references stay null until set, so readers must
 * null-check the tables but not the text.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.tableshot;

import java.io.Serializable;

/**
 * Default Java serialization also writes the referenced tables, so an instance with tables set can
 * only be serialized if InfoTableBean and DetailsTableBean are Serializable too.
 */
public final class TransactionTable implements Serializable {
    private InfoTableBean accountTable;
    private String appName;
    private DetailsTableBean detailTable;
    private String footText;
    private InfoTableBean infoTable;
    private String pageTitle;
    private String reportType;

    public TransactionTable() {
        this.reportType = "";
        this.pageTitle = "";
        this.footText = "";
        this.appName = "";
    }

    public final InfoTableBean getAccountTable() {
        return this.accountTable;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final DetailsTableBean getDetailTable() {
        return this.detailTable;
    }

    public final String getFootText() {
        return this.footText;
    }

    public final InfoTableBean getInfoTable() {
        return this.infoTable;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final String getReportType() {
        return this.reportType;
    }

    public final void setAccountTable(InfoTableBean infoTableBean) {
        this.accountTable = infoTableBean;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setDetailTable(DetailsTableBean detailsTableBean) {
        this.detailTable = detailsTableBean;
    }

    public final void setFootText(String str) {
        this.footText = str;
    }

    public final void setInfoTable(InfoTableBean infoTableBean) {
        this.infoTable = infoTableBean;
    }

    public final void setPageTitle(String str) {
        this.pageTitle = str;
    }

    public final void setReportType(String str) {
        this.reportType = str;
    }
}
