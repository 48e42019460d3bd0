package com.huawei.kbz.chat.constant;

/**
 * The push service a device token belongs to, sent with the token as its sub-type.
 */
public enum PushBrand {
    GOOGLE((short) 1);

    private final short brand;

    PushBrand(short brand) {
        this.brand = brand;
    }

    public short getBrand() {
        return brand;
    }
}
