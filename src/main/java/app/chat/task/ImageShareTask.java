package app.chat.task;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.bridge2.ImageCallback;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.EditMessageViewModel;

import logging.Logger;

import java.io.File;
import java.io.Serializable;

public final /* synthetic */ class ImageShareTask implements Runnable {
    public final int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Serializable f$1;

    /**
     * Sets kind to 1 so run() takes the share branch with the application context and the
     * image file.
     */
    public /* synthetic */ ImageShareTask(Application application, File file, ImageCallback imageCallback) {
        this.kind = 1;
        this.f$0 = application;
        this.f$1 = file;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EditMessageViewModel) this.f$0).messageData.setValue((UiMessage) this.f$1);
                return;
            default:
                File file = (File) this.f$1;
                // A missing file is never shared and ends in the log call below.
                boolean exists = file.exists();
                boolean shared = false;
                if (exists) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context context = (Application) this.f$0;
                    // getUriForFile throws for a file outside the provider's configured paths;
                    // that exception is caught below.
                    try {
                        Uri uri = sdkInt >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file)
                                : Uri.fromFile(file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // grant read access to the shared file
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent chooser = Intent.createChooser(intent, "");
                        // started from an application context, so it needs a new task
                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooser);
                        shared = true;
                    } catch (Exception e) {
                        // reported below as a failed share
                    }
                }
                if (!shared) {
                    Logger.log();
                    return;
                }
                return;
        }
    }

    /**
     * Sets kind to 0: run() sets the message on the edit view model's messageData.
     */
    public /* synthetic */ ImageShareTask(EditMessageViewModel viewModel, UiMessage uiMessage) {
        this.kind = 0;
        this.f$0 = viewModel;
        this.f$1 = uiMessage;
    }
}
