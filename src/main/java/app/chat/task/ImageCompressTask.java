/*
 * Picks the image file to send and emits it through an RxJava emitter, and separately runs a
 * transport event through a DefaultScheduler as a synchronization guard's critical section.
 * subscribe first uses ChatUtils.runOnMainThread to post an ImageTaskRunnable of kind 0, so the
 * pending UiMessage reaches the view model. For files over 1 MB it then decodes, downsamples and
 * writes a new JPEG under the storage image directory, and emits that file instead of the
 * original. f$0 to f$2 hold the view model, message and file for subscribe, or the scheduler,
 * transport context and event for execute.
 */
package app.chat.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.chat3.ChatUtils;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;

import logging.Logger;
import disk.UriPermissionChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Serves two roles: a(emitter) prepares an image file for sending, and execute() forwards to
 * DefaultScheduler. What f$0 to f$2 hold depends on which role is used.
 */
public final /* synthetic */ class ImageCompressTask implements io.reactivex.rxjava3.core.ObservableOnSubscribe, SynchronizationGuard.CriticalSection {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ ImageCompressTask(Object first, Object second, Object third) {
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        BaseMessageViewModel viewModel = (ImageMessageViewModel) this.f$0;
        viewModel.getClass();
        Logger.log();
        if (viewModel.messageData != null) {
            // The runnable's kind 0 sets messageData to this message, so the message is published
            // before compression starts.
            ChatUtils.runOnMainThread(new ImageTaskRunnable(0, (UiMessage) this.f$1, viewModel));
        }
        File file = (File) this.f$2;
        // images over 1 MB are re-encoded at a quarter of the sample size
        if (file.length() > 0L && file.length() > 1048576L) {
            try {
                File imageDir = UriPermissionChecker.getStorageDirectory("/walletapp/image/");
                imageDir.mkdirs();
                // The output is named after the current time in milliseconds.
                String path = imageDir.getPath() + "/IMG_walletapp" + System.currentTimeMillis() + ".jpg";
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                Bitmap scaled;
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    scaled = null;
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Each dimension is divided by 4, so a 4000x3000 bitmap decodes to 1000x750.
                    options.inSampleSize = 4;
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The full bitmap is re-encoded to bytes only so decodeByteArray can apply the
                    // sample size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] bytes = stream.toByteArray();
                    scaled = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                }
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, output);
                byte[] data = output.toByteArray();
                FileOutputStream fileOutput = new FileOutputStream(path);
                try {
                    fileOutput.write(data);
                    fileOutput.flush();
                } finally {
                    fileOutput.close();
                }
                file = new File(path);
            } catch (Exception e) {
                // Any exception thrown in the block is logged and leaves file pointing at the
                // original, which is then emitted.
                e.getMessage();
                Logger.log();
            }
        }
        // Emission is skipped when the subscriber has already disposed.
        if (!emitter.isDisposed()) {
            emitter.onNext(file);
        }
    }

    @Override
    public final Object execute() {
        // The event is handed to the scheduler, which stores it and schedules its upload.
        TransportContext transportContext = (TransportContext) this.f$1;
        ((DefaultScheduler) this.f$0).schedule(transportContext, (EventInternal) this.f$2, error -> { });
        // The critical section yields no value.
        return null;
    }
}
