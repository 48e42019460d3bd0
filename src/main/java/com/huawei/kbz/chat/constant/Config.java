package com.huawei.kbz.chat.constant;

/**
 * Chat constants. MessageType pairs each message type's remote id (the type the IM server carries,
 * CYMessage.getType()) with its local code (the stored message_content_type, the @TypeAnnotation
 * type of its content class). Remote ids of 1000 and up are sent as custom messages.
 */
public final class Config {

    public enum MessageType {
        TEXT(1, 1),
        IMAGE(2, 16),
        FILE(3, 17),
        VOICE(5, 19),
        OFFICIAL(25, 2),
        FORWARD(31, 31),
        VIDEO(35, 20),
        CHAT_SYSTEM(999, 99),
        ORDER(1003, 3),
        SYSTEM(1004, 4),
        TRANSACTION(1005, 5),
        DOWNLOAD(1006, 6),
        PRODUCT(1008, 8),
        IXMEZO(1009, 9),
        IXMEZO_SYS(1010, 10),
        CONTACT_CARD(1011, 11),
        SHARE_OFFICAL_CARD(1012, 12),
        CHECK_NOTIFICATION_CARD(1014, 14),
        SHARE_MINI_PROGRAM(1015, 15),
        TRANSFER(1018, 18),
        REQUEST_MONEY(1021, 21),
        AUDIO(1022, 22),
        BUY_AIRTIME(1023, 23),
        LOCATION(1025, 25),
        EDIT_MESSAGE(1026, 26);

        private final int code;

        private final int localCode;

        MessageType(int code, int localCode) {
            this.code = code;
            this.localCode = localCode;
        }

        public int getCode() {
            return code;
        }

        public int getLocalCode() {
            return localCode;
        }

        /** The type of a remote id, or null for an id this build does not know. */
        public static MessageType fromId(int id) {
            for (MessageType type : values()) {
                if (type.code == id) {
                    return type;
                }
            }
            return null;
        }

        public static boolean isExist(int id) {
            return fromId(id) != null;
        }

        /** The remote id of a local code, or -1 for a code no type has. */
        public static int getRemoteIdByLocal(int localCode) {
            for (MessageType type : values()) {
                if (type.localCode == localCode) {
                    return type.code;
                }
            }
            return -1;
        }
    }
}
