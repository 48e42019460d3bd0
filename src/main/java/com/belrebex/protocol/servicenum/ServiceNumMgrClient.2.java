package com.belrebex.protocol.servicenum;

import packing.PackBuffer;

import header.LongStringHeaderPacker;

import frame.StringFrameWriter;

import app.event.PayloadUtil;

import app.wire.BannerClickHandler;

import app.wire.PackUtils;

import com.drarivo.base.component.aace.handler.AudioFileSendCallback;

import java.util.ArrayList;

/**
 * Builds request bodies for service-number calls. Each body starts with a field count byte,
 * followed by a type tag and a value for each field in order. The tags used here are 1 for a
 * boolean, 2 for a varint number, 3 for a string, 4 for a list and 6 for a nested struct. Arrays
 * are sized up front to the exact byte count, so every write needs a matching size term: writing
 * past the end throws, and writing less leaves trailing zero bytes.
 */
public class ServiceNumMgrClient extends AudioFileSendCallback {


    public static byte[] __packGetLeaveMsgList(long serviceNumId, long leaveMsgId, int direction, int pageSize, int type) {
        PackBuffer packer = new PackBuffer();
        // Six covers the count byte plus one tag byte for each of the five fields. Adding a field
        // means raising this, raising the count passed below, and writing the new field's tag.
        int size = 6;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(leaveMsgId);
        size += PackBuffer.sizeOfLong(direction);
        size += PackBuffer.sizeOfLong(pageSize);
        size += PackBuffer.sizeOfLong(type);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 5, (byte) 2);
        packer.writeLong(serviceNumId);
        // No tag byte is written before direction here. The trailing 2 in this call supplies it,
        // which is why the size has no separate term for it.
        PayloadUtil.pack(packer, (byte) 2, leaveMsgId, (byte) 2);
        packer.writeInt(direction);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        packer.writeByte((byte) 2);
        packer.writeInt(type);
        return bytes;
    }

    public static byte[] __packGetMyApplicationList(long uid, ApproveScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(uid);
        // screen is always sized and packed, so it must not be null. __packGetServiceNumMsgList,
        // by contrast, leaves out a null screen.
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        packer.writeLong(uid);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    public static byte[] __packGetPicMaterialList(long sponsorId, int pageNumb, int pageSize, String searchText) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        // An empty search text is left out entirely: the field count drops to 3, and neither its
        // tag nor its value is sized or written. The count doubles as _type, so both if-blocks
        // below must test the same condition.
        if ("".equals(searchText)) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        if (_type != 3) {
            size += 1;
            size += PackBuffer.sizeOfString(searchText);
        }
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, _type, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 3);
            packer.writeString(searchText);
        }
        return bytes;
    }

    public static byte[] __packGetPresetCause() {
        // A lone zero byte is a body with no fields.
        return new byte[]{0};
    }

    public static byte[] __packGetPubEssayList(long senderId, long recordId, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(recordId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, recordId, (byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    public static byte[] __packGetPubRecordDetail(long senderId, long recordId) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(recordId);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(senderId);
        packer.writeByte((byte) 2);
        packer.writeLong(recordId);
        return bytes;
    }

    public static byte[] __packGetPubRecordList(long senderId, PubRecordScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        packer.writeLong(senderId);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    public static byte[] __packGetServiceNumBaiscByMgr(long serviceNumId) {
        // Two header bytes (count 1, tag 2) plus the id's varint length. The loop must write
        // exactly sizeOfLong(serviceNumId) bytes, or its last write falls outside the array.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        // A do-while, so an id of 0 still writes one 0 byte. Each byte takes the low 7 bits and
        // sets 0x80 when more follow: 300 gives 0xAC then 0x02, so the whole body is 1, 2, 0xAC,
        // 0x02. Because >>> shifts in zeros, a negative id ends after ten bytes instead of looping
        // forever.
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    public static byte[] __packGetServiceNumButtons(long serviceNumId) {
        // Same layout as __packGetServiceNumBaiscByMgr: one varint field.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    public static byte[] __packGetServiceNumId() {
        return new byte[]{0};
    }

    public static byte[] __packGetServiceNumMsgList(long serviceNumId, int pageNumb, int pageSize, ServiceNumMsgScreen screen) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        // A null screen is left out rather than written. The field count becomes 3, and
        // screen.size() and packData are never called, so null is accepted here.
        if (screen == null) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        if (_type != 3) {
            size += 1;
            size += screen.size();
        }
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, _type, (byte) 2);
        packer.writeLong(serviceNumId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 6);
            screen.packData(packer);
        }
        return bytes;
    }

    public static byte[] __packGetServiceNumUserMsgList(long serviceNumId, String openId, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfString(openId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        LongStringHeaderPacker.pack(packer, serviceNumId, (byte) 3, openId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    public static byte[] __packGetTimerPubRecordList(long senderId) {
        // Same single-varint layout as __packGetServiceNumBaiscByMgr, carrying senderId.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(senderId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (senderId & 0x7fL);
            senderId >>>= 7;
            if (senderId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (senderId > 0L);
        return bytes;
    }

    public static byte[] __packGetTodoList(long serviceNumId, ApproveScreen screen, int pageNumb, int pageSize) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += screen.size();
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        packer.writeLong(serviceNumId);
        packer.writeByte((byte) 6);
        screen.packData(packer);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        return bytes;
    }

    public static byte[] __packGetTodoNum(long serviceNumId) {
        // Same single-varint layout as __packGetServiceNumBaiscByMgr.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    public static byte[] __packGetUrlWhiteList(long serviceNumId) {
        // Same single-varint layout as __packGetServiceNumBaiscByMgr.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(serviceNumId) + 2];
        int pos = 0;
        // one field of varint type, followed by the id in 7-bit groups
        bytes[pos++] = 1;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (serviceNumId & 0x7fL);
            serviceNumId >>>= 7;
            if (serviceNumId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (serviceNumId > 0L);
        return bytes;
    }

    public static byte[] __packGetUserIconName(ArrayList<String> openIdList) {
        PackBuffer packer = new PackBuffer();
        int size;
        if (openIdList == null) {
            // A null list is still sent as a list field of length zero: count, list tag, element
            // tag and one zero length byte, 4 bytes in all.
            size = 4;
        } else {
            // Three header bytes (field count, list tag 4, element tag 3) plus the varint length
            // of the element count. Each string then adds its own size.
            size = PackBuffer.sizeOfLong(openIdList.size()) + 3;
            for (int i = 0; i < openIdList.size(); i++) {
                size += PackBuffer.sizeOfString(openIdList.get(i));
            }
        }
        byte[] bytes = new byte[size];
        packer.wrap(bytes);
        // One field; it is a list whose elements are strings.
        packer.writeByte((byte) 1);
        packer.writeByte((byte) 4);
        packer.writeByte((byte) 3);
        if (openIdList == null) {
            packer.writeByte((byte) 0);
        } else {
            packer.writeInt(openIdList.size());
            for (int i = 0; i < openIdList.size(); i++) {
                packer.writeString(openIdList.get(i));
            }
        }
        return bytes;
    }

    public static byte[] __packGetVideoMaterialList(long sponsorId, int pageNumb, int pageSize, String searchText) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        if ("".equals(searchText)) {
            _type = 3;
        } else {
            _type = 4;
        }
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(pageNumb);
        size += PackBuffer.sizeOfLong(pageSize);
        if (_type != 3) {
            size += 1;
            size += PackBuffer.sizeOfString(searchText);
        }
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, _type, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeInt(pageNumb);
        packer.writeByte((byte) 2);
        packer.writeInt(pageSize);
        if (_type != 3) {
            packer.writeByte((byte) 3);
            packer.writeString(searchText);
        }
        return bytes;
    }

    public static byte[] __packModAudioMaterial(long sponsorId, AudioMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    public static byte[] __packModEssayMaterial(long sponsorId, EssayMaterialInfo materialInfo, boolean notExsitServerId) {
        PackBuffer packer = new PackBuffer();
        byte _type;
        // The flag is sent only when true. When false, the field count is 2 and neither its tag
        // nor its value byte is written.
        if (!notExsitServerId) {
            _type = 2;
        } else {
            _type = 3;
        }
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        // Two bytes for the boolean's tag and its value.
        if (_type != 2) {
            size += 2;
        }
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, _type, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        if (_type != 2) {
            packer.writeByte((byte) 1);
            packer.writeByte((byte) (notExsitServerId ? 1 : 0));
        }
        return bytes;
    }

    public static byte[] __packModFollowUserGroupName(long sponsorId, long groupId, String groupName) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(groupId);
        size += PackBuffer.sizeOfString(groupName);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(sponsorId);
        PayloadUtil.pack(packer, (byte) 2, groupId, (byte) 3);
        packer.writeString(groupName);
        return bytes;
    }

    public static byte[] __packModKeywordRule(long sponsorId, KeywordRule rule, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        // Five is the count byte, the id tag, the struct tag 6, and the boolean's tag and value
        // byte. Unlike in __packModEssayMaterial, the flag here is always written.
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += rule.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        rule.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    public static byte[] __packModPicMaterial(long sponsorId, PicMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    public static byte[] __packModPubEssay(long senderId, long serviceNumId, int toStatus, EssayBasic essayBasicUnUSe) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(toStatus);
        // essayBasicUnUSe is always sized and packed, so it must not be null.
        size += essayBasicUnUSe.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 4, (byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, serviceNumId, (byte) 2);
        packer.writeInt(toStatus);
        packer.writeByte((byte) 6);
        essayBasicUnUSe.packData(packer);
        return bytes;
    }

    public static byte[] __packModServiceNum(long sponsorId, ServiceNumCreateInfo createInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += createInfo.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        createInfo.packData(packer);
        return bytes;
    }

    public static byte[] __packModVideoMaterial(long sponsorId, VideoMaterialInfo materialInfo) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += materialInfo.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        materialInfo.packData(packer);
        return bytes;
    }

    public static byte[] __packRecallPubEssay(long serviceNumId, long senderId, int status) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(status);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, senderId, (byte) 2);
        packer.writeInt(status);
        return bytes;
    }

    public static byte[] __packRecallPublication(long sponsorId, long recordId) {
        PackBuffer packer = new PackBuffer();
        int size = 3;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += PackBuffer.sizeOfLong(recordId);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 2, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 2);
        packer.writeLong(recordId);
        return bytes;
    }

    public static byte[] __packRemoveFollowUserGroupMemberBatch(long senderId, long groupId, ArrayList<Long> openIdList) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(groupId);
        // Base 5 is the count byte, three field tags and the element tag 2 written below. A null
        // list costs one more byte, its zero length.
        if (openIdList == null) {
            size += 1;
        } else {
            size += PackBuffer.sizeOfLong(openIdList.size());
            for (int i = 0; i < openIdList.size(); i++) {
                size = PackUtils.sizeOfLongPlus(openIdList.get(i), size);
            }
        }
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, groupId, (byte) 4);
        // Element tag 2: each id in the list is a varint.
        packer.writeByte((byte) 2);
        if (openIdList == null) {
            packer.writeByte((byte) 0);
        } else {
            packer.writeInt(openIdList.size());
            // packAndAdvance writes the element and returns the next index
            for (int i = 0; i < openIdList.size(); i = BannerClickHandler.packAndAdvance(openIdList.get(i), packer, i, 1)) {
            }
        }
        return bytes;
    }

    public static byte[] __packReplyLeaveMsg(long serviceNumId, long replyId, int status, long msgId, String msg) {
        PackBuffer packer = new PackBuffer();
        int size = 6;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(replyId);
        size += PackBuffer.sizeOfLong(status);
        size += PackBuffer.sizeOfLong(msgId);
        size += PackBuffer.sizeOfString(msg);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 5, (byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, replyId, (byte) 2);
        packer.writeInt(status);
        packer.writeByte((byte) 2);
        packer.writeLong(msgId);
        packer.writeByte((byte) 3);
        packer.writeString(msg);
        return bytes;
    }

    public static byte[] __packReplyServiceNumMsg(long serviceNumId, long replyId, String msg) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += PackBuffer.sizeOfLong(replyId);
        size += PackBuffer.sizeOfString(msg);
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(serviceNumId);
        PayloadUtil.pack(packer, (byte) 2, replyId, (byte) 3);
        packer.writeString(msg);
        return bytes;
    }

    public static byte[] __packSearchServiceNum(String searchText) {
        PackBuffer packer = new PackBuffer();
        int size = 2;
        size += PackBuffer.sizeOfString(searchText);
        byte[] bytes = new byte[size];
        // Two bytes: the field count 1 and the string tag 3 passed to writeFrame.
        StringFrameWriter.writeFrame(packer, bytes, (byte) 1, (byte) 3, searchText);
        return bytes;
    }

    public static byte[] __packSendPubRecordByEssayMaterial(long senderId, long serviceNumId, SendPubRecordSetting essayRecord) {
        PackBuffer packer = new PackBuffer();
        int size = 4;
        size += PackBuffer.sizeOfLong(senderId);
        size += PackBuffer.sizeOfLong(serviceNumId);
        size += essayRecord.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(senderId);
        PayloadUtil.pack(packer, (byte) 2, serviceNumId, (byte) 6);
        essayRecord.packData(packer);
        return bytes;
    }

    public static byte[] __packSetKeywordReply(long sponsorId, KeywordReply reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    public static byte[] __packSetNewFollowReply(long sponsorId, AutoMsg reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    public static byte[] __packSetNewMessageReply(long sponsorId, AutoMsg reply, boolean isAdd) {
        PackBuffer packer = new PackBuffer();
        int size = 5;
        size += PackBuffer.sizeOfLong(sponsorId);
        size += reply.size();
        byte[] bytes = new byte[size];
        androidx.constraintlayout.core.state.c_2.a(packer, bytes, (byte) 3, (byte) 2);
        packer.writeLong(sponsorId);
        packer.writeByte((byte) 6);
        reply.packData(packer);
        packer.writeByte((byte) 1);
        packer.writeByte((byte) (isAdd ? 1 : 0));
        return bytes;
    }

    public static byte[] __packSetOpenKeywordReply(long sponsorId, boolean isOpen) {
        // Four extra bytes: count 2, the id's tag, the boolean's tag and the boolean's value byte.
        byte[] bytes = new byte[PackBuffer.sizeOfLong(sponsorId) + 4];
        int pos = 0;
        // two fields: the id as a varint in 7-bit groups, then a boolean
        bytes[pos++] = 2;
        bytes[pos++] = 2;
        do {
            byte b = (byte) (sponsorId & 0x7fL);
            sponsorId >>>= 7;
            if (sponsorId > 0L) {
                b |= 0x80;
            }
            bytes[pos++] = b;
        } while (sponsorId > 0L);
        // pos is not advanced because this is the last field; bytes[pos + 1] is the array's final
        // slot.
        bytes[pos] = 1;
        bytes[pos + 1] = (byte) (isOpen ? 1 : 0);
        return bytes;
    }

}
