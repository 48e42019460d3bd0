/*
 * Result contract for choosing files: either a failure message, or the chosen URIs together with
 * the activity.
 */
package app.api2;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;

public interface FileChooseCallback {

    void fail(String message);

    void success(ArrayList<Uri> uris, Activity activity);
}
