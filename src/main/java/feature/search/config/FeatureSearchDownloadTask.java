/*
 * Runs on a background thread and copies a URL's body into FeatureSearchData.json under the app's
 * external files directory, inside a subfolder named after the package. Any earlier copy of the
 * file is replaced. After the copy, it serializes the config's search-content settings with Gson
 * and saves them in shared preferences under HOME_SEARCHCONFIG. doInBackground returns true only
 * when both steps finish and the streams close. An Exception closes any open stream and yields
 * false, while any other Throwable is rethrown after the same closing. onSuccess receives that
 * Boolean.
 */
package feature.search.config;

import app.holder.AppHolder;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import logging.Logger;

/**
 * Background task for downloading the feature search JSON data.
 */
public final class FeatureSearchDownloadTask extends ThreadUtils.SimpleTask {

  public final FeatureSearchHolder owner;
  public final String url;
  public final BasicConfigResp config;

  public FeatureSearchDownloadTask(FeatureSearchHolder owner, String url, BasicConfigResp config) {
    super();
    this.owner = owner;
    this.url = url;
    this.config = config;
  }

  @Override
  public final Object doInBackground() throws Throwable {
    String url = this.url;
    BasicConfigResp config = this.config;
    FeatureSearchHolder owner = this.owner;

    // This dereferences owner, so a null owner fails here with a NullPointerException before any
    // network work starts.
    owner.getClass();
    Logger.log();
    boolean success = false;

    InputStream inputStream = null;
    OutputStream outputStream = null;
    FileOutputStream fileOut;
    try {
      // Open connection and retrieve input stream
      URL urlObj = new URL(url);
      URLConnection urlConnection = urlObj.openConnection();
      inputStream = urlConnection.getInputStream();

      // Prepare target directory and file
      File externalFilesDir =
          new File(
              AppHolder.getInstance().app.getExternalFilesDir(null),
              AppHolder.getInstance().app.getPackageName());
      // The resulting path is <externalFilesDir>/<packageName>/FeatureSearchData.json.
      File targetFile = new File(externalFilesDir, "FeatureSearchData.json");

      if (!externalFilesDir.exists()) {
        externalFilesDir.mkdirs();
      }
      // The old file is removed and a new empty one is created, so no earlier content survives.
      if (targetFile.exists()) {
        targetFile.delete();
      }
      targetFile.createNewFile();

      // Read stream and copy to file
      byte[] buffer = new byte[1024];
      fileOut = new FileOutputStream(targetFile);
      outputStream = fileOut;

      int readBytes;
      // read returns -1 at end of stream, and only readBytes are written, so a short last chunk
      // carries no stale buffer bytes; a 2500-byte body is copied as 1024, 1024 and 452.
      while ((readBytes = inputStream.read(buffer)) != -1) {
        fileOut.write(buffer, 0, readBytes);
      }

      // Serialize the search config and store it under HOME_SEARCHCONFIG
      String jsonContent = GsonUtils.toJson(config.getJsonContent().getSearchContentConfig());
      // This runs only after the whole copy. If the config lookup fails here, the Exception branch
      // returns false even though the file is already written.
      SPUtils.getInstance("").put("HOME_SEARCHCONFIG", jsonContent);
    } catch (Exception e) {
      e.getMessage();
      Logger.log();
      // outputStream stays null until the file stream opens, so a failure during connecting or
      // file setup closes only the input stream.
      if (outputStream != null) {
        outputStream.close();
      }
      if (inputStream != null) {
        inputStream.close();
      }
      return success;
    } catch (Throwable t) {
      if (outputStream != null) {
        outputStream.close();
      }
      if (inputStream != null) {
        inputStream.close();
      }
      throw t;
    }

    // Close streams
    fileOut.close();
    inputStream.close();
    success = true;

    return success;
  }

  @Override
  public final void onSuccess(Object result) {
    Boolean isSuccess = (Boolean) result;
  }
}
