/*
 * Lists the biometric payment ways and lets the user pick one for the account of the recently
 * logged-in phone number. The list always has "none", and adds face and fingerprint where the
 * device supports them. The row whose id matches the stored id gets a tick. Picking a way goes
 * through handleWaySelected, which clears the keys, shows a go-to-settings dialog, or routes to
 * the PIN screen with the way id as request code. A successful PIN result lands in
 * onActivityResult, which keeps the PIN and starts face or fingerprint authentication with a
 * cipher. saveCipherKey encrypts that PIN with an initialized cipher and stores the ciphertext,
 * the IV and the selected id under keys that include the phone number.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import logging.Logger;

import biometric.BiometricPayHelper;

import biometricauth.CipherFactory;
import biometricauth.FaceAuthHelper;
import biometricauth.FingerprintHelper;


import app.util3.PreferenceStore;

import app.image.codec.HexEncoder;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.BiometricEnrollClickListener;
import app.login.BiometricSettingsClickListener;
import app.login.BiometricWayItemClickListener;

import face.FaceAuthCallback;

import app.ui.callback.ResultCallback;

import app.ui.click.BiometricPromptBuilder;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.biometric.dialog.LocalAuthenticationDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityBiometricPayAuthenticationBinding;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public class BiometricPaySwitchActivity extends BaseTitleActivity {

    /**
     * Fallback when no id is stored for the phone number. It equals the id 0 that
     * handleWaySelected treats as turning biometric pay off, so an account with nothing stored
     * gets the tick on the row with id 0.
     */
    public static final int DEFAULT_INDEX = 0;

    public ActivityBiometricPayAuthenticationBinding binding;

    public BiometricPayAdapter adapter;

    /**
     * PIN bytes taken from the PIN screen's result in onActivityResult. saveCipherKey encrypts
     * exactly these bytes, so they must be set before it runs.
     */
    public byte[] pin;

    /**
     * A selection put on hold. onResume replays it through handleWaySelected once its enrollment
     * check passes, then sets it back to null.
     */
    public BiometricPayWay pendingWay; // 未完成的选择

    @Override
    public final void onPreInit() {
    }

    @Override
    public final void initView() {
        super.initView();
        setToolbarTitle(R.string.set_fingerprint_for_payment);
        // Rows are added in a fixed order: none, then face, then fingerprint. Unsupported ways are
        // skipped, so the list holds one to three rows.
        List<BiometricPayWay> mData = new ArrayList<BiometricPayWay>();
        mData.add(BiometricPayWay.NONE);
        if (FaceAuthHelper.isFaceSupported(true)) {
            mData.add(BiometricPayWay.FACE_ID);
        }
        if (FingerprintHelper.isFingerprintSupported(this)) {
            mData.add(BiometricPayWay.FINGERPRINT);
        }
        adapter = new BiometricPayAdapter(R.layout.login_item_biometric_pay_select, mData);
        binding.accountList.setAdapter(adapter);
        binding.accountList.addItemDecoration(
                new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerDark), 1));
        adapter.setOnItemClickListener(new BiometricWayItemClickListener(this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent. rv_recycler_view is the only required child; if it is
        // missing, the thrown message names its resource so the broken layout is easy to find.
        View root = getLayoutInflater().inflate(R.layout.activity_biometric_pay_authentication, null, false);
        int id = R.id.rv_recycler_view;
        RoundRecyclerView accountList = (RoundRecyclerView) ViewBindings.findChildViewById(root, id);
        if (accountList == null) {
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        binding = new ActivityBiometricPayAuthenticationBinding((LinearLayout) root, accountList);
        return binding;
    }

    /**
     * Dispatches on the way id. Id 0 clears the stored pay keys. Ids 1 and 2 may stop at a dialog
     * that points to device settings. Anything that gets through is routed to the PIN screen with
     * the id as request code, so choosing id 2 later arrives in onActivityResult with requestCode
     * 2.
     */
    public final void handleWaySelected(BiometricPayWay way) {
        if (way.getId() == 0) {
            /* 忽略生物识别支付 */
            BiometricPayHelper.clearPayKeys();
            // Redraws every row so that convert re-reads the stored id from preferences.
            adapter.notifyDataSetChanged();
            return;
        }
        if (way.getId() == 1) {
            /* 刷脸支付 */
            FaceAuthHelper.refresh();
            if (!FaceAuthHelper.faceEnrolled) {
                String content = getString(R.string.login_no_face_set_in_your_phone_please_set_face_to_your_phone_first);
                String cancel = getString(R.string.designstandard_cancel);
                String confirm = getString(R.string.login_set_now);
                BiometricSettingsClickListener listener = new BiometricSettingsClickListener(this, way);
                TipsDialog dialog = new TipsDialog(0);
                dialog.title = null;
                dialog.content = content;
                dialog.negativeText = cancel;
                dialog.positiveText = confirm;
                dialog.negativeListener = null;
                dialog.positiveListener = listener;
                dialog.show(getSupportFragmentManager(), "tipsDialog");
                return;
            }
        }
        if (way.getId() == 2) {
            /* 指纹支付 */
            if (FingerprintHelper.isFingerprintEnrolled(this)) {
                String content = getString(R.string.no_fingerprint_set_in_phone_please_set_fingerprint_to_your_phone_first);
                String cancel = getString(R.string.login_cancel);
                String confirm = getString(R.string.login_set_now);
                BiometricEnrollClickListener listener = new BiometricEnrollClickListener(this, way);
                TipsDialog dialog = new TipsDialog(0);
                dialog.title = null;
                dialog.content = content;
                dialog.negativeText = cancel;
                dialog.positiveText = confirm;
                dialog.negativeListener = null;
                dialog.positiveListener = listener;
                dialog.show(getSupportFragmentManager(), "tipsDialog");
                return;
            }
        }

        ARouter.getInstance();
        // The request code is the way id itself, which onActivityResult relies on: 1 starts face
        // authentication and 2 starts fingerprint authentication.
        ARouter.getInstance().build("/loginModule/openBiometricIdentifyPin")
                .navigation(this, way.getId());
    }

    /**
     * Binds one row per way. It sets the display text and shows the check icon only when the way's
     * id equals the id stored for the current phone number.
     */
    public static class BiometricPayAdapter extends BaseQuickAdapter<BiometricPayWay, BaseViewHolder> {
        public BiometricPayAdapter(int layoutResId, List<BiometricPayWay> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, BiometricPayWay item) {
            baseViewHolder.setText(R.id.tv_way, item.getSelectWayDisplayText());

            // The preference key ends with the recent login phone number, so each account keeps
            // its own choice. For example, the number N gives "key_biometric_pay_id_N", the same
            // key that onResume reads and saveCipherKey writes.
            String phoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
            int index = PreferenceStore.getInstance("Biometric").prefs
                    .getInt("key_biometric_pay_id_" + phoneNumber, DEFAULT_INDEX);

            boolean indexFlag = (item.getId() == index);

            // 是否选中
            baseViewHolder.setVisible(R.id.iv_way, indexFlag);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and pin keeps its earlier value.
        if (Activity.RESULT_OK != resultCode) {
            return; // 不处理
        }

        if (data != null) {
            // With a null intent, pin is left unchanged rather than cleared.
            pin = data.getByteArrayExtra("pin");
        }

        if (requestCode == 1) {
            // 刷脸支付
            final Cipher cipher = CipherFactory.createCipher("FacePay", false, true);
            LocalAuthenticationDialog dialog = new LocalAuthenticationDialog(cipher);
            dialog.callback = new FaceAuthCallback(this, 1);
            dialog.show(getSupportFragmentManager(), "");
        } else if (requestCode == 2) {
            // 指纹支付
            final Cipher cipher = CipherFactory.createCipher("FingerprintPay", true, true);
            BiometricPromptBuilder fingerprint = new BiometricPromptBuilder(this, cipher);
            fingerprint.callback = new ResultCallback(this, 1);
            fingerprint.show(R.string.login_please_verify_your_fingerprint, R.string.designstandard_cancel);
        }
    }

    /**
     * 从生物识别页面返回时刷新页面
     */
    @Override
    public final void onResume() {
        // Reads the stored id for the current phone number. If face (1) is stored but no face is
        // enrolled after refresh, only the face keys are cleared and the ticks are redrawn.
        super.onResume();

        String phoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        int index = PreferenceStore.getInstance("Biometric").prefs
                .getInt("key_biometric_pay_id_" + phoneNumber, DEFAULT_INDEX);

        if (index == 1) {
            // 人脸
            FaceAuthHelper.refresh();
            if (!FaceAuthHelper.faceEnrolled) {
                BiometricPayHelper.clearFingerprintPayKeys(1);

                adapter.notifyDataSetChanged();
            }
        }

        if (index == 2 && FingerprintHelper.isFingerprintEnrolled(this)
                || CipherFactory.isKeyInvalid("FingerprintPay", true)
        ) {
            // 指纹
            BiometricPayHelper.clearFingerprintPayKeys(2);

            adapter.notifyDataSetChanged();
        }

        // A pending way is replayed only once its check passes. The early returns leave pendingWay
        // set, so the next resume tries again.
        if (pendingWay != null) {
            if (pendingWay.getId() == 1) {
                // 人脸
                FaceAuthHelper.refresh();
                if (!FaceAuthHelper.faceEnrolled) {
                    return;
                }
            }
            if (pendingWay.getId() == 2) {
                // 指纹
                if (FingerprintHelper.isFingerprintEnrolled(this)) {
                    return;
                }
            }

            handleWaySelected(pendingWay);
            pendingWay = null;
        }
    }

    /**
     * Clears the keys for ids 0, 1 and 2 first, so that only the way being saved remains stored.
     * The cipher must already be initialized and unlocked by authentication, and activity.pin must
     * hold the PIN. Any exception is caught and logged after the clears have already run.
     */
    public static void saveCipherKey(BiometricPaySwitchActivity activity, int index, Cipher cipher) {
        try {
            BiometricPayHelper.clearFingerprintPayKeys(0);
            BiometricPayHelper.clearFingerprintPayKeys(1);
            BiometricPayHelper.clearFingerprintPayKeys(2);

            // Ciphertext is stored as Base64 without line breaks, while the IV is stored as hex.
            // Whoever reads them back must decode each one its own way.
            byte[] cipherText = cipher.doFinal(activity.pin);

            String value = Base64.encodeToString(cipherText, Base64.NO_WRAP);

            String phoneNumber = PreferenceStore.getInstance("").getString2("recent_login_phone_number");

            // 存储IV
            String ivString = HexEncoder.toHex(cipher.getIV());

            // The key pattern is "FINGERPRINT_PAY_PIN_KEY_" + phone + "_" + index, and the IV key
            // has the same shape. The IV is kept beside the ciphertext because decrypting requires
            // the same IV. putInt2 then records index as the selected way, which drives the tick
            // in convert.
            PreferenceStore.getInstance("Biometric").putString2("FINGERPRINT_PAY_PIN_KEY_" + phoneNumber + "_" + index, value, false);
            PreferenceStore.getInstance("Biometric").putString2("FINGERPRINT_PAY_IV_KEY_" + phoneNumber + "_" + index, ivString, false);
            PreferenceStore.getInstance("Biometric").putInt2(index, "key_biometric_pay_id_" + phoneNumber);

            activity.adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }
}
