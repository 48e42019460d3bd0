package app.jsbridge;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String message) {
        // the script result is ignored
    }
}
