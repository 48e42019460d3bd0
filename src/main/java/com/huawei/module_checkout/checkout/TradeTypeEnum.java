package com.huawei.module_checkout.checkout;

import com.huawei.module_checkout.checkstand.PaySceneEnum;

/**
 * The kinds of order a screen starts a payment for, each with the checkout scene it is paid in.
 */
public enum TradeTypeEnum {
    AIR_TOP_UP(PaySceneEnum.BUY_AIRTIME),
    AIR_TIME_DATA_PACK(PaySceneEnum.BUY_AIRTIME);

    public final PaySceneEnum paySceneEnum;

    TradeTypeEnum(PaySceneEnum paySceneEnum) {
        this.paySceneEnum = paySceneEnum;
    }
}
