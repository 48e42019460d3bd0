/*
 * Callback pair for a selection: a Uri with its activity, or a failure message.
 */
package app.chooseVideo;

import android.net.Uri;

import com.huawei.astp.garsarex.ui.BaseActivity;

/**
 * 选择结果回调。
 */
public interface UriResultCallback {

    void onUriResult(Uri uri, BaseActivity activity);

    void fail(String msg);
}
