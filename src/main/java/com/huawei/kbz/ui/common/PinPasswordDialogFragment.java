/*
 * Full-screen, transparent dialog for entering a six-digit PIN. It collects six text and image
 * slots, wires cancel, forget-PIN and keyboard handlers, and watches the sixth slot. Before
 * deciding whether forget-PIN is shown, it makes sure ObjectFormatter.userInfo is set: first from
 * a Base64, Java-serialized object stored under "UserInfo" in the "kpay_app" preferences,
 * otherwise from a new empty UserInfo. Forget-PIN is visible only when that user info has a
 * non-empty token.
 */
package com.huawei.kbz.ui.common;

import app.handlers.ClickDispatcher;
import app.handlers.DialogClickListener;
import app.handlers.NoopTouchListener;
import app.handlers.PinKeyboardListener;
import app.handlers.PinTextWatcher;
import logging.Logger;
import app.provider.ObjectFormatter;
import app.report.ActivityStack;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.userinfo.UserInfo;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

public class PinPasswordDialogFragment extends DialogFragment {
    /**
     * Slot i of each array holds PIN digit i + 1; both arrays are null until onCreateView runs.
     */
    public TextView[] passwordTextViews;
    public ImageView[] passwordImageViews;
    public VirtualKeyboardViewNew keyboardView;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Must come before super.onActivityCreated, because a window feature has to be requested
        // before the dialog's content view is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Matching the parent in both directions over a transparent background lets the PIN layout
        // cover the whole screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pin_payment_2, container);
        view.setOnTouchListener(new NoopTouchListener());
        keyboardView = view.findViewById(R.id.virtualKeyboardView);
        passwordTextViews = new TextView[6];
        passwordImageViews = new ImageView[6];
        passwordTextViews[0] = view.findViewById(R.id.tv_pass1);
        passwordTextViews[1] = view.findViewById(R.id.tv_pass2);
        passwordTextViews[2] = view.findViewById(R.id.tv_pass3);
        passwordTextViews[3] = view.findViewById(R.id.tv_pass4);
        passwordTextViews[4] = view.findViewById(R.id.tv_pass5);
        passwordTextViews[5] = view.findViewById(R.id.tv_pass6);
        passwordImageViews[0] = view.findViewById(R.id.img_pass1);
        passwordImageViews[1] = view.findViewById(R.id.img_pass2);
        passwordImageViews[2] = view.findViewById(R.id.img_pass3);
        passwordImageViews[3] = view.findViewById(R.id.img_pass4);
        passwordImageViews[4] = view.findViewById(R.id.img_pass5);
        passwordImageViews[5] = view.findViewById(R.id.img_pass6);
        ImageView cancelImageView = view.findViewById(R.id.cancel);
        TextView forgetPinTV = view.findViewById(R.id.tv_forget_pin);
        cancelImageView.setOnClickListener(new DialogClickListener(this, 0));
        // Restoration from preferences runs only when no user info is cached in ObjectFormatter.
        if (ObjectFormatter.userInfo == null) {
            Object userInfo = null;
            try {
                Context context = ActivityStack.getCurrentContext();
                SharedPreferences sp = context.getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
                String productBase64 = sp.getString("UserInfo", "");
                if (productBase64 != null && !productBase64.equals("")) {
                    // Decodes Base64 to bytes and reads one serialized object; any exception is
                    // only logged and leaves userInfo null.
                    byte[] base64Bytes = Base64.decode(productBase64.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    Object object = ois.readObject();
                    bais.close();
                    ois.close();
                    userInfo = object;
                }

            } catch (Exception e) {
                e.getMessage();
                Logger.error();
            }


            // The cast is outside the try, so the stored object must be a UserInfo or absent.
            ObjectFormatter.userInfo = (UserInfo) userInfo;
        }
        if (ObjectFormatter.userInfo == null) {
            // Falls back to an empty UserInfo so the token check below always has an object.
            ObjectFormatter.userInfo = new UserInfo();
        }
        if (ObjectFormatter.userInfo != null) {
            if (TextUtils.isEmpty(ObjectFormatter.userInfo.getToken())) {
                forgetPinTV.setVisibility(View.GONE);
            } else {
                forgetPinTV.setVisibility(View.VISIBLE);
                forgetPinTV.setOnClickListener(new ClickDispatcher(this, 0));
            }
        } else {
            forgetPinTV.setVisibility(View.GONE);
        }

        // Keyboard taps go to PinKeyboardListener, and the watcher is attached only to the sixth
        // slot, so it fires when that last slot's text changes.
        keyboardView.setOnclickListener(new PinKeyboardListener(this));
        passwordTextViews[5].addTextChangedListener(new PinTextWatcher(this));
        return view;
    }
}
