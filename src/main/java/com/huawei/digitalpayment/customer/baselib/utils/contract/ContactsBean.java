package com.huawei.digitalpayment.customer.baselib.utils.contract;

import java.util.ArrayList;
import java.util.List;

/**
 * One contact of the phone's address book as the contact list hands it on: its id, name and all
 * its phone numbers.
 */
public class ContactsBean {
    private int id;

    private String name;

    private final List<String> mobile = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getMobile() {
        return mobile;
    }

    public void addMobile(String number) {
        mobile.add(number);
    }
}
