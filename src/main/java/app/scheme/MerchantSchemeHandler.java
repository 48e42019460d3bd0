/*
 * Routes "merchant" URIs and passes other schemes to the next presenter in the chain. The URI host
 * is looked up in a JSON whitelist from the basic config's reference data. A matching entry's
 * route gets the app token added and opens through Router. Otherwise the request opens the
 * merchant dispatcher route through ARouter with its parameters and request code.
 */
package app.scheme;

import download.ShareUtils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import app.navigation2.BasePresenter;
import app.router.Router;
import app.router.RouteRequest;
import app.settings.BusinessTokenHolder;

public final class MerchantSchemeHandler extends BasePresenter {
    @Override
    public final void navigate(RouteRequest request) {
        Uri uri = request.uri;
        String scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
        switch (scheme) {
            case "merchant": {
                // The route stays empty unless a whitelist entry matches, and an empty route
                // selects the dispatcher.
                String route = "";
                String host = uri.getHost();
                Map<String, String> configList = BasicConfig.getInstance().getReferenceData();
                // Null reference data skips the lookup entirely.
                if (configList != null) {
                    String whiteListStr = configList.get("activityWhiteMerchant");
                    // Any parse failure is swallowed, which leaves the route empty and falls
                    // through to the dispatcher.
                    try {
                        List<Map<String, String>> whiteList = GsonUtils
                                .fromJson(whiteListStr, new MerchantWhiteListTypeToken().getType());
                        if (whiteList != null) {
                            for (Map<String, String> map : whiteList) {
                                // The first entry whose appId equals the host wins. With host
                                // "abc" and an entry whose appId is "abc" and execute is "/x", the
                                // route becomes "/x".
                                if (TextUtils.equals(host, map.get("appId"))) {
                                    route = map.get("execute");
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // A whitelisted route gets the app token as a query parameter and opens through
                // Router instead of the dispatcher.
                if (!TextUtils.isEmpty(route)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("appToken", BusinessTokenHolder.instance.getToken());
                    route = ShareUtils.appendQueryParams(route, params);
                    Router.navigate(null, route, null, null);
                    return;
                }
                // Reached when no whitelist entry matched or the matched entry had an empty
                // execute value.
                Postcard postcard = ARouter.getInstance().build("/webViewModule/merchantDispatcher");
                applyRouteParams(postcard, request);
                postcard.navigation(request.activity, request.requestCode);
                return;
            }
            default: {
                // Other schemes go to the next presenter, or nowhere when none is set.
                BasePresenter next = (BasePresenter) activity;
                if (next != null) {
                    next.navigate(request);
                }
            }
        }
    }

    public MerchantSchemeHandler() {
        super(0);
    }
}
