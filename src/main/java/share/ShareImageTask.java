/*
 * Runs as a task. It decodes the base64 text, writes the bytes to a new file in the app cache
 * directory, then runs ImageShareTask on that file on the same thread.
 */
package share;

import android.app.Application;
import android.util.Base64;

import app.bridge2.ImageCallback;
import app.chat.task.ImageShareTask;
import logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a base64 image (with or without its data: prefix) to a cache file and shares that file. */
public final class ShareImageTask implements Runnable {
    private final String base64;
    private final ImageCallback callback;
    private final Application application;

    public ShareImageTask(String base64, ImageCallback callback, Application application) {
        this.base64 = base64;
        this.callback = callback;
        this.application = application;
    }

    @Override
    public void run() {
        // With no comma indexOf gives -1, so +1 gives 0 and the whole string is decoded; for
        // "data:image/png;base64,xyz" only "xyz" is decoded.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        // The millisecond timestamp names each file; the .jpg suffix is fixed whatever the image
        // format.
        File file = new File(application.getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            Logger.log();
            // If the write fails, the share is skipped and callback is not invoked here.
            return;
        }
        new ImageShareTask(application, file, callback).run();
    }
}
