/*
 * Holds integer string resource IDs for the biometric dialog's button labels, prompts and error
 * text. The dialog's failure text is read from biometric_face_not_recongnized, using the spelling
 * given here.
 */
package com.huawei.biometric;

public final class R$string {
    // 取消
    public static final int biometric_cancel = 0x7f140302;

    // 对话框提示
    public static final int biometric_dialog_tips = 0x7f140303;

    // face id
    public static final int biometric_face_id = 0x7f140304;

    // 人脸未识别
    public static final int biometric_face_not_recongnized = 0x7f140305;

    // 好的
    public static final int biometric_ok = 0x7f140306;

    // 请验证指纹
    public static final int biometric_please_verify_your_fingerprint = 0x7f140307;

    // 立即设置
    public static final int biometric_set_now = 0x7f140308;

    // 再试一次
    public static final int biometric_try_again = 0x7f140309;

    // 再试一次人脸id
    public static final int biometric_try_face_id_again = 0x7f14030a;

    private R$string() {
    }
}
