/*
 * Client stubs for the remote "GroupBulletinManage" service. Every operation comes as a family of
 * methods. A static __pack method lays out the request bytes: a leading byte equal to the argument
 * count, then a type tag and a value for each argument. A static __unpack method turns a Response2
 * into an int status and fills holders or lists that the caller supplies. A blocking method packs,
 * calls invoke and unpacks, while an async method packs and hands the bytes and a callback to
 * asyncCall. Overloads that omit timeout and free pass 10000 and true, one shared instance comes
 * from get(), and each reply body is a status followed by tag-checked fields that end with a key
 * string.
 */
package com.belrebex.protocol.groupbulletinmanage;

import app.event.PayloadUtil;


import response.Response2;

import packer.PackBuffer;

import holder.LongHolder;

import holder.StringHolder;


import com.drarivo.base.component.aace.handler.ClientHandler;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Requests leave through the inherited invoke and asyncCall. Every call here names the same
 * service string and passes its own operation name as the second argument, so that name alone
 * tells otherwise identical payloads apart.
 */
public class GroupBulletinManageClient extends ClientHandler {
    /**
     * Held only while the singleton is created in get(). Once the instance exists, callers read it
     * without ever taking this lock.
     */
    static private ReentrantLock uniqLock_ = new ReentrantLock();
    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked first check of
     * get() also sees a fully constructed client.
     */
    static private volatile GroupBulletinManageClient uniqInstance = null;

    /**
     * Double-checked lazy creation. The unlocked check skips the lock once an instance exists. The
     * check under the lock stops two threads that both saw null from each building a client: the
     * second one unlocks and returns the instance the first one stored.
     */
    static public GroupBulletinManageClient get() {
        if (GroupBulletinManageClient.uniqInstance != null) {
            return GroupBulletinManageClient.uniqInstance;
        }

        GroupBulletinManageClient.uniqLock_.lock();
        if (GroupBulletinManageClient.uniqInstance != null) {
            GroupBulletinManageClient.uniqLock_.unlock();
            return GroupBulletinManageClient.uniqInstance;
        } else {
            GroupBulletinManageClient.uniqInstance = new GroupBulletinManageClient();

        }
        // The lock is released only after the field is written, so a thread waiting on the lock
        // finds the instance in its own locked check.
        GroupBulletinManageClient.uniqLock_.unlock();
        return GroupBulletinManageClient.uniqInstance;
    }

    /**
     * Request for adding a bulletin: count byte 2, tag 2, the group id as a varint, tag 6, then
     * the bytes _info writes for itself. _info must be non-null, because its size() is called
     * before anything is written.
     */
    static public byte[] __packAddGroupBulletin(
        final long _groupId,
        final GroupBulletinInfo _info
    ) {
        PackBuffer pk = new PackBuffer();
        // The 3 covers the count byte and the two tag bytes. The array is sized exactly, so
        // _info.size() must equal what _info.packData writes. Example: group id 5 needs one varint
        // byte, so an _info of 10 bytes gives 1 + 3 + 10 = 14 bytes.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + _info.size();
        byte[] retBuffer = new byte[nBufLen];
        // The header goes in as raw bytes. From here on, the fields are appended at pk's cursor
        // into this same array.
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 6);
        // The struct fills the last _info.size() bytes. retBuffer is returned as the array pk
        // wrote into.
        _info.packData(pk);
        return retBuffer;
    }

    /**
     * Decodes an add reply. A non-zero rsp.code is returned as it is. Otherwise the body's leading
     * status is returned, and the new bulletin id and key string are stored when the body parses.
     */
    static public int __unpackAddGroupBulletin(
        final Response2 rsp,
        final LongHolder _bulletinId,
        final StringHolder _lstKey
    ) {
        // Transport-level failures return before the body is touched, so both holders keep
        // whatever values they had.
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        // This is the result if the first read throws. It is also the code put in place of a
        // success status when the rest of the reply is malformed.
        int nRet = -90006;

        try {
            // The status is the first value in the body. It is read without a tag check and
            // narrowed to int, and it survives even if later fields fail to parse.
            nRet = (int)pk.getLong();

            // A reply reporting fewer than two fields cannot carry both outputs, so it is rejected
            // before either holder is written.
            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            // Each field's tag is compared with the expected one before its value is read; a
            // mismatch aborts the rest. Tag 2 is the one this class pairs with single long values.
            if (!PackBuffer.matchType(pk.getField().type, (byte)2)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _bulletinId.value = pk.getLong();
            // If this check fails, _bulletinId has already been set and _lstKey has not. Callers
            // should use the outputs only when the return value is 0.
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            // a broken reply never reports success
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        // Possible results: rsp.code when it is non-zero; the server's own non-zero status, even
        // after a parse failure; 0 only when every field parsed; otherwise -90006. Example: status
        // 0 with a string where the id belongs returns -90006.
        return nRet;
    }

    /**
     * Blocking add with timeout 10000 and free set to true.
     */
    public int addGroupBulletin(
        final long _groupId,
        final GroupBulletinInfo _info,
        final LongHolder _bulletinId,
        final StringHolder _lstKey
    ) {
        return addGroupBulletin(_groupId, _info, _bulletinId, _lstKey, 10000, true);
    }

    /**
     * Non-blocking add with the same defaults. The boolean is whatever asyncCall returns, and the
     * reply goes to callback.
     */
    public boolean async_addGroupBulletin(
        final long _groupId,
        final GroupBulletinInfo _info,
        AddGroupBulletinCallback callback
    ) {
        return async_addGroupBulletin(_groupId, _info, callback, 10000, true);
    }

    /**
     * Packs, sends through invoke and decodes in one step. The thread waits until invoke hands
     * back a Response2.
     */
    public int addGroupBulletin(
        final long _groupId,
        final GroupBulletinInfo _info,
        final LongHolder _bulletinId,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packAddGroupBulletin(
            _groupId, _info
        );
        // The reply is decoded straight into the caller's holders, so their contents after the
        // call follow the rules of __unpackAddGroupBulletin.
        return __unpackAddGroupBulletin(invoke("GroupBulletinManage", "addGroupBulletin", bytes, timeout, free), _bulletinId, _lstKey);
    }

    /**
     * Only packs and hands off. This method never calls __unpackAddGroupBulletin itself.
     */
    public boolean async_addGroupBulletin(
        final long _groupId,
        final GroupBulletinInfo _info,
        AddGroupBulletinCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "addGroupBulletin", __packAddGroupBulletin(_groupId, _info), callback, timeout, free);
    }

    /**
     * One-field request encoded by hand rather than through PackBuffer: count byte 1, tag 2, then
     * the group id as a base-128 varint with the low bits first.
     */
    static public byte[] __packGetGroupBulletinList(
        final long _groupId
    ) {
        // Two header bytes plus the varint length. The loop below must write exactly
        // sizeOfVarint(_groupId) bytes: more would run past the array, and fewer would leave
        // trailing zero bytes.
        byte[] retBuffer = new byte[0 + PackBuffer.sizeOfVarint(_groupId) + 2];
        int nBufLen = 0;
        retBuffer[nBufLen++] = 1;
        retBuffer[nBufLen++] = 2;
        long value = _groupId;
        byte c;
        // Using do/while means a group id of 0 still writes one byte, 0x00.
        do {
            // Takes the low seven bits first. Example: for 300, 300 & 0x7f = 44 and the value
            // becomes 2, so the bytes are 44 | 0x80 = 0xAC and then 0x02, making the request {1,
            // 2, 0xAC, 0x02}.
            c = (byte)(value & 0x7f);
            // The unsigned shift treats a negative id as a 64-bit unsigned value, so the loop ends
            // after ten bytes instead of carrying sign bits forever.
            value >>>= 7;
            // The high bit marks that another byte follows. Only the final byte of the varint has
            // it clear.
            if (value > 0) {
                c |= 0x80;
            }
            retBuffer[nBufLen++] = c;
        } while (value > 0);
        return retBuffer;
    }

    /**
     * Decodes a list reply in this order: status, a list field with its element count, that many
     * GetGroupBulletinInfo records, then the key string.
     */
    static public int __unpackGetGroupBulletinList(
        final Response2 rsp,
        final ArrayList<GetGroupBulletinInfo> _lstBulletin,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            int _total_;
            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            // Tag 4 marks a list, the same tag the request builders write before list arguments.
            // The getLong below then gives the element count.
            if (!PackBuffer.matchType(pk.getField().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _total_ = (int)pk.getLong();
            // The count is bounded to 0..10485760 before ensureCapacity, so a corrupt count cannot
            // force a huge allocation. An out-of-range count is handled like any other length
            // error.
            if (_total_ > 10485760 || _total_ < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
            // Elements are appended to whatever the caller's list already holds; nothing here
            // clears it. Pass an empty list to get only this reply's records.
            _lstBulletin.ensureCapacity(_total_);
            // Every element reads from the shared cursor. If one is short or malformed, the
            // exception leaves the earlier elements already added to the list.
            for (int i=0; i<_total_; ++i) {
                GetGroupBulletinInfo ele = new GetGroupBulletinInfo();
                ele.unpackData(pk);
                _lstBulletin.add(ele);
            }
            // The key is read only after all elements, so it stays unset if any element fails.
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            // A parse failure turns only a success status into -90006. A non-zero server status is
            // returned as it is.
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking list fetch with timeout 10000 and free true. Records are appended to _lstBulletin.
     */
    public int getGroupBulletinList(
        final long _groupId,
        final ArrayList<GetGroupBulletinInfo> _lstBulletin,
        final StringHolder _lstKey
    ) {
        return getGroupBulletinList(_groupId, _lstBulletin, _lstKey, 10000, true);
    }

    /**
     * Non-blocking list fetch. The request carries only the group id.
     */
    public boolean async_getGroupBulletinList(
        final long _groupId,
        GetGroupBulletinListCallback callback
    ) {
        return async_getGroupBulletinList(_groupId, callback, 10000, true);
    }

    /**
     * Packs the single group id, waits on invoke, then appends the decoded records to the caller's
     * list and sets the key.
     */
    public int getGroupBulletinList(
        final long _groupId,
        final ArrayList<GetGroupBulletinInfo> _lstBulletin,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupBulletinList(
            _groupId
        );
        return __unpackGetGroupBulletinList(invoke("GroupBulletinManage", "getGroupBulletinList", bytes, timeout, free), _lstBulletin, _lstKey);
    }

    /**
     * Async form. Nothing is decoded here; the packed id and callback go straight to asyncCall.
     */
    public boolean async_getGroupBulletinList(
        final long _groupId,
        GetGroupBulletinListCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupBulletinList", __packGetGroupBulletinList(_groupId), callback, timeout, free);
    }

    /**
     * Two varint fields, group id then bulletin id, each preceded by tag 2.
     */
    static public byte[] __packGetGroupBulletin(
        final long _groupId,
        final long _bulletinId
    ) {
        PackBuffer pk = new PackBuffer();
        // The 3 is the count byte plus the two tags. Example: ids 5 and 200 need one and two
        // varint bytes, since 200 is at least 128, so the buffer is 1 + 3 + 2 = 6 bytes.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_bulletinId);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_bulletinId);
        return retBuffer;
    }

    /**
     * Decodes a single-bulletin reply: a struct under tag 6 into _bulletin, then the key string
     * under tag 3.
     */
    static public int __unpackGetGroupBulletin(
        final Response2 rsp,
        final GetGroupBulletinInfo _bulletin,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // With a null _bulletin, the struct is still unpacked into a throwaway object. The
            // cursor must move past it to reach the key string.
            if (_bulletin == null)(new GetGroupBulletinInfo()).unpackData(pk); else _bulletin.unpackData(pk);
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking fetch of one bulletin. _bulletin may be null when only the key is wanted.
     */
    public int getGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GetGroupBulletinInfo _bulletin,
        final StringHolder _lstKey
    ) {
        return getGroupBulletin(_groupId, _bulletinId, _bulletin, _lstKey, 10000, true);
    }

    /**
     * Non-blocking fetch of one bulletin with the default timeout and free flag.
     */
    public boolean async_getGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        GetGroupBulletinCallback callback
    ) {
        return async_getGroupBulletin(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * Both ids are packed as tagged varints, and the reply is decoded into _bulletin and _lstKey.
     */
    public int getGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GetGroupBulletinInfo _bulletin,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupBulletin(
            _groupId, _bulletinId
        );
        return __unpackGetGroupBulletin(invoke("GroupBulletinManage", "getGroupBulletin", bytes, timeout, free), _bulletin, _lstKey);
    }

    public boolean async_getGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        GetGroupBulletinCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupBulletin", __packGetGroupBulletin(_groupId, _bulletinId), callback, timeout, free);
    }

    /**
     * Produces the same bytes as __packGetGroupBulletin for the same ids. Only the operation name
     * passed alongside marks it as a delete.
     */
    static public byte[] __packDelGroupBulletin(
        final long _groupId,
        final long _bulletinId
    ) {
        PackBuffer pk = new PackBuffer();
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_bulletinId);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_bulletinId);
        return retBuffer;
    }

    /**
     * Delete replies carry only the key string after the status, so a single field is enough to
     * pass the length check.
     */
    static public int __unpackDelGroupBulletin(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking delete with timeout 10000 and free true. _lstKey is set only when the reply parses.
     */
    public int delGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _lstKey
    ) {
        return delGroupBulletin(_groupId, _bulletinId, _lstKey, 10000, true);
    }

    /**
     * Non-blocking delete with the default timeout and free flag.
     */
    public boolean async_delGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        DelGroupBulletinCallback callback
    ) {
        return async_delGroupBulletin(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * On a 0 return the delete succeeded and _lstKey holds the reply's string.
     */
    public int delGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packDelGroupBulletin(
            _groupId, _bulletinId
        );
        return __unpackDelGroupBulletin(invoke("GroupBulletinManage", "delGroupBulletin", bytes, timeout, free), _lstKey);
    }

    /**
     * Async delete. The same two-id payload is handed to asyncCall with the delete operation name.
     */
    public boolean async_delGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        DelGroupBulletinCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "delGroupBulletin", __packDelGroupBulletin(_groupId, _bulletinId), callback, timeout, free);
    }

    /**
     * Three-field request: count byte 3, the group id under tag 2, then the bulletin id and the
     * struct tag through PayloadUtil, then _info's own bytes.
     */
    static public byte[] __packModGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinInfo _info
    ) {
        PackBuffer pk = new PackBuffer();
        // The 4 is the count byte plus three tags. The fixed buffer stays in step only if
        // PayloadUtil.pack writes one tag, the bulletin id varint and one tag before
        // _info.packData fills the rest.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 4 + PackBuffer.sizeOfVarint(_bulletinId) + _info.size();
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 3); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        // The two byte arguments are the tags the other builders write with putByte before a long
        // (2) and before a struct (6).
        PayloadUtil.pack(pk, (byte) 2, _bulletinId, (byte) 6);
        _info.packData(pk);
        return retBuffer;
    }

    /**
     * Same single-key reply as the delete operations: status, then one string under tag 3.
     */
    static public int __unpackModGroupBulletin(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking modify with timeout 10000 and free true. _info must be non-null, because its size
     * is needed to build the request.
     */
    public int modGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinInfo _info,
        final StringHolder _lstKey
    ) {
        return modGroupBulletin(_groupId, _bulletinId, _info, _lstKey, 10000, true);
    }

    /**
     * Non-blocking modify using the default timeout and free flag.
     */
    public boolean async_modGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinInfo _info,
        ModGroupBulletinCallback callback
    ) {
        return async_modGroupBulletin(_groupId, _bulletinId, _info, callback, 10000, true);
    }

    /**
     * Packs the ids and struct, waits on invoke, and returns the decoded status, with _lstKey set
     * on success.
     */
    public int modGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinInfo _info,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packModGroupBulletin(
            _groupId, _bulletinId, _info
        );
        return __unpackModGroupBulletin(invoke("GroupBulletinManage", "modGroupBulletin", bytes, timeout, free), _lstKey);
    }

    /**
     * Async modify. The request is fully built before asyncCall is reached, so a null _info fails
     * here rather than later.
     */
    public boolean async_modGroupBulletin(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinInfo _info,
        ModGroupBulletinCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "modGroupBulletin", __packModGroupBulletin(_groupId, _bulletinId, _info), callback, timeout, free);
    }

    /**
     * The second field is a list of manager structs: list tag 4 and element tag 6, then the count
     * and each struct in order. A null list is sent as a single 0 byte where the count would be.
     */
    static public byte[] __packAddGroupBulletinManager(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _managerList
    ) {
        PackBuffer pk = new PackBuffer();
        // The 4 is the count byte, the group id tag, the list tag and the element tag.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 4;
        if (_managerList == null) {
            // One byte for the literal 0 that is written below in place of a count.
            nBufLen += 1;
        } else {
            // Otherwise this adds the count's varint length and every element's own size. Example:
            // group id 5 and two structs of 8 bytes each give 1 + 4 + 1 + 16 = 22 bytes.
            nBufLen += PackBuffer.sizeOfVarint(_managerList.size());
            for (int i = 0; i < _managerList.size(); ++i) {
                nBufLen += _managerList.get(i).size();
            }
        }
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        // The list tag and the element tag come before the count.
        pk.putByte((byte) 4);
        pk.putByte((byte) 6);
        if (_managerList == null) {
            pk.putByte((byte) 0);
        } else {
            // The list must not change between the sizing loop and this loop, or the bytes written
            // no longer match the array length.
            pk.putInt(_managerList.size());
            for (int i = 0; i < _managerList.size(); ++i) {
                _managerList.get(i).packData(pk);
            }
        }
        return retBuffer;
    }

    /**
     * Only the status and the key string come back from this operation.
     */
    static public int __unpackAddGroupBulletinManager(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking call with timeout 10000 and free true. A null _managerList is accepted and encoded
     * as a zero byte.
     */
    public int addGroupBulletinManager(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _managerList,
        final StringHolder _lstKey
    ) {
        return addGroupBulletinManager(_groupId, _managerList, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form with the same defaults.
     */
    public boolean async_addGroupBulletinManager(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _managerList,
        AddGroupBulletinManagerCallback callback
    ) {
        return async_addGroupBulletinManager(_groupId, _managerList, callback, 10000, true);
    }

    /**
     * Builds the list request, waits on invoke and returns the decoded status.
     */
    public int addGroupBulletinManager(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _managerList,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packAddGroupBulletinManager(
            _groupId, _managerList
        );
        return __unpackAddGroupBulletinManager(invoke("GroupBulletinManage", "addGroupBulletinManager", bytes, timeout, free), _lstKey);
    }

    /**
     * Async form. The list is read while packing, so later changes to it do not affect the
     * request.
     */
    public boolean async_addGroupBulletinManager(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _managerList,
        AddGroupBulletinManagerCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "addGroupBulletinManager", __packAddGroupBulletinManager(_groupId, _managerList), callback, timeout, free);
    }

    /**
     * Request with the group id and a string. The count and group id tag come first, then the
     * helper writes the rest.
     */
    static public byte[] __packGetGroupBulletinManager(
        final long _groupId,
        final String _problemId
    ) {
        PackBuffer pk = new PackBuffer();
        // The 3 covers the count byte and the two tags; the rest is the group id varint and the
        // string's packed size.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfString(_problemId);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        // After the two header bytes, this helper must fill exactly the remaining space: the group
        // id, tag 3 and the string.
        PayloadUtil.writeLongAndString(pk, _groupId, (byte)3, _problemId);
        return retBuffer;
    }

    /**
     * Decodes one manager struct, then the key. _info may be null, in which case the struct is
     * parsed and dropped.
     */
    static public int __unpackGetGroupBulletinManager(
        final Response2 rsp,
        final GroupBulletinManagerInfo _info,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)6)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            // The struct is consumed even when _info is null, so the key string that follows is
            // read from the right position.
            if (_info == null)(new GroupBulletinManagerInfo()).unpackData(pk); else _info.unpackData(pk);
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking fetch of one manager entry with timeout 10000 and free true.
     */
    public int getGroupBulletinManager(
        final long _groupId,
        final String _problemId,
        final GroupBulletinManagerInfo _info,
        final StringHolder _lstKey
    ) {
        return getGroupBulletinManager(_groupId, _problemId, _info, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form. Only the group id and the string go into the request.
     */
    public boolean async_getGroupBulletinManager(
        final long _groupId,
        final String _problemId,
        GetGroupBulletinManagerCallback callback
    ) {
        return async_getGroupBulletinManager(_groupId, _problemId, callback, 10000, true);
    }

    /**
     * Packs, waits on invoke, and fills _info and _lstKey as __unpackGetGroupBulletinManager
     * allows.
     */
    public int getGroupBulletinManager(
        final long _groupId,
        final String _problemId,
        final GroupBulletinManagerInfo _info,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupBulletinManager(
            _groupId, _problemId
        );
        return __unpackGetGroupBulletinManager(invoke("GroupBulletinManage", "getGroupBulletinManager", bytes, timeout, free), _info, _lstKey);
    }

    /**
     * Async form with the caller's timeout and free flag.
     */
    public boolean async_getGroupBulletinManager(
        final long _groupId,
        final String _problemId,
        GetGroupBulletinManagerCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupBulletinManager", __packGetGroupBulletinManager(_groupId, _problemId), callback, timeout, free);
    }

    /**
     * Uses the same hand-written one-field encoding as __packGetGroupBulletinList. Example: group
     * id 1 yields {1, 2, 0x01}.
     */
    static public byte[] __packGetGroupBulletinManagerList(
        final long _groupId
    ) {
        byte[] retBuffer = new byte[0 + PackBuffer.sizeOfVarint(_groupId) + 2];
        int nBufLen = 0;
        retBuffer[nBufLen++] = 1;
        retBuffer[nBufLen++] = 2;
        long value = _groupId;
        byte c;
        do {
            c = (byte)(value & 0x7f);
            value >>>= 7;
            if (value > 0) {
                c |= 0x80;
            }
            retBuffer[nBufLen++] = c;
        } while (value > 0);
        return retBuffer;
    }

    /**
     * Same list parse as the bulletin list, but with GroupBulletinManagerInfo elements appended to
     * _lstProblem.
     */
    static public int __unpackGetGroupBulletinManagerList(
        final Response2 rsp,
        final ArrayList<GroupBulletinManagerInfo> _lstProblem,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            int _total_;
            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _total_ = (int)pk.getLong();
            // Uses the same 0..10485760 bound on the count as every other list reply in this
            // class.
            if (_total_ > 10485760 || _total_ < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
            _lstProblem.ensureCapacity(_total_);
            for (int i=0; i<_total_; ++i) {
                GroupBulletinManagerInfo ele = new GroupBulletinManagerInfo();
                ele.unpackData(pk);
                _lstProblem.add(ele);
            }
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking fetch with timeout 10000 and free true. Results are appended, not replaced.
     */
    public int getGroupBulletinManagerList(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _lstProblem,
        final StringHolder _lstKey
    ) {
        return getGroupBulletinManagerList(_groupId, _lstProblem, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form. The request carries only the group id.
     */
    public boolean async_getGroupBulletinManagerList(
        final long _groupId,
        GetGroupBulletinManagerListCallback callback
    ) {
        return async_getGroupBulletinManagerList(_groupId, callback, 10000, true);
    }

    /**
     * Packs the id, waits on invoke and appends the decoded entries to _lstProblem.
     */
    public int getGroupBulletinManagerList(
        final long _groupId,
        final ArrayList<GroupBulletinManagerInfo> _lstProblem,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupBulletinManagerList(
            _groupId
        );
        return __unpackGetGroupBulletinManagerList(invoke("GroupBulletinManage", "getGroupBulletinManagerList", bytes, timeout, free), _lstProblem, _lstKey);
    }

    /**
     * Async form with the caller's timeout and free flag.
     */
    public boolean async_getGroupBulletinManagerList(
        final long _groupId,
        GetGroupBulletinManagerListCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupBulletinManagerList", __packGetGroupBulletinManagerList(_groupId), callback, timeout, free);
    }

    /**
     * The second field is a list of strings: list tag 4, element tag 3, then the count and each
     * string. A null list is sent as a single 0 byte.
     */
    static public byte[] __packDelGroupBulletinManager(
        final long _groupId,
        final ArrayList<String> _problemIdList
    ) {
        PackBuffer pk = new PackBuffer();
        // The 4 is the count byte, the group id tag, the list tag and the string element tag.
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 4;
        if (_problemIdList == null) {
            nBufLen += 1;
        } else {
            nBufLen += PackBuffer.sizeOfVarint(_problemIdList.size());
            for (int i = 0; i < _problemIdList.size(); ++i) {
                // Each entry adds its packed string size, so the total matches what putString
                // writes in the loop below.
                nBufLen += PackBuffer.sizeOfString(_problemIdList.get(i));
            }
        }
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 4);
        // Element tag 3, the same tag the replies check before getString.
        pk.putByte((byte) 3);
        if (_problemIdList == null) {
            pk.putByte((byte) 0);
        } else {
            pk.putInt(_problemIdList.size());
            for (int i = 0; i < _problemIdList.size(); ++i) {
                pk.putString(_problemIdList.get(i));
            }
        }
        return retBuffer;
    }

    /**
     * Single-key reply, like the other delete operations.
     */
    static public int __unpackDelGroupBulletinManager(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking delete with timeout 10000 and free true. A null list is accepted.
     */
    public int delGroupBulletinManager(
        final long _groupId,
        final ArrayList<String> _problemIdList,
        final StringHolder _lstKey
    ) {
        return delGroupBulletinManager(_groupId, _problemIdList, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form using the same defaults.
     */
    public boolean async_delGroupBulletinManager(
        final long _groupId,
        final ArrayList<String> _problemIdList,
        DelGroupBulletinManagerCallback callback
    ) {
        return async_delGroupBulletinManager(_groupId, _problemIdList, callback, 10000, true);
    }

    /**
     * Packs the group id and strings, waits on invoke and returns the decoded status.
     */
    public int delGroupBulletinManager(
        final long _groupId,
        final ArrayList<String> _problemIdList,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packDelGroupBulletinManager(
            _groupId, _problemIdList
        );
        return __unpackDelGroupBulletinManager(invoke("GroupBulletinManage", "delGroupBulletinManager", bytes, timeout, free), _lstKey);
    }

    /**
     * Async form. The strings are copied into the request bytes before asyncCall runs.
     */
    public boolean async_delGroupBulletinManager(
        final long _groupId,
        final ArrayList<String> _problemIdList,
        DelGroupBulletinManagerCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "delGroupBulletinManager", __packDelGroupBulletinManager(_groupId, _problemIdList), callback, timeout, free);
    }

    /**
     * Uses the same three-field layout as __packModGroupBulletin, carrying a reader struct instead
     * of a bulletin struct.
     */
    static public byte[] __packAddGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinReaderInfo _info
    ) {
        PackBuffer pk = new PackBuffer();
        // Sized like the modify request: 4 bytes of count and tags, both varints, and
        // _info.size().
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 4 + PackBuffer.sizeOfVarint(_bulletinId) + _info.size();
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 3); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        PayloadUtil.pack(pk, (byte) 2, _bulletinId, (byte) 6);
        _info.packData(pk);
        return retBuffer;
    }

    /**
     * Only the key string follows the status in this reply.
     */
    static public int __unpackAddGroupBulletinReader(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking call with timeout 10000 and free true. _info must be non-null.
     */
    public int addGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinReaderInfo _info,
        final StringHolder _lstKey
    ) {
        return addGroupBulletinReader(_groupId, _bulletinId, _info, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form with the default timeout and free flag.
     */
    public boolean async_addGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinReaderInfo _info,
        AddGroupBulletinReaderCallback callback
    ) {
        return async_addGroupBulletinReader(_groupId, _bulletinId, _info, callback, 10000, true);
    }

    /**
     * Packs the ids and reader struct, waits on invoke and returns the decoded status.
     */
    public int addGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinReaderInfo _info,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packAddGroupBulletinReader(
            _groupId, _bulletinId, _info
        );
        return __unpackAddGroupBulletinReader(invoke("GroupBulletinManage", "addGroupBulletinReader", bytes, timeout, free), _lstKey);
    }

    /**
     * Async form. Packing happens before asyncCall, so a null _info fails right here.
     */
    public boolean async_addGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final GroupBulletinReaderInfo _info,
        AddGroupBulletinReaderCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "addGroupBulletinReader", __packAddGroupBulletinReader(_groupId, _bulletinId, _info), callback, timeout, free);
    }

    /**
     * Two tagged varints. The second is the value that getGroupBulletinReaderList passes as its
     * bulletin id.
     */
    static public byte[] __packGetGroupBulletinReaderList(
        final long _groupId,
        final long _nextKey
    ) {
        PackBuffer pk = new PackBuffer();
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_nextKey);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_nextKey);
        return retBuffer;
    }

    /**
     * Reader list reply. Its elements are appended to _lstReader after the bounded count check.
     */
    static public int __unpackGetGroupBulletinReaderList(
        final Response2 rsp,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            int _total_;
            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _total_ = (int)pk.getLong();
            // A count of 0 passes. The loop then adds nothing and the key is still read.
            if (_total_ > 10485760 || _total_ < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
            _lstReader.ensureCapacity(_total_);
            for (int i=0; i<_total_; ++i) {
                GroupBulletinReaderInfo ele = new GroupBulletinReaderInfo();
                ele.unpackData(pk);
                _lstReader.add(ele);
            }
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking reader-list fetch with timeout 10000 and free true. _bulletinId goes out as the
     * request's second varint.
     */
    public int getGroupBulletinReaderList(
        final long _groupId,
        final long _bulletinId,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey
    ) {
        return getGroupBulletinReaderList(_groupId, _bulletinId, _lstReader, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form with the default timeout and free flag.
     */
    public boolean async_getGroupBulletinReaderList(
        final long _groupId,
        final long _bulletinId,
        GetGroupBulletinReaderListCallback callback
    ) {
        return async_getGroupBulletinReaderList(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * Packs both ids, waits on invoke, then appends the decoded readers and sets the key.
     */
    public int getGroupBulletinReaderList(
        final long _groupId,
        final long _bulletinId,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupBulletinReaderList(
            _groupId, _bulletinId
        );
        return __unpackGetGroupBulletinReaderList(invoke("GroupBulletinManage", "getGroupBulletinReaderList", bytes, timeout, free), _lstReader, _lstKey);
    }

    /**
     * Async form with the caller's timeout and free flag.
     */
    public boolean async_getGroupBulletinReaderList(
        final long _groupId,
        final long _bulletinId,
        GetGroupBulletinReaderListCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupBulletinReaderList", __packGetGroupBulletinReaderList(_groupId, _bulletinId), callback, timeout, free);
    }

    /**
     * Produces the same bytes as __packDelGroupBulletin for the same ids. The operation name sent
     * with them decides what the service does.
     */
    static public byte[] __packDelGroupBulletinReader(
        final long _groupId,
        final long _bulletinId
    ) {
        PackBuffer pk = new PackBuffer();
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_bulletinId);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_bulletinId);
        return retBuffer;
    }

    /**
     * Single-key reply: status, then one string under tag 3.
     */
    static public int __unpackDelGroupBulletinReader(
        final Response2 rsp,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 1) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking call with timeout 10000 and free true.
     */
    public int delGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _lstKey
    ) {
        return delGroupBulletinReader(_groupId, _bulletinId, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form with the same defaults.
     */
    public boolean async_delGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        DelGroupBulletinReaderCallback callback
    ) {
        return async_delGroupBulletinReader(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * Packs both ids, waits on invoke and returns the decoded status.
     */
    public int delGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packDelGroupBulletinReader(
            _groupId, _bulletinId
        );
        return __unpackDelGroupBulletinReader(invoke("GroupBulletinManage", "delGroupBulletinReader", bytes, timeout, free), _lstKey);
    }

    /**
     * Async form. The two-id payload goes to asyncCall.
     */
    public boolean async_delGroupBulletinReader(
        final long _groupId,
        final long _bulletinId,
        DelGroupBulletinReaderCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "delGroupBulletinReader", __packDelGroupBulletinReader(_groupId, _bulletinId), callback, timeout, free);
    }

    /**
     * Same layout as __packGetGroupBulletinReaderList: the group id, then the second value, each
     * under tag 2.
     */
    static public byte[] __packGetGroupUnreaderList(
        final long _groupId,
        final long _nextKey
    ) {
        PackBuffer pk = new PackBuffer();
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_nextKey);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_nextKey);
        return retBuffer;
    }

    /**
     * Decoded exactly like the reader list, into GroupBulletinReaderInfo elements that are
     * appended to _lstReader.
     */
    static public int __unpackGetGroupUnreaderList(
        final Response2 rsp,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            int _total_;
            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            if (!PackBuffer.matchType(pk.getField().type, (byte)4)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _total_ = (int)pk.getLong();
            if (_total_ > 10485760 || _total_ < 0) throw new PackException(3, "PACK_LENGTH_ERROR");
            _lstReader.ensureCapacity(_total_);
            for (int i=0; i<_total_; ++i) {
                GroupBulletinReaderInfo ele = new GroupBulletinReaderInfo();
                ele.unpackData(pk);
                _lstReader.add(ele);
            }
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking fetch with timeout 10000 and free true. Results are appended to the caller's list.
     */
    public int getGroupUnreaderList(
        final long _groupId,
        final long _bulletinId,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey
    ) {
        return getGroupUnreaderList(_groupId, _bulletinId, _lstReader, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form. _bulletinId is sent as the second varint.
     */
    public boolean async_getGroupUnreaderList(
        final long _groupId,
        final long _bulletinId,
        GetGroupUnreaderListCallback callback
    ) {
        return async_getGroupUnreaderList(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * Packs both ids, waits on invoke and decodes into the caller's list and key holder.
     */
    public int getGroupUnreaderList(
        final long _groupId,
        final long _bulletinId,
        final ArrayList<GroupBulletinReaderInfo> _lstReader,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packGetGroupUnreaderList(
            _groupId, _bulletinId
        );
        return __unpackGetGroupUnreaderList(invoke("GroupBulletinManage", "getGroupUnreaderList", bytes, timeout, free), _lstReader, _lstKey);
    }

    /**
     * Async form with the caller's timeout and free flag.
     */
    public boolean async_getGroupUnreaderList(
        final long _groupId,
        final long _bulletinId,
        GetGroupUnreaderListCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "getGroupUnreaderList", __packGetGroupUnreaderList(_groupId, _bulletinId), callback, timeout, free);
    }

    /**
     * The group id and bulletin id go out as two tagged varints, like the other two-id requests.
     */
    static public byte[] __packExportGroupBulletinReaderExcel(
        final long _groupId,
        final long _bulletinId
    ) {
        PackBuffer pk = new PackBuffer();
        int nBufLen = 0 + PackBuffer.sizeOfVarint(_groupId) + 3 + PackBuffer.sizeOfVarint(_bulletinId);
        byte[] retBuffer = new byte[nBufLen];
        pk.setBuffer(retBuffer); pk.writeByte((byte) 2); pk.writeByte((byte) 2);
        pk.putLong(_groupId);
        pk.putByte((byte) 2);
        pk.putLong(_bulletinId);
        return retBuffer;
    }

    /**
     * Two string fields follow the status: first _url, then the key, both under tag 3.
     */
    static public int __unpackExportGroupBulletinReaderExcel(
        final Response2 rsp,
        final StringHolder _url,
        final StringHolder _lstKey
    ) {
        if (rsp.code != 0) {
            return rsp.code;
        }
        final PackBuffer pk = new PackBuffer();
        pk.setInBuffer(rsp.body);

        int nRet = -90006;

        try {
            nRet = (int)pk.getLong();

            if (pk.getFieldCount() < 2) throw new PackException(3, "PACK_LENGTH_ERROR" );
            // If the first string fails its tag check, neither holder is set. If the second one
            // fails, _url is already set while the key is not.
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _url.value = pk.getString();
            if (!PackBuffer.matchType(pk.getField().type, (byte)3)) throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            _lstKey.value = pk.getString();

        } catch (PackException ex) {
            if (nRet == 0) {
                nRet = -90006;
            }
        }

        return nRet;
    }

    /**
     * Blocking export with timeout 10000 and free true. On a 0 return, _url holds the reply's
     * first string.
     */
    public int exportGroupBulletinReaderExcel(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _url,
        final StringHolder _lstKey
    ) {
        return exportGroupBulletinReaderExcel(_groupId, _bulletinId, _url, _lstKey, 10000, true);
    }

    /**
     * Non-blocking form with the same defaults.
     */
    public boolean async_exportGroupBulletinReaderExcel(
        final long _groupId,
        final long _bulletinId,
        ExportGroupBulletinReaderExcelCallback callback
    ) {
        return async_exportGroupBulletinReaderExcel(_groupId, _bulletinId, callback, 10000, true);
    }

    /**
     * Packs both ids, waits on invoke and fills _url and _lstKey from the reply.
     */
    public int exportGroupBulletinReaderExcel(
        final long _groupId,
        final long _bulletinId,
        final StringHolder _url,
        final StringHolder _lstKey,
        int timeout, boolean free
    ) {
        byte[] bytes = __packExportGroupBulletinReaderExcel(
            _groupId, _bulletinId
        );
        return __unpackExportGroupBulletinReaderExcel(invoke("GroupBulletinManage", "exportGroupBulletinReaderExcel", bytes, timeout, free), _url, _lstKey);
    }

    /**
     * Async form. Nothing is decoded here; the callback receives the reply.
     */
    public boolean async_exportGroupBulletinReaderExcel(
        final long _groupId,
        final long _bulletinId,
        ExportGroupBulletinReaderExcelCallback callback,
        int timeout, boolean free
    ) {
        return asyncCall("GroupBulletinManage", "exportGroupBulletinReaderExcel", __packExportGroupBulletinReaderExcel(_groupId, _bulletinId), callback, timeout, free);
    }

}
