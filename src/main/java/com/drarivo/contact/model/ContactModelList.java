package com.drarivo.contact.model;

import java.util.List;

/**
 * One sync of the friend list: the friends, the uids removed, the new version, and whether it is the whole list.
 */
public class ContactModelList {
    private List<ContactModel> contactModels;
    private List<String> removedUids;
    private long version;
    private boolean all;

    public List<ContactModel> getContactModels() {
        return contactModels;
    }

    public void setContactModels(List<ContactModel> contactModels) {
        this.contactModels = contactModels;
    }

    public List<String> getRemovedUids() {
        return removedUids;
    }

    public void setRemovedUids(List<String> removedUids) {
        this.removedUids = removedUids;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
