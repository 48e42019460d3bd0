/*
 * Comparator that orders DataPackItemBean entries by descending order value.
 */
package app.topup.ui;

import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.Comparator;

public final class OrderDescComparator implements Comparator {

    public final int compare(Object first, Object second) {
        DataPackItemBean o1 = (DataPackItemBean) first;
        DataPackItemBean o2 = (DataPackItemBean) second;
        // Orders 3 and 7 give 4, so the second item sorts earlier.
        return o2.getOrder().intValue() - o1.getOrder().intValue();
    }

}
