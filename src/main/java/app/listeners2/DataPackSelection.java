/*
 * Pairs a DataPackFragment with one DataPackItemBean in two final fields, with no behaviour of its
 * own.
 */
package app.listeners2;

import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;

public final class DataPackSelection {

    public final DataPackFragment fragment;
    public final DataPackItemBean item;

    public DataPackSelection(DataPackFragment dataPackFragment, DataPackItemBean dataPackItemBean) {
        this.fragment = dataPackFragment;
        this.item = dataPackItemBean;
    }
}
