/*
 * Shows a card number both as a labelled line of text and as CardNumberView character boxes, with
 * an image loaded from imageUrl. The number, image URL and owning activity are fixed at
 * construction. The share and download buttons each request storage permission through
 * LoadingDialog2, with a callback that holds this dialog, and then dismiss it. The confirm button
 * gets a ClickHandler, and onStart docks the window at the bottom at full width.
 */
package com.huawei.digitalpayment.customer.homev6.widget.dialog;

import app.permission.LoadingDialog2;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.ShareImageCallback;
import app.ui.callbacks.CallbackHandler;

import app.dialog.BannerHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.activity.MyVisaPanActivity;
import com.huawei.digitalpayment.customer.homev6.widget.CardNumberView;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;

public class VisaPanDialog extends BaseDialog {

    public final String cardNumber;
    public final MyVisaPanActivity activity;
    public final String imageUrl;
    public TextView panTextView;
    public CardNumberView cardNumberView;
    public ImageView passportImage;
    public Button confirmButton;
    public View passportLayout;

    public VisaPanDialog(String cardNumber, String imageUrl, MyVisaPanActivity activity) {
        this.cardNumber = cardNumber;
        this.imageUrl = imageUrl;
        this.activity = activity;
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is configured only when both a dialog and its window exist; otherwise onStart
        // does nothing more.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width with content height; the transparent window background leaves only
                // the layout's own background visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                BannerHelper.applyDialogSettings(window,
                        com.huawei.digitalpayment.customer.login_module.R.style.BottomAnimation,
                        dialog, true, true);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.visa_pan_dialog_layout;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        panTextView = view.findViewById(R.id.tv_visa_pan);
        cardNumberView = view.findViewById(R.id.carNumberView);
        passportImage = view.findViewById(R.id.iv_passport);
        confirmButton = view.findViewById(R.id.btn_confirm);
        passportLayout = view.findViewById(R.id.passportRl);
        // The dialog is dismissed as soon as the permission request starts, without waiting for
        // the result.
        view.findViewById(R.id.shareVisa).setOnClickListener(v -> {
            new LoadingDialog2(getActivity()).requestStoragePermission(new ShareImageCallback(this));
            getDialog().dismiss();
        });
        view.findViewById(R.id.downloadVisa).setOnClickListener(v -> {
            new LoadingDialog2(getActivity()).requestStoragePermission(new CallbackHandler(this));
            getDialog().dismiss();
        });

        // The placeholder image shows while the bitmap loads.
        GlideApp.with((Context) activity)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.mipmap.icon_dialog_visa_pan)
                .into(passportImage);

        // The label text, then ": ", then the raw card number.
        String cardNumberTxt = getString(R.string.visa_card_number) + ": " + cardNumber;

        panTextView.setText(cardNumberTxt);
        // An empty number adds no character boxes, though the label line is still set.
        cardNumberView.setFillContent(cardNumber);
        confirmButton.setOnClickListener(new ClickHandler(this, 0));
    }
}
