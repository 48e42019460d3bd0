/*
 * Receives SingleChat notifications pushed by the server and turns their packed payloads into
 * calls on two abstract methods. registerHandler binds the method names notifyMsg and
 * notifyAsstMsg to __notifyMsg and __notifyAsstMsg, each of which checks the field count, matches
 * every field's type tag in a fixed order, and only after a full decode calls the subclass. A
 * payload that fails any check returns 6 and never reaches the subclass; a decoded one returns
 * -90005.
 */
package chat.handler;

import com.drarivo.base.component.aace.handler.AaceInterface;
import com.drarivo.base.component.aace.packer.PackException;

import packer.PackBuffer;

public abstract class SingleChatReceiver extends AaceInterface {
    public abstract void notifyAsstMsg(String conv, int msgType, byte[] msg, long seq, long localSeq, int len);

    public abstract void notifyMsg(String conv, int msgType, byte[] msg, boolean isAsstMsg, long seq, long localSeq);

    public int __notifyAsstMsg(byte[] __reqData) {
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(__reqData);
        String conv;
        int msgType;
        byte[] msg;
        long seq;
        long localSeq;
        int len;
        try {
            // Kept in a local because it is checked twice: at least five fields are required, and
            // a sixth decides whether len is read.
            byte fieldCount = packBuffer.readFieldCount();
            if (fieldCount < 5) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            // Expected order is a string (tag 3), a long narrowed to int (tag 2), bytes (tag 8),
            // then two longs (tag 2) for seq and localSeq.
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            conv = packBuffer.readString();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            // Read as a long and narrowed to int, so only the low 32 bits are kept.
            msgType = (int) packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 8)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            msg = packBuffer.readBytes();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            seq = packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            localSeq = packBuffer.readLong();
            // The sixth field is optional
            if (fieldCount < 6) {
                // A five-field payload reports len as 0.
                len = 0;
            } else {
                if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                    throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                }
                len = (int) packBuffer.readLong();
            }
        } catch (PackException e) {
            return 6;
        }
        notifyAsstMsg(conv, msgType, msg, seq, localSeq, len);
        // Returned only after the subclass has handled the message.
        return -90005;
    }

    /**
     * Same scheme as __notifyAsstMsg but with at least six required fields, a boolean (tag 1) in
     * fourth place and no optional trailer.
     */
    public int __notifyMsg(byte[] __reqData) {
        PackBuffer packBuffer = new PackBuffer();
        packBuffer.setBuffer(__reqData);
        String conv;
        int msgType;
        byte[] msg;
        boolean isAsstMsg;
        long seq;
        long localSeq;
        try {
            if (packBuffer.readFieldCount() < 6) {
                throw new PackException(3, "PACK_LENGTH_ERROR");
            }
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 3)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            conv = packBuffer.readString();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            msgType = (int) packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 8)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            msg = packBuffer.readBytes();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 1)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            isAsstMsg = packBuffer.readBoolean();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            seq = packBuffer.readLong();
            if (!PackBuffer.matchType(packBuffer.readFieldHeader().type, (byte) 2)) {
                throw new PackException(5, "PACK_TYPEMATCH_ERROR");
            }
            localSeq = packBuffer.readLong();
        } catch (PackException e) {
            // Any missing field or wrong tag ends here, so notifyMsg never sees partly decoded
            // values.
            return 6;
        }
        notifyMsg(conv, msgType, msg, isAsstMsg, seq, localSeq);
        return -90005;
    }

    @Override
    public boolean registerHandler() {
        // Registration stops at the first failure, so if notifyMsg cannot be bound, notifyAsstMsg
        // is not attempted and false is returned.
        if (!aaceMgr_.registerMethod("SingleChat", "notifyMsg", this, "__notifyMsg")) {
            return false;
        }
        if (!aaceMgr_.registerMethod("SingleChat", "notifyAsstMsg", this, "__notifyAsstMsg")) {
            return false;
        }
        return true;
    }
}
