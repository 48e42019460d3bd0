/*
 * Wraps one list of strings, stored as given by the constructor or setter and returned unchanged
 * by the getter.
 */
package com.huawei.kbz.chat.event;

import java.util.List;

public class ContactUpdateEvent {

    public ContactUpdateEvent(List<String> updateContact) {
        this.updateContact = updateContact;
    }

    private List<String> updateContact;

    public List<String> getUpdateContact() {
        return updateContact;
    }

    public void setUpdateContact(List<String> updateContact) {
        this.updateContact = updateContact;
    }
}
