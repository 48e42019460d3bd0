package app.dispatch;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Supplier;

import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import widget.keyboard.KeyEventDispatcher;

/**
 * Future resolver for a live data observable, key event dispatch of the air time page
 * and supplier of the maximum fling velocity.
 */
public final class AirTimeKeyHandler implements CallbackToFutureAdapter.Resolver, Supplier, KeyEventDispatcher {

    /**
     * Each interface method casts source to a different class, so one instance serves only one
     * role.
     */
    public final Object source;

    public AirTimeKeyHandler(Object source) {
        this.source = source;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The observable's current value completes the completer.
        Futures.propagate(((LiveDataObservable) source).fetchData(), completer);
        return "LiveDataObservable fetch";
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        BuyAirTimeActivity activity = (BuyAirTimeActivity) source;
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            activity.keyboardPop.dismiss();
        }
    }

    @Override
    public Object get() {
        // The pixel value is boxed into an Integer to satisfy Supplier.
        return ((ViewConfiguration) source).getScaledMaximumFlingVelocity();
    }
}
