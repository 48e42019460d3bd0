/*
 * Converts friend-center protocol objects (FriendRequestInfo, FriendInfo, UnfiendInfo) and stored
 * ContactEntity rows into ContactModel, FriendRequestModel, ContactEntity or plain uid lists, with
 * no state kept between calls. Each list converter loops over its input and hands every element to
 * the matching single-item converter or copies fields directly. The single-item converters throw
 * IllegalArgumentException on a null argument. The list converters turn null or empty input into
 * an empty result, but transFromAace and the ArrayList overload of transfrom return an immutable
 * empty list, while the others return a new ArrayList.
 */
package com.drarivo.contact.data.mapper;

import com.drarivo.contact.ContactLog;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.protocol.friendcenter.FriendInfo;
import com.drarivo.contact.protocol.friendcenter.FriendRequestInfo;
import com.drarivo.contact.protocol.friendcenter.UnfiendInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ContactMapper {

    /**
     * Copies each request field by field into a new FriendRequestModel, keeping input order; the
     * protocol's profilePhoto becomes the model's avatarUrl.
     */
    public List<FriendRequestModel> transFromAace(Collection<FriendRequestInfo> infos) {
        List<FriendRequestModel> models;
        if (infos != null && infos.size() > 0) {
            models = new ArrayList<>();
            for (FriendRequestInfo info : infos) {
                FriendRequestModel model = new FriendRequestModel();
                model.setName(info.getName());
                model.setUid(info.getUid());
                model.setMobile(info.getMobile());
                model.setSource(info.getSource());
                model.setGmtTime(info.getGmtTime());
                model.setContent(info.getContent());
                model.setIsAdd(info.getIsAdd());
                model.setAvatarUrl(info.getProfilePhoto());
                models.add(model);
            }
        } else {
            // Collections.emptyList() is immutable, so a caller that adds to the result of a null
            // or empty input gets UnsupportedOperationException.
            models = Collections.emptyList();
        }
        return models;
    }

    /**
     * Builds a view model from a server contact, mapping isDel to del and profilePhoto to
     * avatarUrl; the refuse flag is not carried, since FriendInfo supplies none here.
     */
    public ContactModel transFromAce(FriendInfo info) {
        if (info == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        } else {
            ContactModel model = new ContactModel();
            model.setUid(info.getUid());
            model.setName(info.getName());
            model.setMobile(info.getMobile());
            model.setNoteName(info.getNoteName());
            model.setDescription(info.getDescription());
            model.setStar(info.getStar());
            model.setDel(info.getIsDel());
            model.setAvatarUrl(info.getProfilePhoto());
            return model;
        }
    }

    /**
     * Always returns a new mutable list, empty for null or empty input; a null element still
     * reaches transFromAce and throws IllegalArgumentException.
     */
    public List<ContactModel> transFromAces(List<FriendInfo> infos) {
        List<ContactModel> friendInfoList = new ArrayList<>();
        if (infos != null && !infos.isEmpty()) {
            for (FriendInfo info : infos) {
                ContactModel f = transFromAce(info);
                friendInfoList.add(f);
            }
        }
        return friendInfoList;
    }

    /**
     * Delegates each row to the single-entity overload below, so one null row aborts the whole
     * conversion with its logged exception.
     */
    public List<ContactModel> transFromEntity(List<ContactEntity> entities) {
        List<ContactModel> friendInfoList = new ArrayList<>();
        if (entities != null && !entities.isEmpty()) {
            for (ContactEntity info : entities) {
                ContactModel f = transFromEntity(info);
                friendInfoList.add(f);
            }
        }
        return friendInfoList;
    }

    /**
     * Keeps only the uid of each unfriend record, in input order.
     */
    public List<String> transFromUnFriend(List<UnfiendInfo> infos) {
        List<String> uids = new ArrayList<>();
        if (infos != null && !infos.isEmpty()) {
            for (UnfiendInfo info : infos) {
                uids.add(info.getUid());
            }
        }
        return uids;
    }

    /**
     * Prepares a server contact for storage; only the eight copied columns are set from
     * FriendInfo, the other ContactEntity fields are left as the entity constructs them.
     */
    public ContactEntity transfrom(FriendInfo info) {
        if (info == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        } else {
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setUid(info.getUid());
            contactEntity.setName(info.getName());
            contactEntity.setMobile(info.getMobile());
            contactEntity.setNoteName(info.getNoteName());
            contactEntity.setStar(info.getStar());
            contactEntity.setDescription(info.getDescription());
            contactEntity.setIsDel(info.getIsDel());
            contactEntity.setAvatarUrl(info.getProfilePhoto());
            return contactEntity;
        }
    }

    public ContactModel transFromEntity(ContactEntity contactEntity) {
        if (contactEntity == null) {
            ContactLog.print("transFromEntity contactEntity == null");
            throw new IllegalArgumentException("Cannot transform a null value");
        } else {
            ContactModel f = new ContactModel();
            f.setUid(contactEntity.getUid());
            f.setName(contactEntity.getName());
            f.setMobile(contactEntity.getMobile());
            f.setNoteName(contactEntity.getNoteName());
            f.setDescription(contactEntity.getDescription());
            // Unlike the FriendInfo path, the stored refuse flag is copied, so models read from
            // the database carry it.
            f.setRefuse(contactEntity.getRefuse());
            f.setStar(contactEntity.getStar());
            f.setDel(contactEntity.getIsDel());
            f.setAvatarUrl(contactEntity.getAvatarUrl());
            return f;
        }
    }

    public List<ContactEntity> transfrom(ArrayList<FriendInfo> friendInfoList) {
        List<ContactEntity> contactEntityList;
        if (friendInfoList != null && !friendInfoList.isEmpty()) {
            contactEntityList = new ArrayList<>();
            for (FriendInfo info : friendInfoList) {
                contactEntityList.add(transfrom(info));
            }
        } else {
            // Null or empty input yields the shared immutable empty list, not a new ArrayList.
            contactEntityList = Collections.emptyList();
        }
        return contactEntityList;
    }
}
