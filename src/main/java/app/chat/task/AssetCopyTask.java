/*
 * Runs one of two jobs picked by $r8$classId. With 0 it wraps the UiMessage in f$0 in a
 * one-element list and publishes it on the callback's view model messageListData. With any other
 * value it copies each entry named in the list f$1 from the asset folder f$0 into
 * StickerAssets.stickerDir. Files are written directly; for a folder it creates the matching
 * directory and calls StickerAssets.copyAssets on the deeper asset path.
 */
package app.chat.task;

import android.content.res.AssetManager;

import androidx.camera.video.StringHelper;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel$MessageListCallback;

import ioutil.IoUtils;
import sticker.StickerAssets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;

public final /* synthetic */ class AssetCopyTask implements Runnable {
    /**
     * 0 picks the message-list branch; every other value picks the asset copy.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Serializable f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ AssetCopyTask(int i, Serializable serializable, Object obj) {
        this.$r8$classId = i;
        this.f$1 = obj;
        this.f$0 = serializable;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                BaseMessageViewModel$MessageListCallback callback = (BaseMessageViewModel$MessageListCallback) this.f$1;
                UiMessage message = (UiMessage) this.f$0;
                // getClass() only makes a null callback fail here, before the list is built.
                callback.getClass();
                ArrayList<UiMessage> arrayList = new ArrayList<>();
                arrayList.add(message);
                // LiveData.setValue must run on the main thread, so this branch is valid only when
                // run there.
                callback.this$0.messageListData.setValue(arrayList);
                return;
            default:
                AssetManager assets = StickerAssets.context.getResources().getAssets();
                String dir = (String) this.f$0;
                // Names with a dot are files and get copied; the others are folders and are copied recursively
                for (String name : (ArrayList<String>) this.f$1) {
                    if (name.contains(".")) {
                        InputStream input = null;
                        FileOutputStream output = null;
                        try {
                            String separator = File.separator;
                            input = assets.open(dir + separator + name);
                            // Strips the leading sticker folder from the target path. With dir
                            // "sticker/emoji" and name "a.png" the copy goes to
                            // stickerDir/emoji/a.png, while dir "sticker" alone fails the prefix
                            // test and gives stickerDir/a.png.
                            File file = dir.startsWith("sticker" + separator)
                                    ? new File(StickerAssets.stickerDir,
                                    dir.substring(dir.indexOf(separator) + 1) + separator + name)
                                    : new File(StickerAssets.stickerDir, name);
                            output = new FileOutputStream(file);
                            byte[] buffer = new byte[1024];
                            int read;
                            while ((read = input.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            // a file that cannot be copied is skipped
                        } finally {
                            // Runs on success and failure alike; input or output is still null
                            // when open or the FileOutputStream constructor threw.
                            IoUtils.closeQuietly(input, output);
                        }
                        continue;
                    }
                    File folder = dir.startsWith("sticker" + File.separator)
                            ? new File(StickerAssets.stickerDir,
                            dir.substring(dir.indexOf(File.separator) + 1) + File.separator + name)
                            : new File(StickerAssets.stickerDir, name);
                    // The directory has to exist before the recursive call writes files into it.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    StickerAssets.copyAssets(StringHelper.builderOf(dir).append(File.separator).append(name).toString());
                }
                return;
        }
    }
}
