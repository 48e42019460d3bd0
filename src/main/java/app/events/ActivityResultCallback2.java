/*
 * Contract with a single method that receives an ActivityResult.
 */
package app.events;

import androidx.activity.result.ActivityResult;

public interface ActivityResultCallback2 {
    void onResult(ActivityResult result);
}
