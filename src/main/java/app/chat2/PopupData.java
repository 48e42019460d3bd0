/*
 * Bundles a data-binding activity with a serializable item into one immutable value, as handed to
 * the admin popup.
 */
package app.chat2;

import com.huawei.payment.mvvm.DataBindingActivity;

import java.io.Serializable;

public final class PopupData {
    public final DataBindingActivity activity;
    public final Serializable data;

    public PopupData(DataBindingActivity dataBindingActivity, Serializable serializable) {
        this.activity = dataBindingActivity;
        this.data = serializable;
    }
}
