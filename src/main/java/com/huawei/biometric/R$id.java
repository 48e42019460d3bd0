/*
 * Holds integer view IDs for the local authentication dialog layout. LocalAuthenticationDialog
 * looks up every one of these IDs while inflating, and a missing view makes it throw.
 */
package com.huawei.biometric;

public final class R$id {
    // end的 ConstraintLayout
    public static final int cl_end = 0x7f0a01a3;

    // begin的 ConstraintLayout
    public static final int cl_start = 0x7f0a01b5;

    // 人脸图标
    public static final int iv_face_id = 0x7f0a0434;

    // face识别
    public static final int iv_face_id_logo = 0x7f0a0435;

    // 底部线
    public static final int line_bottom = 0x7f0a04e6;

    // 上部线
    public static final int line_top = 0x7f0a04ed;

    // 取消的按钮
    public static final int tv_cancel = 0x7f0a09af;

    // 错误信息
    public static final int tv_error_message = 0x7f0a09f3;

    // 再试一次的按钮
    public static final int tv_try_again = 0x7f0a0b07;

    private R$id() {
    }
}
