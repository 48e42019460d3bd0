package com.belrebex.protocol.servicenum;

import transport.Response2;

import packer.PackBuffer;

import holder.BooleanOutHolder;
import holder.IntOutHolder;
import holder.LongHolder;
import holder.StringHolder;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.ArrayList;

/**
 * 服务号管理
 */
public class ServiceNumMgrClient extends com.drarivo.base.component.aace.handler.AudioFileSendCallback {

    /**
     * Decodes a leave-message list reply: an int total, a list of LeaveMsgInfo, then a message
     * string, in that wire order. oTotalOut, oMsgsOut and oMsgOut must be non-null, since only
     * PackException is caught here. Items are appended, so entries already in oMsgsOut stay in
     * front of the decoded ones.
     */
    public static int __unpackGetLeaveMsgList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<LeaveMsgInfo> oMsgsOut, StringHolder oMsgOut) {
        // -90006 is what comes back when even the leading result code cannot be read.
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        // A nonzero transport code is returned as is, before any byte is read, and every output is
        // left untouched.
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            // The server result code leads every reply and is read outside the main try. A body
            // that stops right after it still returns that code if it is nonzero.
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            // The minimum equals the number of fields read below, three here, so a body holding
            // only the result code fails before any tag is read.
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Each field is preceded by a tag whose type must match the read that follows it. Here
            // 2 comes before an integer, 4 before a counted list and 3 before a string. Fields are
            // read strictly in this order, so reordering these blocks breaks decoding of replies
            // packed in the server's order.
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The wire value is a long; the cast keeps only its low 32 bits.
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            // 10485760 is 10 * 1024 * 1024. Negative counts and counts above this are rejected
            // before ensureCapacity, so a corrupt count cannot request a huge allocation. Zero is
            // allowed and adds nothing.
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final LeaveMsgInfo oMsgsOut_n_i = new LeaveMsgInfo();
                // Each element unpacks its own fields from the shared buffer and advances it. A
                // failure inside stops the loop with the earlier elements already added to the
                // list.
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            // A parse failure after the result code was read keeps a nonzero server code as the
            // return value, so the caller cannot tell it apart from a well-formed error reply.
            // Only when the server reported 0 does a broken body turn into -90006. Holders and
            // lists may already contain the fields decoded before the failure.
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same layout as __unpackGetLeaveMsgList, with ApproveBasicInfo items.
     */
    public static int __unpackGetMyApplicationList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ApproveBasicInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ApproveBasicInfo oMsgsOut_n_i = new ApproveBasicInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same layout as __unpackGetLeaveMsgList, with PicMaterialInfo items.
     */
    public static int __unpackGetPicMaterialList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<PicMaterialInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final PicMaterialInfo oMsgsOut_n_i = new PicMaterialInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * The preset-cause reply holds a single list of strings and nothing else: no total and no
     * trailing message.
     */
    public static int __unpackGetPresetCause(Response2 oRes2, ArrayList<String> oCausesOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            // Only one field follows, so one byte is the minimum here.
            if (pbuf.remaining() < 1) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oCausesOut_n = (int)pbuf.readLong();
            if (oCausesOut_n > 10485760 || oCausesOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oCausesOut.ensureCapacity(oCausesOut_n);
            for (int i = 0; i < oCausesOut_n; i++) {
                // Strings are read directly, with no per-item tag check.
                final String oCausesOut_n_i = pbuf.readString();
                oCausesOut.add(oCausesOut_n_i);
            }
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * The essay list comes first, followed by a finish flag and then the message string; there is
     * no total.
     */
    public static int __unpackGetPubEssayList(Response2 oRes2, ArrayList<EssayInfo> oEssaysOut, BooleanOutHolder oFinishOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oEssaysOut_n = (int)pbuf.readLong();
            if (oEssaysOut_n > 10485760 || oEssaysOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oEssaysOut.ensureCapacity(oEssaysOut_n);
            for (int i = 0; i < oEssaysOut_n; i++) {
                final EssayInfo oEssaysOut_n_i = new EssayInfo();
                oEssaysOut_n_i.unpackData(pbuf);
                oEssaysOut.add(oEssaysOut_n_i);
            }
            // Tag type 1 precedes the boolean finish flag.
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oFinishOut.value = pbuf.readBoolean();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decodes one PubRecord structure followed by an info string.
     */
    public static int __unpackGetPubRecordDetail(Response2 oRes2, PubRecord oRecordOut, StringHolder oInfoOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Tag type 6 precedes a nested structure that decodes itself through unpackData and
            // leaves the buffer positioned at the next tag.
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oRecordOut = ((oRecordOut != null) ? oRecordOut : new PubRecord());
            oRecordOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oInfoOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same layout as __unpackGetLeaveMsgList, with PubRecord items.
     */
    public static int __unpackGetPubRecordList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<PubRecord> oRecordsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oRecordsOut_n = (int)pbuf.readLong();
            if (oRecordsOut_n > 10485760 || oRecordsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oRecordsOut.ensureCapacity(oRecordsOut_n);
            for (int i = 0; i < oRecordsOut_n; i++) {
                final PubRecord oRecordsOut_n_i = new PubRecord();
                oRecordsOut_n_i.unpackData(pbuf);
                oRecordsOut.add(oRecordsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decodes one ServiceNumBasicMgr structure (tag 6) followed by the message string; the minimum
     * of two matches these two fields.
     */
    public static int __unpackGetServiceNumBaiscByMgr(Response2 oRes2, ServiceNumBasicMgr oServiceNumOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumOut = ((oServiceNumOut != null) ? oServiceNumOut : new ServiceNumBasicMgr());
            oServiceNumOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decodes one ServiceNumButtonInfo structure (tag 6) followed by the message string.
     */
    public static int __unpackGetServiceNumButtons(Response2 oRes2, ServiceNumButtonInfo oServiceNumButtonsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumButtonsOut = ((oServiceNumButtonsOut != null) ? oServiceNumButtonsOut : new ServiceNumButtonInfo());
            oServiceNumButtonsOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decodes two integers and a message string. Both integers carry tag type 2, but only the
     * second is cast to int.
     */
    public static int __unpackGetServiceNumId(Response2 oRes2, LongHolder oServiceNumIdOut, IntOutHolder oActivityCntOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The service number id keeps the full long value, with no truncation.
            oServiceNumIdOut.value = pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The activity count keeps only the low 32 bits of the wire value.
            oActivityCntOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same layout as __unpackGetLeaveMsgList, with ServiceNumMsgInfo items.
     */
    public static int __unpackGetServiceNumMsgList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ServiceNumMsgInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ServiceNumMsgInfo oMsgsOut_n_i = new ServiceNumMsgInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * After the total comes a single ServiceNumUserMsg structure rather than a counted list, then
     * the message string.
     */
    public static int __unpackGetServiceNumUserMsgList(Response2 oRes2, IntOutHolder oTotalOut, ServiceNumUserMsg oServiceNumUserMsgOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            // Tag 6 here means one nested structure; a list tag (4) at this position fails the
            // match.
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)6)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oServiceNumUserMsgOut = ((oServiceNumUserMsgOut != null) ? oServiceNumUserMsgOut : new ServiceNumUserMsg());
            oServiceNumUserMsgOut.unpackData(pbuf);
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * The timer record reply has no total, so two fields follow and two bytes is the minimum.
     */
    public static int __unpackGetTimerPubRecordList(Response2 oRes2, ArrayList<PubRecord> oRecordsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oRecordsOut_n = (int)pbuf.readLong();
            if (oRecordsOut_n > 10485760 || oRecordsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oRecordsOut.ensureCapacity(oRecordsOut_n);
            for (int i = 0; i < oRecordsOut_n; i++) {
                final PubRecord oRecordsOut_n_i = new PubRecord();
                oRecordsOut_n_i.unpackData(pbuf);
                oRecordsOut.add(oRecordsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Same layout as __unpackGetLeaveMsgList, with ApproveBasicInfo items, matching
     * __unpackGetMyApplicationList.
     */
    public static int __unpackGetTodoList(Response2 oRes2, IntOutHolder oTotalOut, ArrayList<ApproveBasicInfo> oMsgsOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            if (pbuf.remaining() < 3) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oTotalOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)4)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            final int oMsgsOut_n = (int)pbuf.readLong();
            if (oMsgsOut_n > 10485760 || oMsgsOut_n < 0) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            oMsgsOut.ensureCapacity(oMsgsOut_n);
            for (int i = 0; i < oMsgsOut_n; i++) {
                final ApproveBasicInfo oMsgsOut_n_i = new ApproveBasicInfo();
                oMsgsOut_n_i.unpackData(pbuf);
                oMsgsOut.add(oMsgsOut_n_i);
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }

    /**
     * Decodes a single int count followed by the message string.
     */
    public static int __unpackGetTodoNum(Response2 oRes2, IntOutHolder oNumOut, StringHolder oMsgOut) {
        int nRet = -90006;
        int nAceRetCode = oRes2.code;
        if (nAceRetCode != 0) {
            return nAceRetCode;
        }
        PackBuffer pbuf = new PackBuffer();
        pbuf.setData(oRes2.data);
        try {
            nRet = (int)pbuf.readLong();
        } catch (PackException e2) {
            return nRet;
        }
        try {
            // Two fields follow, the count and the message, so two bytes is the minimum.
            if (pbuf.remaining() < 2) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oNumOut.value = (int)pbuf.readLong();
            if (!PackBuffer.typeMatch(pbuf.readTag().type, (byte)3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            oMsgOut.value = pbuf.readString();
            return nRet;
        } catch (PackException e) {
            return (nRet != 0) ? nRet : -90006;
        }
    }
}
