/*
 * Holds a single DataPackFragment reference and has no behaviour of its own.
 */
package app.listeners2;

import com.huawei.digitalpayment.topup.ui.DataPackFragment;

public final class DataPackHolder {

    public final DataPackFragment fragment;

    public DataPackHolder(DataPackFragment dataPackFragment) {
        this.fragment = dataPackFragment;
    }
}
