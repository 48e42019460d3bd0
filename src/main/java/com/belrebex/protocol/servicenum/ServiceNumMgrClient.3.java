package com.belrebex.protocol.servicenum;

import pack.PackBuffer;

import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;

import response.Response2;

import packhelper.LongFieldPacker;

import com.drarivo.base.component.aace.handler.AudioFileSendCallback;
import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

// Static helpers that pack service-number request payloads and unpack the matching
// responses into output holders.
public class ServiceNumMgrClient extends AudioFileSendCallback {

    /**
     * Packs the bytes 2, 2, then the sessionId varint, then the byte 1 and a one-byte flag. The
     * array is sized exactly, so sizeOfLong(sessionId) must equal the number of bytes the loop
     * below emits, or the array is left short or overrun.
     */
    public static byte[] __packSetOpenNewFollowReply(long sessionId, boolean open) {
        byte[] data = new byte[PackBuffer.sizeOfLong(sessionId) + 4];
        int pos = 0;
        data[pos++] = 2;
        data[pos++] = 2;
        // sessionId is written as a 7-bit variable-length integer
        long val = sessionId;
        // Low seven bits go first, and bit 0x80 marks that more bytes follow, so 300 becomes 0xAC,
        // 0x02. The do-while makes zero still emit one byte. The unsigned shift makes a negative
        // id end after ten bytes instead of looping forever.
        do {
            byte b = (byte)(val & 0x7F);
            val >>>= 7;
            if (val > 0) b |= 0x80;
            data[pos++] = b;
        } while (val > 0);
        // Marker byte 1 comes before the flag, which is written as 1 for true and 0 for false.
        data[pos++] = 1;
        data[pos++] = (byte)(open ? 1 : 0);
        return data;
    }

    /**
     * Byte-for-byte the same layout as __packSetOpenNewFollowReply.
     */
    public static byte[] __packSetOpenNewMessageReply(long sessionId, boolean open) {
        byte[] data = new byte[PackBuffer.sizeOfLong(sessionId) + 4];
        int pos = 0;
        data[pos++] = 2;
        data[pos++] = 2;
        // sessionId is written as a 7-bit variable-length integer
        long val = sessionId;
        do {
            byte b = (byte)(val & 0x7F);
            val >>>= 7;
            if (val > 0) b |= 0x80;
            data[pos++] = b;
        } while (val > 0);
        data[pos++] = 1;
        data[pos++] = (byte)(open ? 1 : 0);
        return data;
    }

    /**
     * Packs serviceNumId and the button list, adding an isUpdate field only when isUpdate is true.
     */
    public static byte[] __packSetServiceNumButtons(long serviceNumId,ArrayList<ButtonInfo> buttonList,boolean isUpdate) {
        PackBuffer pack = new PackBuffer();
        byte obj = 0;
        // obj equals the number of fields written below: 2 for serviceNumId and the list, 3 when
        // the trailing isUpdate field is added.
        if(!isUpdate){
            obj = 2;
        }else{
            obj = 3;
        }
        // dataSize must equal the bytes written into packData exactly. The constant 4 is the fixed
        // part of the layout, and a null list costs 1 for its single zero byte. With isUpdate set
        // and a null list, dataSize is 4 + sizeOfLong(serviceNumId) + 1 + 2.
        int dataSize = 4 + PackBuffer.sizeOfLong(serviceNumId) + (buttonList == null ? 1 : PackBuffer.sizeOfLong(buttonList.size()));
        if(buttonList != null){
            for(int i=0;i<buttonList.size();i++){
                // Each ButtonInfo reports its own size, which must agree with what its packData
                // writes.
                dataSize += buttonList.get(i).size();
            }
        }
        // The 2 extra bytes are the marker 1 and the flag written at the end.
        if(obj!=2){
            dataSize += 2;
        }
        byte[] packData = new byte[dataSize];
        androidx.constraintlayout.core.state.c_2.a(pack, packData, obj, (byte)2);
        pack.writeLong(serviceNumId);
        pack.writeByte((byte)4);
        pack.writeByte((byte)6);
        // A null list is still written as a zero count rather than skipped, so the field count in
        // obj stays correct.
        if(buttonList == null){
            pack.writeByte((byte) 0);
        }else{
            pack.writeInt(buttonList.size());
            for(int i=0;i<buttonList.size();i++){
                buttonList.get(i).packData(pack);
            }
        }
        if(obj!=2){
            pack.writeByte((byte) 1);
            // Inside this branch isUpdate is always true, so this byte is always 1.
            pack.writeByte((byte)(isUpdate ? 1 : 0));
        }
        return packData;
    }


    /**
     * Packs serviceNumId, then marker 2 and essayMaterialId. The 3 in dataSize counts the fixed
     * bytes around the two varints.
     */
    public static byte[] __packSubmitEssayMaterial(long serviceNumId,long essayMaterialId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 3 + PackBuffer.sizeOfLong(serviceNumId) + PackBuffer.sizeOfLong(essayMaterialId);
        byte[] packData = new byte[dataSize];
        androidx.constraintlayout.core.state.c_2.a(pack, packData, (byte)2, (byte)2);
        pack.writeLong(serviceNumId);
        pack.writeByte((byte)2);
        pack.writeLong(essayMaterialId);
        return packData;
    }

    /**
     * Packs four fields. The 5 in dataSize counts the fixed bytes around the four variable-sized
     * values, and topStatus is sized with sizeOfLong like the longs.
     */
    public static byte[] __packTopLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        androidx.constraintlayout.core.state.c_2.a(pack, packData, (byte)4, (byte)2);
        pack.writeLong(leaveMsgId);
        LongFieldPacker.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    /**
     * Same layout as __packTopLeaveMsg.
     */
    public static byte[] __packUnchoiceLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        androidx.constraintlayout.core.state.c_2.a(pack, packData, (byte)4, (byte)2);
        pack.writeLong(leaveMsgId);
        LongFieldPacker.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    /**
     * Same layout as __packTopLeaveMsg.
     */
    public static byte[] __packUntopLeaveMsg(long leaveMsgId,long topTime,int topStatus,long serviceNumId) {
        PackBuffer pack = new PackBuffer();
        int dataSize = 5 + PackBuffer.sizeOfLong(leaveMsgId) + PackBuffer.sizeOfLong(topTime) + PackBuffer.sizeOfLong(topStatus) + PackBuffer.sizeOfLong(serviceNumId);
        byte[] packData = new byte[dataSize];
        androidx.constraintlayout.core.state.c_2.a(pack, packData, (byte)4, (byte)2);
        pack.writeLong(leaveMsgId);
        LongFieldPacker.pack(pack,(byte)2,topTime,(byte)2);
        pack.writeInt(topStatus);
        pack.writeByte((byte)2);
        pack.writeLong(serviceNumId);
        return packData;
    }

    /**
     * Returns the transport code when it is nonzero, otherwise the server's result code, or -90006
     * when the body cannot be read. A field read before a later failure keeps the value it was
     * given.
     */
    public static int __unpackAddAudioMaterial(final Response2 responseData, final LongHolder audioMaterialId, final StringHolder mediaId) {
        // Stays -90006 when the result code itself cannot be read.
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            // The body starts with the server's result code; the typed fields follow it.
            responseCode = unpack.readLong();
            try {
                // Two fields follow, so at least two bytes must remain past the result code.
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // Each header type must pass checkType, against 2 before a long is read and
                // against 3 before a string.
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                audioMaterialId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                mediaId.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        // Success returns the server's result code, which may itself be nonzero with the outputs
        // already filled.
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial: a long, then a string.
     */
    public static int __unpackAddEssayMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial: a long, then a string.
     */
    public static int __unpackAddFollowUserGroup(final Response2 responseData, final LongHolder groupId, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                groupId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial with a single string field, so one byte must remain.
     */
    public static int __unpackAddFollowUserGroupMemberBatch(final Response2 responseData, final StringHolder hasId) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                hasId.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackAddKeywordRule(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial: a long, then a string.
     */
    public static int __unpackAddPicMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial: a long, then a string.
     */
    public static int __unpackAddServiceNum(final Response2 responseData, final LongHolder bigVGroupId, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                bigVGroupId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackAddToBlackList(final Response2 responseData, final StringHolder hasId) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                hasId.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Three fields follow the result code, two longs then a string, so at least three bytes must
     * remain.
     */
    public static int __unpackAddToFollowUserList(final Response2 responseData, final IntOutHolder bigVGroupITotalMemberId, final IntOutHolder memberCount, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 3) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The cast keeps only the low 32 bits of the long that was read.
                bigVGroupITotalMemberId.value = (int)unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                memberCount.value = (int)unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow as __unpackAddAudioMaterial: a long, then a string.
     */
    public static int __unpackAddVideoMaterial(final Response2 responseData, final LongHolder noticeResultId, final StringHolder noticeTime) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeResultId.value = unpack.readLong();
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                noticeTime.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackCancelTimerPubRecord(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * A list of strings with a count, then a string field. Capacity is reserved in the caller's
     * list before the elements are read.
     */
    public static int __unpackCheckSensitiveWords(final Response2 responseData, final ArrayList<String> sensitiveWords, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 2) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)4)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                // The count is checked against 10485760 and against negatives before
                // ensureCapacity, so a corrupt count cannot make it reserve a huge array.
                int size = (int)unpack.readLong();
                if (size > 10485760 || size < 0) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                // Words are appended to the caller's list, which is not cleared first. If a later
                // read fails, the words already read stay in it.
                sensitiveWords.ensureCapacity(size);
                while (--size >= 0) {
                    // Elements have no header of their own and are read as strings back to back,
                    // so the count alone decides where the trailing string field starts.
                    final String tempVar = unpack.readString();
                    sensitiveWords.add(tempVar);
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackChoiceLeaveMsg(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackCloseServiceNum(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackDelAudioMaterial(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackDelEssayMaterial(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackDelKeywordRule(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

    /**
     * Same flow with a single string field.
     */
    public static int __unpackDelLeaveMsg(final Response2 responseData, final StringHolder time) {
        int respCode = -90006;
        if (responseData.code != 0) {
            respCode = responseData.code;
            return respCode;
        }
        long responseCode = -90006L;
        final PackBuffer unpack = new PackBuffer();
        unpack.setBytes(responseData.data);
        try {
            responseCode = unpack.readLong();
            try {
                if (unpack.available() < 1) {
                    throw new PackException(3, "PACK_LENGTH_ERROR");
                }
                if (!PackBuffer.checkType(unpack.readHeader().type, (byte)3)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                time.value = unpack.readString();
            } catch (PackException e1) {
                if ((int)responseCode != 0) {
                    respCode = (int)responseCode;
                }
                return respCode;
            }
        } catch (PackException e2) {
            return respCode;
        }
        return (int)responseCode;
    }

}
