/*
 * Runs one face authentication attempt, bound to a Cipher, inside a dialog and shows its result.
 * onCreateView checks that every required view exists and wires the try-again and cancel buttons.
 * onViewCreated then calls startAuthentication, which closes the dialog at once if face
 * recognition is unsupported or unavailable, and otherwise starts FaceManager.authenticate with a
 * new CancellationSignal. The anonymous AuthenticationCallback receives the outcome: errors and
 * failed matches switch to the failure panel, errors are also passed to callback, and a success
 * plays a GIF before handing the result to a delayed task. dismiss and onCancel stop the running
 * attempt and remove the pending resetRunnable.
 */
package com.huawei.biometric.dialog;

import biometricauth.FaceAuthHelper;
import logging.Logger;

import app.net.RequestCallback;
import app.runner.WebSocketOpenTask;

import app.ui.click.DialogKeyListener;
import app.ui.click.ResetStateRunnable;
import app.ui.click.RoutedClickListener;
import app.ui.click.SecondaryClickListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.huawei.biometric.databinding.DialogLocalAuthenticationBinding;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.facerecognition.FaceManager;
import com.huawei.facerecognition.HwFaceManagerFactory;

import java.util.Objects;

import javax.crypto.Cipher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 人脸识别本地验证对话框
 */
public class LocalAuthenticationDialog extends AppCompatDialogFragment {
    /**
     * Wrapped in a FaceManager.CryptoObject on each authenticate call, so a successful match
     * unlocks this cipher.
     */
    public final Cipher cipher;
    /**
     * Replaced by a new signal on each startAuthentication call that reaches authenticate. It
     * stays null when the dialog closes early because face recognition cannot be used.
     */
    public CancellationSignal cancellationSignal;
    public final FaceManager.AuthenticationCallback authenticationCallback;
    public DialogLocalAuthenticationBinding binding;
    public boolean authenticating;
    /**
     * Posted 250 ms after authentication starts. It is removed on error, on success, on dismiss
     * and on cancel, so it never runs after any of these.
     */
    public final ResetStateRunnable resetRunnable;
    /**
     * May be null. This class only calls its onError, so a successful result is not passed through
     * this field here.
     */
    public RequestCallback<Cipher> callback;

    public LocalAuthenticationDialog( Cipher cipher) {
        // FaceManager calls this object for every error, help message, failed match and success of
        // the attempt started in startAuthentication.
        authenticationCallback = new FaceManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(final int errMsgId, final CharSequence errString) {
                Objects.toString(errString);
                Logger.log();
                showFailureState();
                // Removes the pending resetRunnable so it cannot run after the failure panel is
                // shown.
                ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
                if (callback != null) {
                    // The numeric error code becomes the exception's string code; for example,
                    // errMsgId 5 becomes "5".
                    callback.onError(new BaseException(String.valueOf(errMsgId),errString.toString()));
                }
                // Only error code 7 closes the dialog. After any other error the failure panel
                // stays up, so the user can pick try again or cancel.
                if (errMsgId == 7) {
                    dismiss();
                }
            }

            @Override
            public void onAuthenticationHelp(final int help, final CharSequence helpString) {
                Objects.toString(helpString);
                Logger.log();
            }

            @Override
            public void onAuthenticationSucceeded(final FaceManager.AuthenticationResult result) {
                Objects.toString(result);
                Logger.log();
                // Plays the success GIF with memory and disk caching both turned off, so each
                // success loads the animation again from the resource.
                Glide.with(binding.ivFaceId)
                        .asGif()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(com.huawei.biometric.R.drawable.biometric_face_recognition_success)
                        .into(binding.ivFaceId);
                ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
                // The 1000 ms delay lets the success animation play before the task receives this
                // dialog and the authentication result.
                ThreadUtils.runOnUiThreadDelayed(new WebSocketOpenTask(1, LocalAuthenticationDialog.this, result), 1000L);
            }


            @Override
            public void onAuthenticationFailed() {
                Logger.log();
                String message = Utils.getApp().getString(com.huawei.biometric.R.string.biometric_face_not_recongnized);
                showFailureState();
            }
        };
        authenticating = true;
        resetRunnable = new ResetStateRunnable(this);
        this.cipher = cipher;
    }


    @Override
    public final void dismiss() {
        // 人脸识别不可用时在开始验证前就会关闭
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
        super.dismiss();
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        cancellationSignal.cancel();
        ThreadUtils.getMainHandler().removeCallbacks(resetRunnable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set here so it is in place when the dialog is built later in the lifecycle.
        setStyle(STYLE_NO_TITLE, com.huawei.common.R.style.DialogStyle);
        super.onCreate(savedInstanceState);


    }

    /**
     * 绑定视图并设置按钮点击事件
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(com.huawei.biometric.R.layout.dialog_local_authentication, container, false);
        // id always holds the ID most recently looked up, so the exception at the end names the
        // first missing view. For example, if tv_cancel is absent, the message reports that
        // resource name.
        int id = com.huawei.biometric.R.id.cl_end;
        RoundConstraintLayout clEnd = (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clEnd != null) {
            id = com.huawei.biometric.R.id.cl_start;
            RoundConstraintLayout clStart = (RoundConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clStart != null) {
                id = com.huawei.biometric.R.id.iv_face_id;
                ImageView ivFaceId = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivFaceId != null) {
                    id = com.huawei.biometric.R.id.iv_face_id_logo;
                    // The logo and both lines are only checked for presence and are not kept in
                    // the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                        id = com.huawei.biometric.R.id.line_bottom;
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            id = com.huawei.biometric.R.id.line_top;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = com.huawei.biometric.R.id.tv_cancel;
                                TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvCancel != null) {
                                    id = com.huawei.biometric.R.id.tv_error_message;
                                    TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvErrorMessage != null) {
                                        id = com.huawei.biometric.R.id.tv_try_again;
                                        TextView tvTryAgain = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTryAgain != null) {
                                            binding = new DialogLocalAuthenticationBinding((FrameLayout) view, clEnd,
                                                    clStart, ivFaceId, tvCancel, tvErrorMessage, tvTryAgain);
                                            // The try-again and cancel clicks are handled by
                                            // listeners that receive this dialog.
                                            tvTryAgain.setOnClickListener(new RoutedClickListener(this, 0));
                                            binding.tvCancel.setOnClickListener(new SecondaryClickListener(this, 0));
                                            return binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * 检查面容 是否支持的 如果可用 则设置
     */
    public final void startAuthentication() {
        // Unsupported hardware closes the dialog before any CancellationSignal exists, so dismiss
        // sees a null signal.
        if(!FaceAuthHelper.isFaceSupported(false)){
            Logger.log();
            dismiss();
            return;
        }
        // refresh is called before the static available flag is read, so the check uses current
        // state.
        FaceAuthHelper.refresh();
        if(!FaceAuthHelper.available){
            Logger.log();
            dismiss();
            return;
        }
        // refresh is called again before reading is3D, which is only logged.
        FaceAuthHelper.refresh();
        "Face Recognition Modality: ".concat(FaceAuthHelper.is3D ? "3D" : "2D");
        Logger.log();
        FaceManager fm = HwFaceManagerFactory.getFaceManager(Utils.getApp());
        // A new signal for each attempt, because dismiss and onCancel cancel whatever signal is
        // current.
        cancellationSignal = new CancellationSignal();
        fm.authenticate(new FaceManager.CryptoObject(cipher), cancellationSignal, 0, authenticationCallback, null);
        // The start panel is shown and the end panel hidden, the reverse of showFailureState.
        // INVISIBLE keeps the end panel's space in the layout.
        binding.clStart.setVisibility(View.VISIBLE);
        binding.clEnd.setVisibility(View.INVISIBLE);
        authenticating = true;
        binding.ivFaceId.setImageResource(com.huawei.biometric.R.mipmap.biometric_icon_face_recognition_white);
        // Needs binding to be set, which is why startAuthentication is only called from
        // onViewCreated.
        ThreadUtils.getMainHandler().postDelayed(resetRunnable, 250);
    }

    /**
     * Shows the end panel and sets the same "face not recognized" text for every failure and
     * error, whatever message the callback received.
     */
    public final void showFailureState() {
        binding.clEnd.setVisibility(View.VISIBLE);
        binding.clStart.setVisibility(View.INVISIBLE);
        binding.tvErrorMessage.setText(Utils.getApp().getString(com.huawei.biometric.R.string.biometric_face_not_recongnized));
    }

    /**
     * The key listener and window settings are applied on every start, because the Dialog exists
     * only after creation.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            dialog.setOnKeyListener(new DialogKeyListener(this));

            Window window = dialog.getWindow();
            if (window != null) {

                window.setGravity(Gravity.CENTER);
                // -2 is WRAP_CONTENT in Android's layout params, so the window sizes itself to the
                // content.
                window.setLayout(-2, -2);
                // A transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Touches outside the dialog are ignored, but the back key can still cancel it and
                // reach onCancel.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
            }


        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startAuthentication();
    }

}
