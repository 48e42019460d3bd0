/*
 * Receives a banner list from a request, turns it into HomeFunction entries for one tab, and
 * reports them through the ResultCallback. The tab name picks which of the holder's three lists is
 * cleared and refilled, so the holder keeps the latest result for each tab. Loading, error and
 * completion events are ignored.
 */
package home.banner;

import callback.ResultCallback;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

public final class BannerLoadCallback implements RequestCallback {
    public final HomeFunctionHolder holder;
    public final String tabName;
    public final ResultCallback callback;

    public BannerLoadCallback(HomeFunctionHolder holder, String tabName, ResultCallback callback) {
        super();
        this.holder = holder;
        this.tabName = tabName;
        this.callback = callback;
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onError(BaseException e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object result) {
        List banners = (List) result;
        ArrayList functions = new ArrayList();
        String tab = this.tabName;
        HomeFunctionHolder functionHolder = this.holder;
        // For a tab other than "Home", "Apps" or "Payment", functions stays the fresh empty list:
        // no holder list changes, but the callback is still called with an empty list.
        boolean isHome = "Home".equals(tab);
        if (isHome) {
            functions = functionHolder.homeFunctions;
            HomeFunctionHolder.fillFromBanners(functionHolder, functions, banners);
        } else if ("Apps".equals(tab)) {
            functions = functionHolder.appFunctions;
            HomeFunctionHolder.fillFromBanners(functionHolder, functions, banners);
        } else if ("Payment".equals(tab)) {
            functions = functionHolder.paymentFunctions;
            HomeFunctionHolder.fillFromBanners(functionHolder, functions, banners);
        }

        // For a known tab, the callback gets the holder's own list rather than a copy, so a later
        // load for the same tab clears and refills the list that was handed out.
        this.callback.onSuccess(functions);
    }
}
