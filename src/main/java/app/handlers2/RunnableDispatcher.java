package app.handlers2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.impl.utils.futures.Futures;

import com.huawei.astp.garsarex.manager.GarsarexCacheResourceManager;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;

import links.UriRouter;

import java.util.concurrent.ScheduledFuture;

/**
 * One Runnable for several unrelated jobs. Each branch casts target to its own type, so a
 * mismatched action and target throw ClassCastException. Any action other than 0 to 3 expects
 * target to be a Uri.
 */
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
        Context ctx = manager.activity;
        String tip = ctx.getString(
            com.huawei.astp.garsarex.R.string.garsarex_start_cache_resource_tip
        );
        // Toast needs a thread with a Looper, so this job must run on one.
        Toast.makeText(ctx, tip, Toast.LENGTH_LONG).show();
        return;
      }

      case 1: {
        ScheduledFuture<?> future = (ScheduledFuture<?>) target;
        Futures.b(future);
        return;
      }

      case 2: {
        Log.d("g", "Finishing due to inactivity");
        com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.g scanner =
            (com.huawei.astp.garsarex.scan.journeyapps.barcodescanner.g) target;
        scanner.a.finish();
        return;
      }

      case 3: {
        ((CodeOfLoginActivity) target).binding.loadingView.hide();
        return;
      }
      default: {
        Uri uri = (Uri) target;
        UriRouter.Holder.INSTANCE.handle(uri);
        return;
      }
    }
  }
}
