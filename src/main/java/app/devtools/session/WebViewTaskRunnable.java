/*
 * Runs one of several actions chosen by kind, with the target and argument cast to the types that
 * kind expects. Kind 0 evaluates JavaScript in a mini-app WebView, 2 hands an output surface to a
 * surface processor, and 3 finishes a scheduler job. Any kind above 3 reads an image URI as
 * Base64, stores it in the upgrade activity's nrcFrontPath and then loads the photo on the UI
 * thread.
 */
package app.devtools.session;

import android.app.job.JobParameters;
import android.net.Uri;
import android.util.Log;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.huawei.astp.garsarex.engine.WebViewForMiniApp;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

import app.image.codec.BitmapCodec;
import app.listeners5.PhotoLoadRunnable;
import app.util3.PreferenceStore;

public final class WebViewTaskRunnable implements Runnable {

    public final Object target;
    public final Object arg;
    public final int kind;

    public WebViewTaskRunnable(int kind, Object target, Object arg) {

        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                WebViewForMiniApp webView = (WebViewForMiniApp) target;
                String code = (String) arg;
                try {
                    // The null callback discards the script's result, and a failure only logs the
                    // exception's class name.
                    webView.evaluateJavascript(code, null);

                } catch (Exception e) {
                    Log.e("WebViewForMiniApp", "runJavaScript failed, " + e.getClass().getSimpleName());
                }
                break;
            case 1:
                // Camera2CameraControlImpl.c's own internal code, merged here; nothing in the app builds this kind
                break;
            case 2:
                // The effect's processor gets the output surface; a processing failure is logged.
                try {
                    ((SurfaceProcessorWithExecutor) target).getProcessor().onOutputSurface((SurfaceOutput) arg);
                } catch (ProcessingException e) {
                    Log.e("SurfaceProcessor", "onOutputSurface failed", e);
                }
                break;
            case 3:
                // The upload has run, so the job is finished without a reschedule.
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) arg, false);
                break;
            default:
                UpgradeActivity upgradeActivity = (UpgradeActivity)target;
                Uri uriNrcFront = (Uri) arg;
                // The Base64 text gets a data URI prefix, giving a string such as
                // data:image/jpg;base64,<encoded bytes>. That string is saved in both the activity
                // field and the preference key nrcFront before the UI update is posted.
                upgradeActivity.nrcFrontPath = "data:image/jpg;base64," + BitmapCodec.readBase64FromUri(upgradeActivity, uriNrcFront);
                PreferenceStore.getInstance("").putString("nrcFront", upgradeActivity.nrcFrontPath, false);
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new PhotoLoadRunnable((UpgradeActivity) target, uriNrcFront, 1));
                break;
        }
    }
}
