/*
 * Receives the server's GroupChat notifyMsg push: registerHandler asks aaceMgr_ to route it to
 * __notifyMsg, which decodes seven tagged fields from the raw bytes into locals and only then
 * calls the subclass's notifyMsg. Because decoding finishes before delivery, notifyMsg never sees
 * a partly decoded message.
 */
package com.belrebex.protocol.groupchat;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

import packer.PackBuffer;

/**
 * Group messages the server pushes. __notifyMsg decodes its payload and returns 6 when it cannot;
 * otherwise it calls notifyMsg and returns -90005.
 */
public abstract class GroupChatInterface extends AaceInterface {
    /**
     * Subclasses receive the seven decoded fields in the order they appear on the wire.
     */
    public abstract void notifyMsg(long groupId, String fromUid, int msgType, byte[] content, boolean needFeedBack,
            long msgId, long fromTimeMs);

    public int __notifyMsg(byte[] __reqData) {
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(__reqData);
        long groupId;
        String fromUid;
        int msgType;
        byte[] content;
        boolean needFeedBack;
        long msgId;
        long fromTimeMs;
        try {
            // At least seven fields are required; any fields after the seventh are left unread.
            if (packBuffer.readFieldCount() < 7) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Each field's header type must match before its value is read; in this method tag 2
            // precedes readLong, 3 readString, 8 readBytes and 1 readBoolean.
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            groupId = packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            fromUid = packBuffer.readString();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // The long is narrowed to int, so any bits above the low 32 are dropped.
            msgType = (int) packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 8)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            content = packBuffer.readBytes();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            needFeedBack = packBuffer.readBoolean();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            msgId = packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            fromTimeMs = packBuffer.readLong();
        } catch (PackException e) {
            // Any decode error ends here, before notifyMsg is called, and shows only in the return
            // code.
            return 6;
        }
        notifyMsg(groupId, fromUid, msgType, content, needFeedBack, msgId, fromTimeMs);
        return -90005;
    }

    @Override
    public boolean registerHandler() {
        // The handler is named by the string "__notifyMsg", so that string and the method name
        // above must stay in step.
        return aaceMgr_.registerMethod("GroupChat", "notifyMsg", this, "__notifyMsg");
    }
}
