package app.chat.task;

import androidx.camera.video.internal.audio.AudioSource;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageSendCallback;

import java.io.Serializable;

public final /* synthetic */ class AudioSourceTask implements Runnable {
    public final int kind;
    public final /* synthetic */ Serializable f$0;
    public final /* synthetic */ Object f$1;

    /**
     * The Serializable is stored in f$0. Case 0 takes a UiMessage and an ImageSendCallback
     * whose view model receives it; other values take a Throwable and an AudioSourceCallback.
     */
    public /* synthetic */ AudioSourceTask(int kind, Serializable serializable, Object callback) {
        this.kind = kind;
        this.f$1 = callback;
        this.f$0 = serializable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageSendCallback callback = (ImageSendCallback) this.f$1;
                UiMessage message = (UiMessage) this.f$0;
                // Sets LiveData, so this branch must run on the main thread.
                callback.viewModel.messageData.setValue(message);
                return;
            default:
                ((AudioSource.AudioSourceCallback) this.f$1).onError((Throwable) this.f$0);
                return;
        }
    }
}
