/*
 * Dialog fragment showing the ad picture and a close button. onStart makes the window transparent
 * and 80% of the screen wide; onViewCreated loads the picture from adData with Glide and wires
 * both clicks.
 */
package com.huawei.module_basic_ui.adpop;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.module_basic_ui.R;

import app.ui.listeners2.ClickActionListener;
import app.ui.listeners2.DelegatingClickListener;

/**
 * The home page's ad pop-up: the ad's picture, which opens the ad's route, and a close button.
 */
public class AdDialog extends BaseDialog {

    /**
     * Must be set before the view is created, since onViewCreated reads its image URL.
     */
    public AdParams adData;

    @Override
    public int getLayoutId() {
        return R.layout.basic_ui_dialog_ad;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // If there is no dialog or no window, the size and background are left as they are.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Integer math: a 1080-pixel-wide screen gives 1080 * 8 / 10 = 864 pixels, and the
            // height wraps the content.
            window.setLayout(getScreenWidth(window) * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.iv_ad);
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(adData.getImgUrl()).into(imageView);
        imageView.setOnClickListener(new ClickActionListener(this, 0));
        view.findViewById(R.id.iv_close).setOnClickListener(new DelegatingClickListener(this, 0));
    }
}
