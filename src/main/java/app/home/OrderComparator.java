package app.home;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.homev6.model.HomeOrderItem;

import java.util.Comparator;

public final class OrderComparator implements Comparator<HomeOrderItem> {
    public OrderComparator() {
    }

    @Override
    public int compare(HomeOrderItem o1, HomeOrderItem o2) {
        // An item with a null or empty order sorts before all other items. Other items sort as
        // strings, so "10" comes before "9".
        String order1 = TextUtils.isEmpty(o1.getOrder()) ? "" : o1.getOrder();
        String order2 = TextUtils.isEmpty(o2.getOrder()) ? "" : o2.getOrder();
        return order1.compareTo(order2);
    }
}
