/*
 * Writes base64 content from JS to a file in a Downloads "Ethiopia" folder and answers with the
 * saved path. From Android 10 (Q) the file goes through MediaStore Downloads via
 * openDownloadStream, which records the chosen folder in relativePath. Below Q it is written
 * straight into the public Downloads directory, with findAvailableDirectory choosing the folder
 * and findAvailableFileName a free name. Results are JSON objects with result "true" or "false".
 * failWithMessage sends the fail reply itself, so handle sends only the success reply. The
 * callback and relativePath fields hold the current call's state and are set before the helpers
 * read them.
 */
package app.bridge2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import logging.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import org.json.JSONObject;

@ApiPermissions(value = "saveFileToPhone")
public final class SaveFileHandler implements JsApiHandler {
    public JsCallback callback;
    public String relativePath;

    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        // Kept in a field because failWithMessage reads it from there.
        this.callback = callback;

        String base64String = params.optString("content");
        String fileName = params.optString("fileName", "");
        if (TextUtils.isEmpty(fileName)) {
            // The default name is the current time in milliseconds as a decimal string, with no
            // extension.
            fileName = new Date().getTime() + "";
        }

        // Rejects any name containing "..", which also covers "../". The same check runs again
        // after URL-decoding, so an encoded form such as "%2E%2E" is refused too.
        if (fileName.contains("..") || fileName.contains("../")) {
            this.callback.fail();
            return;
        }

        // Only the check uses the decoded name; the file is still created under the raw fileName.
        String decodeFileName = Uri.decode(fileName);
        if (decodeFileName.contains("..") || decodeFileName.contains("../")) {
            this.callback.fail();
            return;
        }

        // 将 Base64 编码的字符串解码为字节数组
        byte[] fileContents = Base64.decode(base64String, Base64.DEFAULT);
        // The decode above sits outside any try, so malformed base64 content has already thrown
        // out of handle by this point.
        Activity activity = context.getContainer().getHostActivity();
        JSONObject result;
        // 根据android版本存放文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // target 29
            try {
                // openDownloadStream sets relativePath as a side effect, and the success branch
                // below uses it to build the reported path.
                OutputStream outputStream = openDownloadStream(activity, fileName);
                if (outputStream == null) {
                    result = failWithMessage("Create file fail");
                } else {
                    try {
                        outputStream.write(fileContents, 0, fileContents.length);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    // Reports relativePath and the name, for example "Download/Ethiopia(1)/a.pdf"
                    // when the first folder's stream could not be opened.
                    result = buildSuccessResult(relativePath + "/" + fileName);
                }
            } catch (Exception e) {
                // Any exception here, including from write or close, becomes a generic "unknown
                // error" fail reply.
                result = failWithMessage("unknown error");
            }
        } else {
            // target 28
            try {
                File defaultPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                String path = defaultPath.getPath();
                // findAvailableDirectory creates the folder when needed. It returns null only when
                // all 10001 candidates exist as files rather than folders.
                path = findAvailableDirectory(path);

                if (TextUtils.isEmpty(path)) {
                    result = failWithMessage(fileName + " create failed");
                } else {
                    // Null only when all 10001 candidate names are already taken.
                    String filePath = findAvailableFileName(path, fileName);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        OutputStream outputStream = new FileOutputStream(file);
                        try {
                            outputStream.write(fileContents, 0, fileContents.length);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                        // Reports the directory path plus the name actually used, which may carry
                        // a "(n)" suffix.
                        result = buildSuccessResult(path + "/" + file.getName());
                    } else {
                        result = failWithMessage(fileName + " create failed");
                    }
                }
            } catch (Exception e) {
                result = failWithMessage("unknown error");
            }
        }

        // A "false" result has already sent fail inside failWithMessage, so only the success reply
        // is left to send here.
        String successResult = result.optString("result");
        if (TextUtils.equals(successResult, "true")) {
            this.callback.success(result);
        }
    }

    // Inserts the file into MediaStore Downloads, switching to numbered Download/Ethiopia(n) folders until a stream opens
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public OutputStream openDownloadStream(Activity activity, String fileName) {
        ContentResolver resolver = activity.getContentResolver();
        int i = 0;
        // Tries up to 10001 folders: i=0 gives Download/Ethiopia, i=1 gives Download/Ethiopia(1),
        // and so on up to Ethiopia(10000).
        while (i <= 10000) {
            if (i > 0) {
                relativePath = "Download/Ethiopia(" + i + ")";
            } else {
                relativePath = "Download/Ethiopia";
            }
            i++;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Downloads.RELATIVE_PATH, relativePath);
            contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);

            Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            try {
                return resolver.openOutputStream(uri);
            } catch (FileNotFoundException e) {
                // The row inserted for a folder whose stream failed to open is deleted before the
                // next folder is tried.
                resolver.delete(uri, null, null);
                e.toString();
                Logger.log();
            }
        }
        // Null makes handle fail with "Create file fail".
        return null;
    }

    /**
     * Sends the fail reply at once through the stored callback and also returns the object. Its
     * "false" result keeps handle from sending success as well.
     */
    public JSONObject failWithMessage(String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", "false");
            jsonObject.put("message", message);
            callback.fail(jsonObject);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        return jsonObject;
    }

    /**
     * Does not touch the callback; handle decides whether to send the object.
     */
    public static JSONObject buildSuccessResult(String filePath) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", "true");
            jsonObject.put("filePath", filePath);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        return jsonObject;
    }

    // Adds "(n)" before the extension until the name is not taken
    public static String findAvailableFileName(String path, String fileName) {
        String fullPath = (path + "/" + fileName);
        int i = 0;
        while (i <= 10000) {
            if (i > 0) {
                // Inserts the counter before the last dot, so "a.b.txt" with i=2 becomes
                // "a.b(2).txt". A name with no dot gets it at the end, as in "notes(2)".
                int lastIndexOf = fileName.lastIndexOf('.');
                if (lastIndexOf > -1) {
                    fullPath = new StringBuilder(path).append("/").append(fileName.substring(0, lastIndexOf)).append("(").append(i).append(")").append(fileName.substring(lastIndexOf)).toString();
                } else {
                    fullPath = path + "/" + fileName + "(" + i + ")";
                }
            }
            i++;
            File file = new File(fullPath);
            if (!file.exists()) {
                return fullPath;
            }
        }
        return null;
    }

    // Returns an Ethiopia folder, creating it or numbering it when a file blocks the name
    public static String findAvailableDirectory(String path) {
        String fullPath = path + "/Ethiopia";
        int i = 0;
        while (i <= 10000) {
            if (i > 0) {
                fullPath = path + "/Ethiopia(" + i + ")";
            }
            i++;
            File file = new File(fullPath);
            // A missing path is created with mkdir and returned. A path that exists as a plain
            // file is skipped for the next number.
            if (!file.exists()) {
                file.mkdir();
                return fullPath;
            } else if (file.isDirectory()) {
                return fullPath;
            }
        }
        return null;
    }
}
