package app.chat.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.huawei.kbz.chat.chat_room.view_model.message.VideoMessageViewModel;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import media.MediaFile;

/**
 * Prepares a chat video for sending: its first frame becomes the cover picture (a JPEG in the
 * app's cache), which is emitted as a MediaFile; a video whose frame cannot be read fails the
 * stream.
 */
public final class VideoCompressTask implements ObservableOnSubscribe<MediaFile> {
    public final VideoMessageViewModel viewModel;
    public final File file;
    public final Context context;

    public VideoCompressTask(VideoMessageViewModel viewModel, File file, Context context) {
        this.viewModel = viewModel;
        this.file = file;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<MediaFile> emitter) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                emitter.onError(new IllegalStateException("no frame in " + file.getName()));
                return;
            }
            File cover = new File(context.getCacheDir(), "VID_cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            emitter.onNext(new MediaFile(cover.getPath()));
            emitter.onComplete();
        } finally {
            retriever.release();
        }
    }
}
