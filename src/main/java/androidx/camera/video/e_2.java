package androidx.camera.video;

import app.viewmodel3.RequestRepository;
import logging.Logger;

import com.huawei.kbz.chat.storage.ChatStorage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Serializable c;

    /**
     * The Serializable argument comes first but is stored in c, and obj goes to b. Callers must
     * keep that order.
     */
    public e_2(int i, Serializable serializable, Object obj) {
        this.a = i;
        this.b = obj;
        this.c = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // a selects which task this runnable performs
        switch (this.a) {
            case 0:
                // Recorder's own internal code, merged here; nothing in the app builds this kind
                return;
            case 1:
                String chatId = (String) this.c;
                ChatStorage chatStorage = (ChatStorage) this.b;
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
                String key = (String) this.b;
                HashMap hashMap = requestRepository.cache;
                hashMap.remove(key);
                ArrayList arrayList = (ArrayList) this.c;
                hashMap.put(key, arrayList);
                // The list stored in the cache and the list given to the api are the same
                // instance.
                requestRepository.api.insertAll(arrayList);
                return;
        }
    }
}
