/*
 * Camera and microphone permissions that PermissionResultCallback requires to be granted.
 */
package com.huawei.kbz.chat.chat_room;

public final class ChatPermissions {
    public static String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
}
