/*
 * Opens the mini app instance kept under the easier dispatch type from a routed link. onCreate
 * turns the link into a launch path that carries the current language and an optional encoded
 * linkPath. It then chooses the package URL, stores the version from preferences as the instance
 * id and calls startMiniApp. startMiniApp resolves the icon and runs a MiniAppDownloadTask on an
 * IO thread, passing this activity, which implements ResultCallback. onSuccess finishes; onFail
 * deletes the stored app and starts again until three starts have been made.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import app.util3.PreferenceStore;
import app.util3.TextFormatUtils;
import config.AppEnvConfig;
import storage.VersionPreference;
import app.host.MiniAppManager;
import app.host.ResultCallback;
import logging.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.customer.digitalpayment.miniapp.garsarex.MiniAppDownloadTask;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.topup.view.PayLoadingDialog;

import java.util.HashMap;
import java.util.Locale;

@Route(path = "/garsarexModule/easierDispatcher")
public class EasierDispatcherActivity extends BaseActivity implements ResultCallback {

    /**
     * Link to open; onCreate finishes at once when it is null or empty.
     */
    @Autowired(name = "scheme_execute_key")
    String urlString;
    /**
     * Handed to the download task as the app id; startMiniApp turns null into an empty string.
     */
    @Autowired(name = "funcName")
    String funcName = "";
    /**
     * Resource name tried among mipmap and then drawable resources for the default logo; it is
     * also passed to the download task.
     */
    @Autowired(name = "icon")
    String icon = "";
    /**
     * When non-empty, it is added to the launch path as a URL-encoded linkPath query parameter.
     */
    @Autowired(name = "linkPath")
    String linkPath = "";

    public final String dispatchType = "easier";
    public final String instanceName = "easierInstance";
    /**
     * The path and query of urlString after its authority, plus the language; it stays null when
     * the link has no scheme or authority.
     */
    public String launchUrl;
    /**
     * Taken from the easierDownloadVersion preference, and "0" when that preference is unset.
     */
    public String downloadVersion;
    public String appUrl;
    /**
     * Counts every start, the first included, so onFail retries after attempts one and two and
     * finishes after the third.
     */
    public int retryCount = 0;

    @Override
    public final ViewBinding inflateBinding() {
        return null;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
    }

    public final void startMiniApp() {
        retryCount++;
        String mDownloadVersion = this.downloadVersion;
        String mAppId = this.funcName;
        String mContent = this.icon;
        String mPackageUrl = this.appUrl;
        String mUrl = this.launchUrl;
        if (mAppId == null) {
            mAppId = "";
        }
        if (!TextUtils.isEmpty(mContent)) {
            Resources resources = getResources();
            // getIdentifier returns 0 when no resource of that name and type exists, which
            // triggers the drawable lookup.
            int icon = resources.getIdentifier(mContent, "mipmap", getPackageName());
            if (icon <= 0) {
                icon = resources.getIdentifier(mContent, "drawable", getPackageName());
            }
            // The current instance's default logo changes only when one of the two lookups found a
            // resource.
            if (icon > 0) {
                MiniAppManager.INSTANCE.getCurrentInstance().getSettings().setMiniAppDefaultLogo(icon);
            }
        }
        String appId = mAppId;
        // Runs the task on ThreadUtils' IO pool, so startMiniApp returns at once; this activity is
        // passed in twice.
        ThreadUtils.executeByIo(new MiniAppDownloadTask(dispatchType, mDownloadVersion, appId,
                instanceName, mPackageUrl, this, mUrl, this, mContent));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.huawei.digitalpayment.customer.baselib.R.layout.layout_transparent);
        BarUtils.transparentStatusBar(getWindow());
        // Must come before the reads below; until injection, urlString is null and the other
        // extras hold their empty defaults.
        ARouter.getInstance().inject(this);

        downloadVersion = PreferenceStore.getInstance("").prefs.getString("easierDownloadVersion", "0");

        if (TextUtils.isEmpty(urlString)) {
            finish();
            return;
        }
        String mRouteUrl;
        if (TextUtils.isEmpty(urlString)) {
            mRouteUrl = null;
        } else {
            Uri uri = Uri.parse(urlString);
            if (uri == null || TextUtils.isEmpty(uri.getScheme()) || uri.getAuthority() == null) {
                mRouteUrl = null;
            } else {
                String h5Path = uri.getAuthority();
                int startIndex = urlString.indexOf(h5Path);
                String substring = urlString.substring(startIndex + h5Path.length());
                if (substring.startsWith("/")) {
                    substring = substring.substring(1);
                }
                if (TextUtils.isEmpty(uri.getQuery())) {
                    substring = substring + "?language=" + LanguageUtils.getInstance().getCurrentLang();
                } else {
                    substring = substring + "&language=" + LanguageUtils.getInstance().getCurrentLang();
                }
                mRouteUrl = substring;
            }
        }
        launchUrl = mRouteUrl;
        if (launchUrl == null) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(linkPath)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("linkPath", Uri.encode(linkPath));
            // Uri.encode escapes reserved characters such as / and ? in linkPath, so linkPath
            // survives as a single parameter value.
            launchUrl = TextFormatUtils.appendParams(launchUrl, params);
        }

        PayLoadingDialog dialog = new PayLoadingDialog();
        dialog.show(getSupportFragmentManager(), "payLoadingDialog");

        // The package URL is the environment's base URL unless the version case below swaps in a
        // bundled asset.
        if (getPackageName().contains(".easier.demo")) {
            appUrl = AppEnvConfig.getBaseUrl();
        } else {
            appUrl = AppEnvConfig.getBaseUrl();
        }
        String version = downloadVersion;
        if (!TextUtils.isEmpty(AppEnvConfig.env)) {
            AppEnvConfig.env.toLowerCase(Locale.ROOT).contains("prod");
        }
        // Version 1.0.2 is loaded from the package bundled in the assets
        if (TextUtils.equals(version, "1.0.2")) {
            // An env name containing prod in any letter case picks the production asset; an empty
            // or other env picks the UAT asset.
            if (!TextUtils.isEmpty(AppEnvConfig.env) && AppEnvConfig.env.toLowerCase(Locale.ROOT).contains("prod")) {
                appUrl = "file:///android_asset/customerapp.zip";
            } else {
                appUrl = "file:///android_asset/uat/customerapp_uat_20230704.zip";
            }
        }

        Logger.flush();

        // Saved before the first start, under the easier dispatch type rather than under an app
        // id.
        VersionPreference.Companion.getInstance().saveInstanceId(dispatchType, downloadVersion);
        startMiniApp();
    }

    @Override
    public final void onSuccess(Object object) {
        CallbackInfo info = (CallbackInfo) object;
        GsonUtils.toJson(info);
        Logger.flush();
        finish();
    }

    @Override
    public final void onFail(Object object) {
        CallbackInfo info = (CallbackInfo) object;
        GsonUtils.toJson(info);
        Logger.flush();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof MaBaseActivity) {
            activity.finish();
        }
        MiniAppManager.INSTANCE.deleteApp(this, dispatchType);
        // retryCount already counts this failed start, so a value of 3 means three starts have
        // failed.
        if (retryCount < 3) {
            startMiniApp();
        } else {
            Logger.flush();
            finish();
        }
    }
}
