/*
 * Sorts DataPackGroupsBean items as a raw Comparator, so callers get no compile-time check that
 * both arguments are that bean.
 */
package app.callback2;

import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;

import java.util.Comparator;

public final class DataPackGroupsOrderComparator implements Comparator {

    // Descending by order
    @Override
    public final int compare(Object first, Object second) {
        return ((DataPackGroupsBean) second).getOrder().intValue() - ((DataPackGroupsBean) first).getOrder().intValue();
    }
}
