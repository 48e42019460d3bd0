/*
 * Fills the ChatStorage contact map from the database, then points the ContactViewModel at that
 * same map. Each contact's user-info detail is parsed before the contact is stored under its user
 * id. An exception stops the loop, is logged, and leaves the view model unassigned.
 */
package com.huawei.kbz.chat.storage;

import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;

import java.util.ArrayList;

import logging.Logger;

/**
 * Loads all contacts from the database into the storage cache.
 */
public final class ContactLoadTask implements Runnable {

    @Override
    public final void run() {
        ChatStorage instance = ChatStorage.Holder.INSTANCE;
        try {
            ArrayList<ContactInfo> pendingContacts = (ArrayList<ContactInfo>) instance.contactDao.getAllContacts();
            for (ContactInfo pendingContact : pendingContacts) {
                pendingContact.parseUserInfoDetail();
                instance.contactMap.put(pendingContact.getUserId(), pendingContact);
                instance.contactMap.size();
                Logger.log();
            }
            // hand the cached contacts to the view model
            ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
            // Assigns the reference rather than a copy, so later changes to the storage map show
            // through the view model.
            contactViewModel.contactMap = instance.contactMap;
        }
        catch (Exception ex) {
            ex.getMessage();
            Logger.log();
        }
    }
}
