/*
 * Opens a mini app named by a routed link, downloading its package when the stored copy does not
 * match. onCreate splits the link into the app id (its host), a page path carrying the query and
 * current language, and a map of query parameters. App details come from the garsarexInfo JSON
 * extra or, when that is absent or fails to parse, from queryMiniAppDetails. prepareMiniApp then
 * opens the stored instance or downloads on a new thread. Failures delete the app and retry while
 * retryCount is below three; a successful start records the app as most recent.
 */
package com.huawei.customer.digitalpayment.miniapp.macle;

import app.disk.AppDiskStore;
import app.disk.MiniApp;
import app.download.DownloadRunnable;
import app.download.MiniAppDownloader;
import storage.VersionPreference;
import app.host.MiniAppManager;
import app.host.ResultCallback;
import logging.Logger;
import app.garsarex.GarsarexManageProvider;
import app.garsarex.data.GarsarexDatabaseManager;
import app.garsarex.data.InsertAppInfosTask;
import app.handlers2.ActivityRegistry;
import app.handlers2.ActivitySlots;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils2;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.model.CallbackInfo;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.widget.MiniAppLoadingIconView;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/garsarexModule/garsarexDispatcher")
public class GarsarexDispatcherActivity extends FragmentActivity implements MiniAppDownloader.DownloadCallback, ResultCallback {
    /**
     * Parsed link; its host is the app id sent to queryMiniAppDetails, and it is null only on the
     * way to finish.
     */
    public Uri uri;
    public String pagePath;
    /**
     * Holds one value per query parameter name; it is sent to the mini app page as JSON together
     * with two display flags.
     */
    public final HashMap<String, String> queryParams = new HashMap<>();
    public MiniAppLoadingIconView loadingIconView;
    public TextView appNameView;
    /**
     * Set from the JSON extra or by fetchAppInfo; prepareMiniApp, openMiniApp and onFail read it
     * without a null check, so it must be set before they run.
     */
    public GarsarexAppInfo appInfo;

    /**
     * Only prepareMiniApp's download branch increments it, so it counts downloads; onFail retries
     * while it is below 3.
     */
    public int retryCount;
    @Autowired(name = "scheme_execute_key")
    String urlString;
    @Autowired(name = "garsarexInfo")
    String garsarexInfoJson;
    @Autowired(name = "trialApp")
    boolean trialApp;
    @Autowired(name = "version")
    String version;
    @Autowired(name = "sign")
    String sign;
    /**
     * Package size from appInfo, which onProgress treats as the whole of the download; it stays 0
     * when appInfo has no package info.
     */
    public long packageFileSize = 0L;

    public final void showAppInfo() {
        // Without details there is nothing to show, so the view keeps its layout defaults.
        if (appInfo == null) {
            return;
        }
        if (appInfo.getPackageInfo() != null) {
            packageFileSize = appInfo.getPackageInfo().getFileSize();
        }
        if (!TextUtils.isEmpty(appInfo.getMappName())) {
            appNameView.setText(appInfo.getMappName());
        }
        if (!TextUtils.isEmpty(appInfo.getMappLogo())) {
            // Glide shows the default mini app icon until the logo URL has loaded into the loading
            // view.
            com.bumptech.glide.Glide.with(this).load(appInfo.getMappLogo())
                    .placeholder(R.mipmap.mini_app_loading_default_icon)
                    .into(loadingIconView);
        }
    }

    public final void fetchAppInfo() {
        String appId = uri.getHost();
        // Progress is 0 before details arrive, 20 once they do, 20 to 80 during a download, and
        // 100 when the page opens.
        loadingIconView.setProgress(0);
        GarsarexManageProvider.getInstance().garsarexManage.queryMiniAppDetails(appId, version, sign, trialApp, new DispatchCallback() {
            @Override
            public void onAppInfoLoaded(GarsarexAppInfo garsarexAppInfo) {
                loadingIconView.setProgress(20);
                // A response without a version keeps the version extra from the launch Intent.
                garsarexAppInfo.setVersion(garsarexAppInfo.getVersion() == null ? version : garsarexAppInfo.getVersion());
                appInfo = garsarexAppInfo;
                showAppInfo();
                // Records the version as this app's instance id before the stored copy is checked.
                VersionPreference.Companion.getInstance().saveInstanceId(appInfo.getMappId(), appInfo.getVersion());
                prepareMiniApp();
            }

            @Override
            public void onFailure(String code) {
                // toastError shows the failure code, and the activity ends without a retry.
                ToastUtils2.toastError(1, code);
                finish();
            }
        });
    }

    public final void openMiniApp() {
        // The version is passed as both the second and the third argument, and the app name as the
        // fourth.
        MiniApp miniApp = MiniAppManager.INSTANCE.buildOpenInfo(appInfo.getMappId(), appInfo.getVersion(), appInfo.getVersion(), appInfo.getMappName(), "", "");
        miniApp.ensureFramework();
        loadingIconView.setProgress(100);
        if (TextUtils.isEmpty(pagePath)) {
            pagePath = "";
        }
        try {
            // queryParams become JSON through Gson; the two puts then set both flags to false,
            // replacing any link parameters with the same names.
            JSONObject jsonObject = new JSONObject(GsonUtils.toJson(queryParams));
            jsonObject.put("showHomeButton", false);
            jsonObject.put("showRating", false);
            miniApp.openPage(this, pagePath, jsonObject, this);
            appInfo.getMappName();
            Logger.flush();
        } catch (JSONException exception) {
            String msg = exception.getMessage();
            Logger.flush();
        }
    }

    public final void prepareMiniApp() {
        String mappId = appInfo.getMappId();
        AppDiskStore mgr = AppDiskStore.INSTANCE;
        boolean prepared = false;
        // The stored copy is reused only when one exists and the instance id it reports equals
        // appInfo's version; otherwise the package is downloaded.
        if (mgr.hasAppInstance(mappId)) {
            String instanceId = mgr.getLatestInstanceId(mappId);
            MiniApp runningApp = null;
            if (instanceId != null) {
                // A MiniApp bound to a live activity for this app id is preferred; failing that,
                // open info is built from the latest stored instance id.
                Class<?> clazz = ActivitySlots.findBoundActivity(mappId);
                if (clazz != null) {
                    LinkedHashMap<?, ?> registered = ActivityRegistry.activityMap;
                    runningApp = ActivityRegistry.findActivity(clazz.getName());
                }
                if (runningApp == null) {
                    runningApp = MiniAppManager.INSTANCE.buildOpenInfo(mappId, instanceId, "TODO", "TODO", "", "");
                }
            }
            prepared = TextUtils.equals(runningApp.appInfo.getInstanceId(), appInfo.getVersion());
        }
        if (prepared) {
            openMiniApp();
        } else {
            retryCount++;
            MiniAppDownloader downloader = new MiniAppDownloader();
            File filesDir = Utils.getApp().getFilesDir();
            // Both branches give the absolute path of the app's files directory.
            String saveDirectory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? filesDir.toPath().toString() : filesDir.getPath();
            saveDirectory += "/mini_apps_disk";
            // For example, files dir /data/files, id app1 and version 2.0 give
            // /data/files/mini_apps_disk/app1/2.0.
            String targetPath = saveDirectory + "/" + appInfo.getMappId() + "/" + appInfo.getVersion();
            // An id or version holding .. segments or separators could resolve outside
            // mini_apps_disk; such a path finishes the activity with nothing downloaded.
            if (!isInsideDirectory(new File(saveDirectory), new File(targetPath))) {
                finish();
                return;
            }
            String downloadUrl = appInfo.getPackageInfo().getFilePath();
            // A plain thread runs the download, and this activity is handed to the runnable as the
            // DownloadCallback.
            new Thread(new DownloadRunnable(downloader, downloadUrl, targetPath, this)).start();
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links first; the base plus a separator must then
     * prefix the target. For example, /d/mini_apps_disk/a/1 passes, while the base itself,
     * /d/mini_apps_disk2/x and any IOException give false.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resources disable the enter transition, so the loading view appears at once.
        overridePendingTransition(0, 0);
        // Must come before the reads of urlString and garsarexInfoJson below.
        ARouter.getInstance().inject(this);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.mini_app_load_view);
        loadingIconView = findViewById(R.id.sdv_icon);
        appNameView = findViewById(R.id.tv_app_name);
        if (!TextUtils.isEmpty(urlString)) {
            uri = Uri.parse(urlString);
            if (uri != null && !TextUtils.isEmpty(uri.getScheme())) {
                pagePath = uri.getPath();
                if (pagePath.startsWith("/")) {
                    pagePath = pagePath.substring(1);
                }
                if (!TextUtils.isEmpty(pagePath)) {
                    String query = uri.getQuery();
                    if (!TextUtils.isEmpty(query)) {
                        pagePath += "?" + query;
                    }
                    if (TextUtils.isEmpty(query)) {
                        pagePath += "?language=" + LanguageUtils.getInstance().getCurrentLang();
                    } else {
                        pagePath += "&language=" + LanguageUtils.getInstance().getCurrentLang();
                    }
                }
                // getQueryParameter returns the first value, so a repeated name keeps only its
                // first occurrence.
                Set<String> keys = uri.getQueryParameterNames();
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        queryParams.put(key, uri.getQueryParameter(key));
                    }
                }
            } else {
                uri = null;
            }
        } else {
            uri = null;
        }
        // A missing link, or one without a scheme, ends the dispatcher before any request is made.
        if (uri == null) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(garsarexInfoJson)) {
            fetchAppInfo();
        } else {
            try {
                Gson gson = new Gson();
                appInfo = gson
                        .fromJson(garsarexInfoJson, GarsarexAppInfo.class);
                showAppInfo();
                prepareMiniApp();
            } catch (Exception e) {
                fetchAppInfo();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels queued detail requests when the activity goes away.
        GarsarexManageProvider.getInstance().garsarexManage.cancelRequests();
    }

    @Override
    public final void onSuccess() {
        if (isDestroyed() || loadingIconView == null) {
            return;
        }
        if (appInfo != null) {
            VersionPreference.Companion.getInstance().saveInstanceId(appInfo.getMappId(), appInfo.getVersion());
        }
        openMiniApp();
    }

    @Override
    public final void onProgress(long progress) {
        if (isDestroyed() || loadingIconView == null) {
            return;
        }
        try {
            // The download fills the bar from 20 to 80
            double percent = ((double) progress  / (double) packageFileSize) * 0.6d * 100;
            int pgs = (int) Math.round(percent);
            pgs = pgs + 20;
            loadingIconView.setProgress(pgs);
        } catch (Exception e) {
            String msg = e.toString();
            Logger.flush();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        CallbackInfo info = (CallbackInfo) object;
        recordRecentUse();
        finish();
    }

    /**
     * The opened app heads the user's recently used apps, clicked now: InsertAppInfosTask writes
     * them all anew, so the stored ones are read once and written back after it.
     */
    private void recordRecentUse() {
        GarsarexAppInfo opened = appInfo;
        opened.setClickTime(System.currentTimeMillis());
        LiveData<List<GarsarexAppInfo>> stored = GarsarexDatabaseManager.database.getAppInfoDao().getRecentApps();
        // The stored list is delivered asynchronously, so the write happens inside the observer.
        stored.observeForever(new Observer<List<GarsarexAppInfo>>() {
            @Override
            public void onChanged(List<GarsarexAppInfo> recent) {
                // Removing itself on the first delivery stops later table changes, including the
                // write below, from running this again.
                stored.removeObserver(this);
                List<GarsarexAppInfo> apps = new ArrayList<>();
                apps.add(opened);
                for (GarsarexAppInfo app : recent) {
                    // Any stored entry for the opened app is dropped, so the app appears once, at
                    // the head.
                    if (!TextUtils.equals(app.getMappId(), opened.getMappId())) {
                        apps.add(app);
                    }
                }
                ThreadUtils.executeByIo(new InsertAppInfosTask(apps));
            }
        });
    }

    /**
     * A failed package download goes the way of a failed start, as the easier dispatcher's
     * download task reports it.
     */
    @Override
    public final void onFail() {
        onFail(new CallbackInfo(-1, "download failed"));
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
        MiniAppManager.INSTANCE.deleteApp(this, appInfo.getMappId());
        if (retryCount < 3) {
            prepareMiniApp();
        } else {
            Logger.flush();
            finish();
        }
    }
}
