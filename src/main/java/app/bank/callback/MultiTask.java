/*
 * Runs one of several deferred jobs chosen by taskId, with target cast to what that job needs. Job
 * 0 shows the keyboard on the bank account field. Job 1 appends the text of a StringBuilder to a
 * rolling CSV log in a logger folder under a cache directory. Jobs 2 and 3 return at once, and any
 * other id reports a font-loading failure to a JavaScript callback. Any Throwable, checked ones
 * included, is rethrown unchanged through sneakyThrow.
 */
package app.bank.callback;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.host.JsCallback;
import common.AppContext;

import com.huawei.bank.link.LinkYourBankAccountActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

public final class MultiTask implements Runnable {
    public final int taskId;
    public final Object target;

    public MultiTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.taskId) {
                case 0:
                    com.blankj.utilcode.util.KeyboardUtils.showSoftInput(((LinkYourBankAccountActivity) this.target).binding.inputBankAccountNumber.getEditText());
                    return;
                case 1:
                    StringBuilder content = (StringBuilder) this.target;
                    StringBuilder sb = new StringBuilder();
                    Context context = AppContext.context;
                    String externalStorageState = Environment.getExternalStorageState();
                    String dirPath = "";
                    // Without mounted external storage the internal cache directory is used.
                    // Otherwise the external cache directory is used, falling back to the external
                    // storage root when it is unavailable.
                    if (externalStorageState == null || !externalStorageState.equals("mounted")) {
                        if (context.getCacheDir() != null) {
                            dirPath = context.getCacheDir().getAbsolutePath();
                        }
                    } else {
                        File externalCacheDir = context.getExternalCacheDir();
                        if (externalCacheDir != null) {
                            dirPath = externalCacheDir.getAbsolutePath();
                        }
                        if (TextUtils.isEmpty(dirPath)) {
                            dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        }
                    }
                    String path = sb.append(dirPath).append(File.separator).append("logger").toString();
                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Append to the last existing log file while it is under 500 KB, otherwise start the next one.
                    int i = 0;
                    // Example: with logs_0 to logs_2 present, the loop ends with i at 3, file3 at
                    // logs_2 and file2 at logs_3. logs_2 is reused if it holds under 512000 bytes;
                    // otherwise logs_3 is created.
                    File file2 = new File(file, "logs_0.csv");
                    File file3 = null;
                    while (file2.exists()) {
                        i++;
                        file3 = file2;
                        file2 = new File(file, "logs_" + i + ".csv");
                    }
                    if (file3 != null && file3.length() < 512000) {
                        file2 = file3;
                    }
                    FileWriter fileWriter = null;
                    try {
                        // Opening in append mode keeps earlier entries. An IOException is
                        // swallowed after a best-effort close, so a failed write drops this chunk
                        // without notice.
                        fileWriter = new FileWriter(file2, true);
                        fileWriter.append(content.toString());
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e) {
                        if (fileWriter != null) {
                            try {
                                fileWriter.flush();
                                fileWriter.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    return;
                case 2:
                    // kind 2: SurfaceEdge.a's own internal runnable, merged here; nothing in the app builds this kind
                    return;
                case 3:
                    // kind 3: ContentLoadingProgressBar.d's own internal runnable, merged here; nothing in the app builds this kind
                    return;
                default:
                    ((JsCallback) this.target).fail(new JSONObject().put("errMsg", "loadFontFace failed.").put("status", "error"));
                    return;
            }
        } catch (Throwable thrown) {
            // Throwing the call's result only satisfies the compiler; sneakyThrow throws before it
            // could return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as is, without
        // wrapping or a throws clause.
        throw (T) thrown;
    }
}
