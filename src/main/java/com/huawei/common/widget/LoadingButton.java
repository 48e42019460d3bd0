/*
 * A rounded, centred horizontal button made of a hidden loading icon followed by a text label, all
 * built in code from XML attributes. startLoading shows the icon spinning and blocks clicks, and
 * stopLoading undoes both. setEnabled switches the background and label between the enabled and
 * disabled colour pairs.
 */
package com.huawei.common.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

public class LoadingButton extends RoundLinearLayout {
    /**
     * loadingAnimator
     */
    public ObjectAnimator loadingAnimator;
    public final ImageView iconView;
    public final TextView textView;
    public String text;
    public final int enabledColor;
    public final int disabledColor;
    public final int textColor;
    public final int disabledTextColor;

    /**
     * This is the only constructor, so the button can be inflated from XML but can't be built from
     * a bare Context.
     */
    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上增加水波纹效果
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            setForeground(ContextCompat.getDrawable(context, typedValue.resourceId));
        }

        TypedArray roundArray = context.obtainStyledAttributes(attrs, R.styleable.fillet_view);
        int roundCorner = roundArray.getDimensionPixelSize(
                R.styleable.fillet_view_round_corner,//默认半径
                SizeUtils.dp2px(10.0F));//半径
        roundArray.recycle();
        // The corner radius comes from the shared round_corner attribute, with 10dp as the
        // default.
        getBaseFilletView().setCornerRadius(roundCorner);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        //背景色
        enabledColor = typedArray.getColor(R.styleable.LoadingButton_lb_background_enable_color, ContextCompat.getColor(context, R.color.common_colorPrimary));
        disabledColor = typedArray.getColor(R.styleable.LoadingButton_lb_background_disable_color, ContextCompat.getColor(context, R.color.common_dialog_bar_color));

        //loadingImageView
        int loadingHeight = typedArray.getDimensionPixelSize(R.styleable.LoadingButton_icon_height, SizeUtils.dp2px(14.0F));
        int loadingWidth = typedArray.getDimensionPixelSize(R.styleable.LoadingButton_icon_with, SizeUtils.dp2px(14.0F));
        int loadingDrawableId = typedArray.getResourceId(R.styleable.LoadingButton_icon_drawable, R.mipmap.common_icon_loading_button_loading);

        // The icon is added before the label, so it sits to the label's left. It starts GONE, so
        // it takes no space until loading begins.
        iconView = new ImageView(context);
        iconView.setLayoutParams(new LinearLayout.LayoutParams(loadingWidth, loadingHeight));//图片的View，设置宽高
        // The loading image is set as the background, so the rotation turns the whole icon view.
        iconView.setBackgroundResource(loadingDrawableId);//图片的View，设置图片
        iconView.setVisibility(GONE);
        addView(iconView);

        text = typedArray.getString(R.styleable.LoadingButton_lb_text);

        textColor = typedArray.getColor(R.styleable.LoadingButton_lb_text_color, Color.WHITE);
        // Without lb_text_color_disable, the disabled label keeps the normal text colour, which
        // defaults to white.
        disabledTextColor = typedArray.getColor(R.styleable.LoadingButton_lb_text_color_disable, textColor);

        int textSize = typedArray.getDimensionPixelSize(R.styleable.LoadingButton_lb_text_size, SizeUtils.sp2px(16.0F));

        textView = new TextView(context);
        textView.setPadding(SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F), 0);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        addView(textView);

        // This must come last: the setEnabled override writes the colour fields and textView, so
        // calling it before they are assigned would hit a null textView.
        setEnabled(typedArray.getBoolean(R.styleable.LoadingButton_lb_enable, true));

        typedArray.recycle();
    }


    /**
     * Clicks are blocked with setClickable rather than setEnabled, so the enabled colours stay
     * while loading. Any earlier animator is cancelled first, so repeated calls never run two
     * spins at once.
     */
    public final void startLoading() {
        setClickable(false);
        iconView.setVisibility(VISIBLE);

        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        // 实例化
        loadingAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);

        // 设置动画时长
        loadingAnimator.setDuration(3000);
        // 设置动画插值器（表示动画从始至终都是匀速执行的）
        loadingAnimator.setInterpolator(new LinearInterpolator());

        // 设置循环播放次数（-1代表无限循环）
        loadingAnimator.setRepeatCount(-1);

        // 设置播放效果（RESTART为重新播放）
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimator.start();
    }

    /**
     * Ends startLoading: the icon stops and hides, and clicks go through again.
     */
    public final void stopLoading() {
        // Cancelling leaves the icon at whatever angle it had reached while it is hidden; the next
        // startLoading builds a fresh animator that starts again from 0.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        iconView.setVisibility(GONE);
        // Clicks come back even if the button was not clickable before startLoading.
        setClickable(true);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(String text) {
        // The stored text and the label change together; if textView does not exist yet, both are
        // skipped.
        if (textView != null) {
            this.text = text;
            textView.setText(text);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // The superclass call comes first so isEnabled reports the new state. The colours then
        // follow it: for example, setEnabled(false) paints disabledColor behind disabledTextColor.
        super.setEnabled(enabled);

        if (enabled) {
            setBackgroundColor(enabledColor);
            textView.setTextColor(textColor);
        } else {
            setBackgroundColor(disabledColor);
            textView.setTextColor(disabledTextColor);
        }
    }
}
