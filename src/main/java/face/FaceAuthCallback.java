package face;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;

import javax.crypto.Cipher;

import app.net.RequestCallback;

/**
 * The face check of "pay with face" (kind 1): the checked cipher encrypts the PIN into the face
 * pay slot (1), as the fingerprint check does for slot 2. A failed check leaves the slots as they
 * are; the dialog shows the failure.
 */
public final class FaceAuthCallback implements RequestCallback<Cipher> {
    public final int kind;
    public final BiometricPaySwitchActivity activity;

    public FaceAuthCallback(BiometricPaySwitchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Cipher cipher) {
        BiometricPaySwitchActivity.saveCipherKey(activity, 1, cipher);
    }

    @Override
    public final void onError(BaseException e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Cipher o) {
    }
}
