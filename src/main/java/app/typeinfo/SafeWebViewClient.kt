/*
 * Decides which URLs a mini-app WebView may load. Both shouldOverrideUrlLoading overloads call
 * isUrlAllowed and cancel the load when it returns false. A file URL passes only when its
 * canonical path lies under the app's instance directory on internal or external storage. An http
 * or https URL is checked against the app's host whitelist only when MapRegistry.lookup flags the
 * app. A URL outside that whitelist is sent to a confirmation dialog or an embedded browser
 * activity, never loaded here.
 */
package app.typeinfo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import app.handlers2.ActivityRegistry
import app.disk.AppDiskStore
import app.file.FileUtils2
import app.file.LocalFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.GarsarexEmbededWebActivity
import app.instance.InstanceHolder
import storage.DeviceStorage
import redirect.ContinueRedirectListener
import redirect.CancelRedirectListener
import java.io.File

/**
 * Open so subclasses can override the request-based shouldOverrideUrlLoading; the String overload
 * is final.
 */
open class SafeWebViewClient(val context: Context) : WebViewClient() {
    val tag = "SafeWebClient"

    fun isUrlAllowed(uri: Uri): Boolean {
        // The activity is found by the class name of context, so context must be the registered
        // activity itself; when none is found, every URL is refused.
        var garsarexActivity = ActivityRegistry.findActivity(context.javaClass.name)
        if (garsarexActivity == null) {
            return false
        }
        val appInfo = garsarexActivity.appInfo
        when (uri.scheme) {
            "file" -> {
                // The raw path is checked, then canonicalized before the prefix tests, so
                // .../A/7/../B resolves to .../A/B and no longer starts with .../A/7.
                if (!FileUtils2.isSafePath(uri.path)) {
                    return false
                }
                val realPath = File(uri.path).canonicalPath
                if (FileUtils2.isSafePath(realPath)) {
                    // Prefix is the canonical internal app directory plus "/" plus the instance
                    // id, e.g. /x/apps/A with instance 7 gives /x/apps/A/7.
                    if (realPath.startsWith(
                            (AppDiskStore.getAppDir(appInfo.id) as LocalFile).toFile().canonicalPath
                                    + "/" + appInfo.instanceId
                        )
                    ) {
                        Log.i(tag, "path legal")
                        return true
                    }
                    // Same test against the external storage root resolved by app id.
                    if (realPath.startsWith(
                            AppDiskStore.getExternalRoot()
                                .resolve(appInfo.id).toFile().canonicalPath + "/" + appInfo.instanceId
                        )
                    ) {
                        Log.i(tag, "path legal")
                        return true
                    }
                }
                Log.e(tag, "path is not legal")
                return false
            }

            "http", "https" -> {
                // Whitelist enforcement applies only when lookup holds Boolean.TRUE for the app
                // id; a missing or false entry reaches the final return true and the URL loads.
                if (java.lang.Boolean.TRUE == MapRegistry.lookup[appInfo.id]) {
                    val url = uri.toString()
                    val appId = appInfo.id
                    // The whitelist is taken from the memory cache, else from storage under
                    // <appId>_white_list, else from the host interface; a value fetched here is
                    // not written back to the cache.
                    var whiteList = MapRegistry.cache[appId] as String?
                    if (whiteList == null) {
                        val storage = DeviceStorage.getInstance()
                        whiteList = if (storage != null && storage.contains(appId + "_white_list")) {
                            DeviceStorage.getInstance()?.getString(appId + "_white_list", "")
                        } else {
                            InstanceHolder.currentInstance.hostInterface.getWhiteList(
                                appId
                            )
                        }
                    }
                    // Whitelisted URLs load in this WebView.
                    if (isInWhiteList(url, whiteList)) {
                        return true
                    }
                    val host = uri.toString()
                    val appIdTemp = appInfo.id
                    // The redirect trust list comes from the mini app config, else from storage
                    // keyed by the host package name; with neither, it stays null.
                    var trustList = InstanceHolder.currentInstance.miniAppConfig.appIdBrowserTrustList
                    if (trustList == null) {
                        val sp = DeviceStorage.getInstance()
                        trustList = if (sp != null && sp.contains(
                                context.packageName + "_redirectionTrustAppIdList"
                            )
                        ) {
                            DeviceStorage.getInstance()?.getString(
                                context.packageName + "_redirectionTrustAppIdList", ""
                            )
                        } else null
                    }
                    // An app id found in the trust list skips confirmation; without a list, the
                    // needRedirectConfirm setting decides.
                    val needConfirm = if (trustList != null) {
                        !trustList.contains(appIdTemp)
                    } else {
                        InstanceHolder.currentInstance.settings.needRedirectConfirm
                    }
                    if (needConfirm) {
                        val builder = AlertDialog.Builder(context)
                        // The dialog message names the host app by its application label, read
                        // through its package info.
                        val packageInfo = context.packageManager.getPackageInfo(
                            context.packageName,
                            PackageManager.GET_META_DATA
                        )
                        builder.setMessage(
                            context.getString(
                                R.string.garsarex_redirect_confirm_info,
                                context.getString(packageInfo.applicationInfo!!.labelRes)
                            )
                        )
                        // The positive button receives the URL through ContinueRedirectListener;
                        // what either button does is left to its listener.
                        builder.setPositiveButton(
                            R.string.garsarex_continue_btn,
                            ContinueRedirectListener(context, host)
                        )
                        builder.setNegativeButton(
                            R.string.cancel_btn,
                            CancelRedirectListener()
                        )
                        val dialog = builder.create()
                        dialog.show()
                        // AlertDialog only returns its buttons once the dialog has been shown, so
                        // these calls must come after show.
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = false
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
                    } else {
                        try {
                            // Without confirmation, the URL opens in GarsarexEmbededWebActivity
                            // under the "url" extra; if that activity cannot be found, the failure
                            // is only logged.
                            val intent = Intent(context, GarsarexEmbededWebActivity::class.java)
                            intent.putExtra("url", host)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Log.e("RedirectManager", "jumpToBrowser end ActivityNotFoundException")
                        }
                    }
                    // A URL outside the whitelist is never loaded in this WebView. It goes through
                    // the confirmation dialog or opens in GarsarexEmbededWebActivity.
                    return false
                }
            }
        }
        // Schemes other than file, http and https load, as do web URLs of apps without whitelist
        // enforcement.
        return true
    }

    /**
     * Checks whether the host of [url] matches an entry of the JSON array [whiteList].
     */
    private fun isInWhiteList(url: String, whiteList: String?): Boolean {
        if (TextUtils.isEmpty(whiteList)) {
            Log.i(tag, "whitelist empty")
            return false
        }
        val gson = Gson()
        val list = gson.fromJson<MutableList<String>>(
            whiteList,
            object : TypeToken<MutableList<String?>?>() {
            }.type
        )
        val strings = list.toTypedArray<String>()
        if (strings.isEmpty()) {
            Log.e("UriUtil", "whitelist is null")
            return false
        }
        // The URL is accepted as soon as any one entry matches, so the order of entries does not
        // change the result.
        for (whiteListUrl in strings) {
            if (matchesEntry(url, whiteListUrl)) {
                Log.i("UriUtil", "url is in the whitelist")
                return true
            }
        }
        Log.e("UriUtil", "url is not in the whitelist")
        return false
    }

    /**
     * Matches a single whitelist entry against the requested URL host. Subdomains of an entry
     * are accepted; a host that only ends with the entry's text without a dot boundary is not.
     */
    private fun matchesEntry(url: String, whiteListUrl: String?): Boolean {
        if (whiteListUrl == null || whiteListUrl.isEmpty()) {
            return false
        }
        // A URL with no host, such as a relative or opaque one, yields an empty host and never
        // matches.
        val hostUrl = Uri.parse(url).host ?: ""
        if (TextUtils.isEmpty(hostUrl) || TextUtils.isEmpty(whiteListUrl)) {
            Log.e("UriUtil", "url or whitelist is null")
            return false
        }
        // Entries given as http or https URLs are reduced to their host; bare entries are
        // compared as written.
        var hostWhiteList = if (TextUtils.isEmpty(whiteListUrl)) {
            Log.i("UriUtil", "whiteListUrl is null")
            ""
        } else if (URLUtil.isNetworkUrl(whiteListUrl)) {
            Uri.parse(whiteListUrl).host ?: ""
        } else {
            whiteListUrl
        }
        if (TextUtils.isEmpty(hostWhiteList)) {
            Log.e("UriUtil", "whitelist host is null")
            return false
        }
        if (hostWhiteList == hostUrl) {
            return true
        }
        // For entry example.com and host a.b.example.com, the head is "a.b.", which ends with a
        // dot and holds only letters, digits, dots and hyphens, so it matches; badexample.com
        // gives head "bad" and fails.
        if (hostUrl.endsWith(hostWhiteList)) {
            // The return inside try leaves the method directly; errorMsg is set only when
            // substring or the regex throws.
            val errorMsg = try {
                val head = hostUrl.substring(0, hostUrl.length - hostWhiteList.length)
                return if (head.endsWith(".")) {
                    head.matches("^[A-Za-z0-9.-]+$".toRegex())
                } else {
                    false
                }
            } catch (e: IndexOutOfBoundsException) {
                "IndexOutOfBoundsException"
            } catch (e: Exception) {
                "Exception : " + e.javaClass.simpleName
            }
            Log.e("UriUtil", errorMsg)
        }
        return false
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
        if (InstanceHolder.currentInstance.settings.enableDebug) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // Returning true cancels the load, so the result of isUrlAllowed is inverted.
        return !isUrlAllowed(uri)
    }

    final override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // An empty URL is cancelled without any check.
        if (TextUtils.isEmpty(url)) {
            return true
        }
        val uri = Uri.parse(url)
        return !isUrlAllowed(uri)
    }
}
