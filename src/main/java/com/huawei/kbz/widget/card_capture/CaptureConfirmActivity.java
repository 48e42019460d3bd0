/*
 * Review screen that shows the static captured bitmap with confirm and retake buttons, each wired
 * to a listener object given this activity. When no image exists, the view stays empty and neither
 * button gets a listener. The back key is ignored, so this screen can only be left through the
 * buttons.
 */
package com.huawei.kbz.widget.card_capture;

import app.handlers.ActionClickListener;

import app.ui.clicks.ConfirmActionClickListener;

import androidx.databinding.DataBindingUtil;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ActivityBaseWidgetCardCaptureConfirmBinding;

public class CaptureConfirmActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public ActivityBaseWidgetCardCaptureConfirmBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_widget_card_capture_confirm);
        return -1;
    }

    /**
     * Initiate the view and set the data
     */
    @Override
    public final void initView() {
        // The image is read straight from CaptureActivity's static field, so this screen depends
        // on that bitmap not being recycled yet.
        if (CaptureActivity.capturedImage != null) {
            binding.reviewImage.setImageBitmap(CaptureActivity.capturedImage);
            binding.confirmButton.setOnClickListener(new ConfirmActionClickListener(this, 0));
            binding.retakeButton.setOnClickListener(new ActionClickListener(this, 1));
        }
    }

    /**
     * Left empty, so the back key neither finishes this activity nor sets a result.
     */
    @Override
    public final void onBackPressed() {
        // 屏蔽返回键
    }

}
