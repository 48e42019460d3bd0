// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

import java.util.List;

/** Merchants handed back by a load. */
public final class ReadonlyMerchantList {
    private final List<?> merchants;

    public ReadonlyMerchantList(List<?> merchants) {
        this.merchants = merchants;
    }

    public long size() {
        return merchants.size();
    }

    public Merchant get(long index) {
        return (Merchant) merchants.get((int) index);
    }
}
