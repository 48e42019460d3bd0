/*
 * Opens a mini app page on the given activity, taking the page from the "pageUrl" entry of params
 * and handing the callback on to openPage.
 */
package miniapp;

import android.app.Activity;
import android.util.Log;

import app.disk.MiniApp;
import app.host.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class StartAppRunnable implements Runnable {
  public final Activity activity;

  public final JSONObject params;

  public final ResultCallback callback;

  public final MiniApp client;

  public StartAppRunnable(Activity activity, JSONObject params,
      ResultCallback callback, MiniApp client) {
    this.activity = activity;
    this.params = params;
    this.callback = callback;
    this.client = client;
  }

  @Override
  public final void run() {
    // If the key is absent or cannot be read as a string, url stays empty and openPage is still
    // called with it. params must not be null.
    String url = "";
    if (params.has("pageUrl")) {
      try {
        url = params.getString("pageUrl");
      } catch (JSONException e) {
        Log.e("GarsarexClient", "params json parse error");
      }
    }
    client.openPage(activity, url, params, callback);
  }

}
