package app.home;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.homev6.model.HomeOrderItem;

import java.util.Comparator;

public final class OrderComparator implements Comparator<HomeOrderItem> {
    public OrderComparator() {
    }

    @Override
    public int compare(HomeOrderItem o1, HomeOrderItem o2) {
        // An item with a null or empty order compares equal to any item. Other items sort as
        // strings, so "10" comes before "9".
        if (TextUtils.isEmpty(o1.getOrder()) || TextUtils.isEmpty(o2.getOrder())) {
            return 0;
        }
        return o1.getOrder().compareTo(o2.getOrder());
    }
}
