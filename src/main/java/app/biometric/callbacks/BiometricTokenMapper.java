/*
 * After the server accepts face enrollment, encrypts the login token with the given Cipher. It
 * stores the Base64 ciphertext and the hex IV under keys ending with the recent login phone in the
 * Biometric preference store, then turns the face login switch on. It returns an Observable, so
 * the stream goes on with the original response or ends with the caught exception.
 */
package app.biometric.callbacks;

import app.functional.ThrowingFunction;

import app.util3.PreferenceStore;

import app.image.codec.HexEncoder;

import io.reactivex.rxjava3.core.Observable;

import logging.Logger;

import android.util.Base64;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.biometric.viewmodel.BiometricSwitchViewModel;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

public final class BiometricTokenMapper implements ThrowingFunction {
    public final BiometricSwitchViewModel viewModel;
    public final Cipher cipher;
    public final String token;

    public BiometricTokenMapper(BiometricSwitchViewModel biometricSwitchViewModel, Cipher cipher, String token) {
        this.viewModel = biometricSwitchViewModel;
        this.cipher = cipher;
        this.token = token;
    }

    @Override // app.functional.ThrowingFunction
    public final Object apply(Object response) {
        Cipher cipher = this.cipher;
        String token = this.token;
        BaseResp baseResp = (BaseResp) response;
        String phone = this.viewModel.recentLoginPhone;
        // There is no null check on the cipher. A null cipher throws inside the try, so the stream
        // ends with that error.
        try {
            // Flag 2 is Base64.NO_WRAP, which gives one line with no line breaks.
            String encodeToString = Base64.encodeToString(cipher.doFinal(token.getBytes(StandardCharsets.UTF_8)), 2);
            String hex = HexEncoder.toHex(cipher.getIV());
            // These keys match the fingerprint ones except for the face prefix, so both kinds can
            // exist side by side for one phone.
            PreferenceStore.getInstance("Biometric").putString2("permanent_face_token_key_" + phone, encodeToString, false);
            PreferenceStore.getInstance("Biometric").putString2("permanent_face_token_iv_" + phone, hex, false);
            // The switch goes last, so the switch stays off if an earlier step throws.
            PreferenceStore.getInstance("Biometric").putBoolean2("face_login_switch_" + phone, true);
        } catch (Exception e) {
            String message = e.getMessage();
            Logger.debug();
            // The exception comes back as an error Observable rather than being thrown, so the
            // downstream observer's error path receives it.
            return Observable.error(e);
        }
        // The response is returned only when storing succeeded.
        return Observable.just(baseResp);
    }
}
