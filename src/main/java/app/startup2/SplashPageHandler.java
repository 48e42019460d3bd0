/*
 * Plugin that reacts to login unless the context is a LanguageActivity. It starts a version check,
 * and one second later, on the UI thread, it posts the start page ads from the login response.
 */
package app.startup2;

import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.plugins.Plugin;
import app.plugins.PluginUtils;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.module_basic_ui.language.LanguageActivity;

import scheduler.SchedulerHolder;

/**
 * After login, checks the app version and shows the start page ads.
 */
public final class SplashPageHandler implements Plugin {
    @Override
    public int compareTo(Plugin o) {
        return PluginUtils.compareByPriority(this, o);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void onUserLogin(@Nullable Context context, @Nullable String extra) {
        if (!(context instanceof LanguageActivity)) {
            // Both the request and its callback run on the io scheduler; the callback gets no view
            // and no error tip.
            ApiClient.createService().versionVerify().subscribeOn(SchedulerHolder.ioScheduler)
                    .observeOn(SchedulerHolder.ioScheduler)
                    .subscribe(new VersionCheckCallback(null, false));

            // extra is parsed as a LoginResp JSON string, and its start page config goes to
            // MainThreadTask kind 0.
            StartPageAds startPageBean = new Gson().fromJson(extra, LoginResp.class).getStartPageConfig();
            ThreadUtils.runOnUiThreadDelayed(new MainThreadTask(startPageBean, 0), 1000L);
        }
    }

    @Override
    public void onLogout() {
    }
}
