package androidx.camera.video;

import app.viewmodel3.RequestRepository;
import logging.Logger;

import com.huawei.kbz.chat.storage.ChatStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class StorageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    /**
     * The Serializable argument comes first but is stored in payload, and obj goes to target. Callers must
     * keep that order.
     */
    public StorageTask(int i, Serializable serializable, Object obj) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which task this runnable performs
        switch (this.kind) {
            case 0:
                // Recorder's own internal code, merged here; nothing in the app builds this kind
                return;
            case 1:
                String chatId = (String) this.payload;
                ChatStorage chatStorage = (ChatStorage) this.target;
                chatStorage.getClass();
                try {
                    chatStorage.messageDao.deleteByOwnerChatId(chatId);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    Logger.report();
                    return;
                }
            default:
                // The cache used here is the shared holder instance, not a field of this runnable.
                RequestRepository requestRepository = RequestRepository.Holder.instance;
                String key = (String) this.target;
                HashMap hashMap = requestRepository.cache;
                hashMap.remove(key);
                ArrayList arrayList = (ArrayList) this.payload;
                hashMap.put(key, arrayList);
                // The list stored in the cache and the list given to the api are the same
                // instance.
                requestRepository.api.insertAll(arrayList);
                return;
        }
    }
}
