/*
 * Contract with a single method that receives an ActivityResult, shaped like
 * ActivityResultCallback2.
 */
package app.events;

import androidx.activity.result.ActivityResult;

public interface ResultListener {
    void onResult(ActivityResult result);
}
