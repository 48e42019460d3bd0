/*
 * Comparator that orders DataPackItemBean entries by ascending order value.
 */
package app.topup.ui;

import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.Comparator;

public final class OrderAscComparator implements Comparator {

    public int compare(Object first, Object second) {

        DataPackItemBean o1 = (DataPackItemBean) first;
        DataPackItemBean o2 = (DataPackItemBean) second;
        // Orders 3 and 7 give -4, so the first item sorts earlier.
        return o1.getOrder().intValue() - o2.getOrder().intValue();
    }
}
