/*
 * A serializable row of nine string cells, field1 to field9, read and written through plain
 * getters and setters. Every cell starts as an empty string, so any getter returns "" rather than
 * null until its setter is called.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.tableshot;

import java.io.Serializable;

public final class DetailTableKv implements Serializable {
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private String field5;
    private String field6;
    private String field7;
    private String field8;
    private String field9;

    /**
     * The empty defaults let callers print or concatenate cells without null checks until a setter
     * changes them.
     */
    public DetailTableKv() {
        this.field1 = "";
        this.field2 = "";
        this.field3 = "";
        this.field4 = "";
        this.field5 = "";
        this.field6 = "";
        this.field7 = "";
        this.field8 = "";
        this.field9 = "";
    }

    public final String getField1() {
        return this.field1;
    }

    public final String getField2() {
        return this.field2;
    }

    public final String getField3() {
        return this.field3;
    }

    public final String getField4() {
        return this.field4;
    }

    public final String getField5() {
        return this.field5;
    }

    public final String getField6() {
        return this.field6;
    }

    public final String getField7() {
        return this.field7;
    }

    public final String getField8() {
        return this.field8;
    }

    public final String getField9() {
        return this.field9;
    }

    /**
     * The setters apply no check, so passing null replaces the empty default and the matching
     * getter returns null afterwards.
     */
    public final void setField1(String str) {
        this.field1 = str;
    }

    public final void setField2(String str) {
        this.field2 = str;
    }

    public final void setField3(String str) {
        this.field3 = str;
    }

    public final void setField4(String str) {
        this.field4 = str;
    }

    public final void setField5(String str) {
        this.field5 = str;
    }

    public final void setField6(String str) {
        this.field6 = str;
    }

    public final void setField7(String str) {
        this.field7 = str;
    }

    public final void setField8(String str) {
        this.field8 = str;
    }

    public final void setField9(String str) {
        this.field9 = str;
    }
}
