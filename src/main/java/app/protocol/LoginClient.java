package app.protocol;

import app.event.PayloadUtil;
import response.Response2;
import packer.PackBuffer;

import com.drarivo.base.component.aace.packer.PackException;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide single client that sends requests to the "IMLogin" service.
 */
public final class LoginClient extends com.drarivo.base.component.aace.handler.ClientHandler {
    public static final ReentrantLock lock = new ReentrantLock();
    public static LoginClient instance = null;

    /**
     * The fast path returns an existing instance without locking. The second check under the lock
     * stops two threads from both creating one.
     */
    public static LoginClient getInstance() {
        LoginClient instance3 = instance;
        if (instance3 != null) {
            return instance3;
        }
        lock.lock();
        LoginClient instance4 = instance;
        if (instance4 != null) {
            lock.unlock();
            return instance4;
        }
        instance = new LoginClient();
        lock.unlock();
        return instance;
    }

    // Sends "hwTokenLogin" with the token and, when languageType is non-zero, the extra int field;
    // on success the reply is unpacked into tokenLoginData.
    public final int tokenLogin(String token, int languageType, TokenLoginData tokenLoginData) {
        int msgId;
        PackBuffer buf = new PackBuffer();
        // Type 2 carries the token and version only. Type 3 adds languageType, which is sent only when it is
        // non-zero.
        byte msgType = (byte) 2;
        if (languageType != 0) {
            msgType = (byte) 3;
        }
        // The size must equal what writeFrame and the writes below produce exactly. Adding a field
        // means growing this sum.
        int bufferSize = PackBuffer.sizeOfString(token) + 3 + PackBuffer.sizeOfString("1.2.0");
        if (msgType != (byte) 2) {
            bufferSize = bufferSize + 1 + PackBuffer.sizeOfVarint(languageType);
        }
        byte[] bArr = new byte[bufferSize];
        PayloadUtil.writeFrame(buf, bArr, msgType, (byte) 3, token);
        buf.writeType((byte) 3);
        buf.writeString("1.2.0");
        if (msgType != (byte) 2) {
            buf.writeType((byte) 2);
            buf.writeInt(languageType);
        }
        Response2 invoke = invoke("IMLogin", "hwTokenLogin", bArr, 10000, true);
        int result = invoke.code;
        if (result == 0) {
            PackBuffer buf2 = new PackBuffer();
            buf2.setBuffer(invoke.body);
            result = -90006;
            try {
                msgId = (int) buf2.readVarint();
                try {
                    if (buf2.fieldCount() < 1) {
                        throw new PackException(3, "PACK_LENGTH_ERROR");
                    }
                    if (!PackBuffer.matchesType(buf2.peekTag().type, (byte) 6)) {
                        throw new PackException(5, "PACK_TYPEMATCH_ERROR");
                    }
                    // If this throws partway through, tokenLoginData may already be partly filled.
                    tokenLoginData.unpackData(buf2);
                    return msgId;
                } catch (PackException e2) {
                    // A non-zero result code is still reported when the body is malformed
                    if (msgId != 0) {
                        return msgId;
                    }
                }
            } catch (PackException e3) {
                // Unreadable result code: stays -90006
            }
        }
        return result;
    }
}
