/*
 * Handles an IM session and a basic configuration request in one object. The three session
 * callbacks only write debug logs, and the request's failure, loading and completion do nothing. A
 * successful configuration may start the feature search download on an IO thread. A static helper
 * collects values into a single object or a list.
 */
package app.callback;

import android.util.Log;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.cubeim.client.api.SessionError;
import com.huawei.cubeim.client.api.SessionListener;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

import com.blankj.utilcode.util.ThreadUtils;

import feature.search.config.FeatureSearchDownloadTask;
import feature.search.config.FeatureSearchHolder;

import java.util.ArrayList;
import java.util.Map;

/**
 * Session callbacks only write debug logs; the login's basic configuration starts the feature
 * search download.
 */
public final class ImSessionListener implements RequestCallback, SessionListener {

    @Override
    public void onSuccess() {
        Log.d("IMDemoActivity", "im login success");
    }

    @Override
    public void onError(SessionError sessionError) {
        Log.d("IMDemoActivity", "onError: " + sessionError.error());
    }

    /**
     * The login's basic configuration: its home search configuration goes with the feature search
     * data that its url names to the download task, which keeps both for the search screen.
     */
    @Override
    public void onSuccess(Object o) {
        BasicConfigResp basicConfigResp = (BasicConfigResp) o;
        Object search = basicConfigResp.getJsonContent() == null ? null
                : basicConfigResp.getJsonContent().getSearchContentConfig();
        // The download starts only when the search config is a Map whose "url" entry is non-null;
        // missing JSON content or any other shape does nothing.
        if (search instanceof Map && ((Map<?, ?>) search).get("url") != null) {
            ThreadUtils.executeByIo(new FeatureSearchDownloadTask(FeatureSearchHolder.instance,
                    String.valueOf(((Map<?, ?>) search).get("url")), basicConfigResp));
        }
    }

    @Override
    public void onError(BaseException e) {

    }

    @Override
    public void onLoading(Object block) {
        BasicConfigResp basicConfigResp = (BasicConfigResp) block;
    }

    @Override
    public void onComplete() {

    }

    /**
     * The caller must keep the returned value. Null plus "a" gives "a", and "a" plus "b" gives a
     * new list [a, b]. Adding "c" to that list appends in place and returns the same list. An
     * incoming ArrayList stored as the first value will itself receive later items.
     */
    public static final Object appendItem(Object mixed, Object incoming) {
        if (mixed == null) {
            mixed = incoming;
        } else if (mixed instanceof ArrayList) {
            ArrayList<Object> list = (ArrayList<Object>) mixed;
            list.add(incoming);
        } else {
            ArrayList<Object> list = new ArrayList<>(4);
            list.add(mixed);
            list.add(incoming);
            mixed = list;
        }
        return mixed;
    }

    @Override
    public void onLogout() {
        Log.d("IMDemoActivity", "onLogout: ");
    }
}
