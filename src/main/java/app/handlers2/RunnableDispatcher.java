/*
 * Runs one deferred task chosen by the integer action code, casting target to what that code
 * expects. The tasks show a long toast with the cache resource tip, cancel a scheduled future,
 * finish the barcode scanner's activity, or hide the SMS code field's keyboard; any other code
 * routes to a URI.
 */
package app.handlers2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;


import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;

import app.router.Router;

import com.journeyapps.barcodescanner.CaptureManager;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledFuture;

public final class RunnableDispatcher implements Runnable {

  // 决定 run() 执行哪个分支
  public final int action;

  public final Object target;

  public RunnableDispatcher(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0: {
        GarsarexCacheResourceManager manager = (GarsarexCacheResourceManager) target;
        Context ctx = manager.getActivity();
        // The tip string is read through the manager's activity, which is also the toast's
        // context.
        String tip = ctx.getString(
            com.huawei.astp.garsarex.R.string.garsarex_start_cache_resource_tip
        );
        Toast.makeText(ctx, tip, Toast.LENGTH_LONG).show();
        return;
      }

      case 1: {
        // The input future is done, so its pending timeout is cancelled.
        ScheduledFuture<?> future = (ScheduledFuture<?>) target;
        // Passing true interrupts the task if it is already running.
        future.cancel(true);
        return;
      }

      case 2: {
        Log.d("g", "Finishing due to inactivity");
        // The scanner's activity finishes; the library keeps the field private.
        try {
          // getDeclaredField looks only at CaptureManager's own fields, so target must be a
          // CaptureManager; if the field is not found, the catch only logs it.
          Field activity = CaptureManager.class.getDeclaredField("activity");
          activity.setAccessible(true);
          ((Activity) activity.get(target)).finish();
        } catch (ReflectiveOperationException e) {
          Log.e("g", "no scanner activity");
        }
        return;
      }

      case 3: {
        // Posted on the code field as the screen opens: its keyboard is hidden.
        ((CodeOfLoginActivity) target).binding.etSmsCode.hideKeyboard();
        return;
      }
      default: {
        Uri uri = (Uri) target;
        // The URI is routed as a string with no context or extras.
        Router.navigate(null, uri.toString(), null, null);
        return;
      }
    }
  }
}
