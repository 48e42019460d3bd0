// Stand-in: part of the Java API of the Go IM library binding (com.huawei.cubeim), which is not
// served and not rebuilt here (see the README). Only what the project's code uses.
package com.huawei.cubeim.client.api;

/** The library's named values, one shared instance each. */
public final class Enums {
    private static final DeviceTokenType DEVICE_TOKEN_TYPE_FIREBASE = new DeviceTokenType();

    private static final SortType SORT_BY_NAME_ASC = new SortType();
    private static final SortType SORT_BY_NAME_DESC = new SortType();
    private static final SortType SORT_BY_LAST_CONV_TIME = new SortType();
    private static final ConvType CONV_OFFICIAL_ACCOUNT = new ConvType(ConvType.OFFICIAL_ACCOUNT);
    private static final ConvType CONV_MERCHANT_CHAT = new ConvType(ConvType.MERCHANT_CHAT);
    private static final ReadType READ_ARTICLE = new ReadType();
    private static final ReadType READ_MSG = new ReadType();
    private static final ReadType READ_ALL = new ReadType();
    private static final MessageType MESSAGE_CARD = new MessageType();
    private static final MessageType MESSAGE_IMAGE = new MessageType();
    private static final MessageType MESSAGE_TEXT = new MessageType();

    public DeviceTokenType deviceTokenTypeFirebase() {
        return DEVICE_TOKEN_TYPE_FIREBASE;
    }

    public SortType sortTypeByNameAsc() {
        return SORT_BY_NAME_ASC;
    }

    public SortType sortTypeByNameDesc() {
        return SORT_BY_NAME_DESC;
    }

    public SortType sortTypeByLastConvTime() {
        return SORT_BY_LAST_CONV_TIME;
    }

    public ConvType convTypeOfficialAccount() {
        return CONV_OFFICIAL_ACCOUNT;
    }

    public ConvType convTypeMerchantChat() {
        return CONV_MERCHANT_CHAT;
    }

    public ReadType readTypeArticle() {
        return READ_ARTICLE;
    }

    public ReadType readTypeMsg() {
        return READ_MSG;
    }

    public ReadType readTypeAll() {
        return READ_ALL;
    }

    public MessageType messageTypeCard() {
        return MESSAGE_CARD;
    }

    public MessageType messageTypeImage() {
        return MESSAGE_IMAGE;
    }

    public MessageType messageTypeText() {
        return MESSAGE_TEXT;
    }
}
