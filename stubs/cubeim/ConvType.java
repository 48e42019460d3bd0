// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/**
 * One of the IM library's named values (its Go enum type): a conversation's kind. The numbers are
 * this stand-in's own.
 */
public final class ConvType {
    static final long SINGLE_CHAT = 1;
    static final long SYSTEM_CHAT = 2;
    static final long MERCHANT_CHAT = 3;
    static final long OFFICIAL_ACCOUNT = 4;
    static final long MERCHANT_ENTRANCE = 5;
    static final long OFFICIAL_ACCOUNT_ENTRANCE = 6;

    private final long value;

    public ConvType(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public boolean isSingleChat() {
        return value == SINGLE_CHAT;
    }

    public boolean isSystemChat() {
        return value == SYSTEM_CHAT;
    }

    public boolean isMerchantChat() {
        return value == MERCHANT_CHAT;
    }

    public boolean isOfficialAccount() {
        return value == OFFICIAL_ACCOUNT;
    }

    public boolean isMerchantEntrance() {
        return value == MERCHANT_ENTRANCE;
    }

    public boolean isOfficialAccountEntrance() {
        return value == OFFICIAL_ACCOUNT_ENTRANCE;
    }
}
