/*
 * Sorts PackageTabsBean items by ascending order: tabs with orders 2 and 5 give 2 - 5 = -3, so
 * order 2 comes first.
 */
package app.callback2;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;

import java.util.Comparator;

public final class PackageTabsOrderComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return ((PackageTabsBean) first).getOrder().intValue() - ((PackageTabsBean) second).getOrder().intValue();
    }
}
