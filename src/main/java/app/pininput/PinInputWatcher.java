/*
 * TextWatcher that calls the watched PinInputView's onInputChanged after every text change, so the
 * view reacts to each edit.
 */
package app.pininput;

import android.text.Editable;

import com.huawei.common.widget.input.PinInputView;

import ui.textwatch.TextWatcherAdapter;

public final class PinInputWatcher extends TextWatcherAdapter {
    public final PinInputView pinInputView;
    
    public PinInputWatcher(PinInputView pinInputView) {
        super(1);
        this.pinInputView = pinInputView;
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = PinInputView.DEFAULT_VALUE;
        this.pinInputView.onInputChanged();
    }
}
