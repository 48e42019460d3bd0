/*
 * Reads and writes the contact cache held by ChatStorage's singleton, keyed by openId with
 * ContactInfo values. Lookups read the shared map directly. Writes stamp the contact with server
 * time and replace any entry with the same openId at once on the calling thread. The database
 * write is then submitted as a task to ChatDatabaseManager.executor.
 */
package com.huawei.kbz.chat.contact.view_model;

import app.report.TimeUtils;

import lifecycle.ChatLifecycleAware;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.model.ContactInfo;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;

import java.util.HashMap;

public class ContactViewModel extends AndroidViewModel implements ChatLifecycleAware {
    /**
     * The very map object of ChatStorage.Holder.INSTANCE.contactMap, assigned by reference, so
     * puts here are seen through that field too; raw type, so values are cast to ContactInfo.
     */
    public HashMap contactMap;
    public ContactViewModel(Application application) {
        super(application);
        contactMap = ChatStorage.Holder.INSTANCE.contactMap;
    }

    @Override
    public final void onCleared() {

    }

    /**
     * Returns null when the map is null, or when the openId is absent or mapped to null; otherwise
     * returns the stored detail, which may itself be null.
     */
    public final ContactFriendInfo getContactDetail(String openId) {
        ContactInfo contactInfo;
        if (contactMap != null && contactMap.containsKey(openId)) {
            if (contactMap.get(openId) == null) {
                return null;
            } else {
                contactInfo = (ContactInfo) contactMap.get(openId);
            }
        }else {
            return null;
        }

        if (contactInfo == null) {
            return null;
        }
        return contactInfo.getUserInfoDetail();
    }

    public final void putContact(ContactFriendInfo contactFriendInfo) {

        if (contactFriendInfo == null) return;

        contactFriendInfo.setLastUpdateTime(TimeUtils.getServerTime().getTime());
        ContactInfo contactInfo1 = new ContactInfo(contactFriendInfo.getOpenId());
        contactInfo1.setUserInfoDetail(contactFriendInfo);
        contactMap.put(contactFriendInfo.getOpenId(), contactInfo1);
        ChatDatabaseManager.executor.execute(() -> ChatStorage.Holder.INSTANCE.putContact(contactInfo1));
    }

    /**
     * Copies the cached note name onto the given object in place. It leaves the object untouched
     * when no cached entry or detail exists for its openId.
     */
    public final void updateNoteName(ContactFriendInfo contactFriendInfo) {

        if (contactFriendInfo == null) return;

        ContactFriendInfo contactDetail;
        if (contactMap.containsKey(contactFriendInfo.getOpenId())) {
            ContactInfo contactInfo = (ContactInfo) contactMap.get(contactFriendInfo.getOpenId());
            if (contactInfo == null) {
                return;
            }
            contactDetail = contactInfo.getUserInfoDetail();
            if (contactDetail == null) {
                return;
            }
            contactFriendInfo.setNoteName(contactDetail.getNoteName());
        }
    }

    /**
     * Same steps as putContact: the map entry changes right away and the database write is handed
     * to the executor.
     */
    public final void cacheContact(ContactFriendInfo contactFriendInfo) {

        if (contactFriendInfo == null) return;

        contactFriendInfo.setLastUpdateTime(TimeUtils.getServerTime().getTime());
        ContactInfo contactInfo = new ContactInfo(contactFriendInfo.getOpenId());
        contactInfo.setUserInfoDetail(contactFriendInfo);
        contactMap.put(contactFriendInfo.getOpenId(), contactInfo);
        ChatDatabaseManager.executor.execute(() -> ChatStorage.Holder.INSTANCE.putContact(contactInfo));
    }

}
