package com.huawei.module_checkout.p2ptransfer.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The checkout of a transfer to a person: the common checkout, opened with the transfer's params or order.
 */
@Route(path = "/checkoutModule/p2pCheckStand")
public class P2PTransferCheckStandActivity extends CommonCheckStandActivity {
}
