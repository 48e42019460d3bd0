/*
 * Keeps one shared client for the SingleChat service and packs outgoing messages for it.
 * getInstance builds the instance lazily under the static lock, and sendMessage sizes a byte
 * array, writes tagged fields into it and sends it asynchronously, with the reply decoded by a
 * LongPairDecodeHandler.
 */
package chat.handler;

import app.event.PayloadUtil;

import com.drarivo.base.component.aace.handler.ClientHandler;

import java.util.concurrent.locks.ReentrantLock;

import packer.PackBuffer;

public final class SingleChatManager extends ClientHandler {
    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Volatile so the unlocked first read in getInstance sees a fully built instance.
     */
    public static volatile SingleChatManager instance = null;

    public static SingleChatManager getInstance() {
        SingleChatManager singleChatManager = instance;
        if (singleChatManager != null) {
            return singleChatManager;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // Checked again under the lock because another thread may have created the instance
            // between the first check and lock().
            SingleChatManager singleChatManager2 = instance;
            if (singleChatManager2 != null) {
                return singleChatManager2;
            }
            instance = new SingleChatManager();
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void sendMessage(String chatItemId, int messageType, byte[] data, boolean isAsstMsg, String assUid, LongPairDecodeHandler longPairDecodeHandler) {
        PackBuffer packBuffer = new PackBuffer();
        // The assistant uid field is only sent when it is not empty
        byte fieldCount = "".equals(assUid) ? (byte) 4 : (byte) 5;
        // The array is sized before writing; the 6 covers one-byte items such as the tags 2, 8 and
        // 1 and the flag byte written below.
        int packLength = PackBuffer.stringSize(chatItemId) + 6;
        packLength = PackBuffer.intSize(messageType) + packLength;
        packLength = PackBuffer.bytesSize(data) + packLength;
        if (fieldCount != 4) {
            // One byte for the tag 3 written before assUid.
            packLength++;
            packLength += PackBuffer.stringSize(assUid);
        }
        byte[] bArr = new byte[packLength];
        PayloadUtil.writeFrame(packBuffer, bArr, fieldCount, (byte) 3, chatItemId);
        packBuffer.writeByte((byte) 2);
        packBuffer.writeInt(messageType);
        packBuffer.writeByte((byte) 8);
        packBuffer.writeBytes(data);
        packBuffer.writeByte((byte) 1);
        packBuffer.writeByte(isAsstMsg ? (byte) 1 : (byte) 0);
        if (fieldCount != 4) {
            packBuffer.writeByte((byte) 3);
            packBuffer.writeString(assUid);
        }
        asyncCall("SingleChat", "sendMsg", bArr, longPairDecodeHandler, 10000, true);
    }
}
