/*
 * Sets the term dialog's loading state from WebView load progress. On the first progress callback
 * it wraps the WebView in a loading view and stores it on the dialog, with reload as the retry
 * task.
 */
package app.login.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.loading.LoadingStatusViewFactory;
import loading.LoadingDialogBuilder;

import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

public final class TermWebChromeClient extends WebChromeClient{

    public final TermDialog dialog;

    public TermWebChromeClient(TermDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The wrapper is made only once and kept on the dialog, so later progress updates reuse
        // it.
        if (dialog.callback == null){
            LoadingDialogBuilder.Builder state = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(view);
            state.retryTask = view::reload;
            dialog.callback = state;
        }
        // Below 75 the state is 1, and from 75 up it ends at 2. For example, 80 first sets 1 and
        // then 2.
        if (newProgress == 100) {
            dialog.callback.setState(2);
        } else {
            dialog.callback.setState(1);
        }
        if (newProgress >= 75){
            dialog.callback.setState(2);
        }
    }
}
