package app.callback2;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;

import java.util.Comparator;

public final class PackageTabsOrderComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Ascending by order. A null order throws NullPointerException when unboxed.
        return ((PackageTabsBean) obj).getOrder().intValue() - ((PackageTabsBean) obj2).getOrder().intValue();
    }
}
