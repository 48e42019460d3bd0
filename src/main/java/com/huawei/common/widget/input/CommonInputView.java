/*
 * Builds a labelled text-input field inside a rounded container. The parts are a title with an
 * optional colored "*", an area-code prefix, the EditText, an optional square icon and an error
 * line. applyAttributes inflates the layout, styles every part from XML attributes or built-in
 * defaults, and then sets the container's border. The border follows one priority order: a
 * non-null errorMessage wins, then focus in the EditText, then the unfocused style. It is
 * recomputed whenever the EditText's focus changes or setError is called. Focus changes are then
 * passed on to any listeners held in focusListeners.
 */
package com.huawei.common.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundConstraintLayout;

import fillet.FilletViewHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class CommonInputView extends ConstraintLayout implements View.OnFocusChangeListener {
    /**
     * These default colors apply whenever the matching XML attribute is absent.
     */
    @ColorInt
    public static final int defaultErrorStrokeColor = Color.parseColor("#AB0125");
    @ColorInt
    public static final int defaultFocusStrokeColor = Color.parseColor("#1A73E8");
    @ColorInt
    public static final int defaultHintColor = Color.parseColor("#6F6F6F");
    @ColorInt
    public static final int defaultTitleColor = Color.parseColor("#6F6F6F");
    @ColorInt
    public static final int defaultErrorColor = Color.parseColor("#FF504E");
    @ColorInt
    public static final int defaultRequiredMarkColor = Color.parseColor("#FF504E");
    @ColorInt
    public int errorStrokeColor;
    @ColorInt
    public int focusStrokeColor;
    @ColorInt
    public int unfocusStrokeColor;

    public int errorStrokeWidth;
    public int focusStrokeWidth;
    public int unfocusStrokeWidth;
    /**
     * When true and a title is present, the title is shown with a leading "*" in
     * requiredMarkColor.
     */
    public boolean required;

    @ColorInt
    public int requiredMarkColor;

    public String title;

    public RoundConstraintLayout inputContainer;
    public TextView areaCodeView, titleView, errorView;
    public EditText editText;
    public ImageView iconView;

    /**
     * May be null. onFocusChange checks for null and empty before forwarding.
     */
    public ArrayList<View.OnFocusChangeListener> focusListeners;

    /**
     * Any non-null value, including an empty string, selects the error border.
     */
    public String errorMessage;

    /**
     * Used as the container's height and as both sides of the square icon.
     */
    public int inputHeight;

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With null attrs, every read below falls back to its default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);

        inputHeight = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_height, SizeUtils.dp2px(44.0f));

        // Any replacement layout must provide cl_input and et_input, because inputContainer and
        // editText are used without null checks. The other views are optional.
        int resId = typedArray.getResourceId(R.styleable.CommonInputView_input_layout, R.layout.common_pin_input_view);

        // Inflating with this as the root adds the layout's children directly to this view.
        inflate(context, resId, this);

        inputContainer = findViewById(R.id.cl_input);
        areaCodeView = findViewById(R.id.tv_area_code);
        editText = findViewById(R.id.et_input);
        iconView = findViewById(R.id.iv_icon);
        errorView = findViewById(R.id.tv_error);
        titleView = findViewById(R.id.tv_title);

        // Routes the EditText's focus events here, which drives the border style and the forwarded
        // listeners.
        editText.setOnFocusChangeListener(this);
        required = typedArray.getBoolean(R.styleable.CommonInputView_input_required, false);

        requiredMarkColor = typedArray.getColor(R.styleable.CommonInputView_input_start_color, defaultRequiredMarkColor);

        title = typedArray.getString(R.styleable.CommonInputView_input_title);
        // The pixel size is read as an int and set with COMPLEX_UNIT_PX, so the sp-to-px
        // conversion is already applied and is not applied twice.
        float titleTextSize = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_text_size, SizeUtils.sp2px(12));
        int titleTextColor = typedArray.getColor(R.styleable.CommonInputView_input_title_text_color, defaultTitleColor);
        int titlePaddingStart = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingStart, SizeUtils.sp2px(12));
        int titlePaddingEnd = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingEnd, 0);
        int titlePaddingTop = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingTop, 0);
        int titlePaddingBottom = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_title_paddingBottom, SizeUtils.sp2px(7));

        TextView titleView = this.titleView;
        if (titleView != null) {

            titleView.setTextColor(titleTextColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleView.setPadding(titlePaddingStart, titlePaddingTop, titlePaddingEnd, titlePaddingBottom);

            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
                if (!required) {
                    titleView.setText(title);
                } else {
                    // The span covers index 0 only, so only the "*" takes requiredMarkColor. The
                    // two spaces and the title keep titleTextColor.
                    SpannableString spannableString = new SpannableString("*  " + title);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(requiredMarkColor);

                    spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleView.setText(spannableString);
                }
            }
        }
        String error = typedArray.getString(R.styleable.CommonInputView_input_error);
        float errorTextSize = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_text_size, SizeUtils.sp2px(12));
        int errorTextColor = typedArray.getColor(R.styleable.CommonInputView_input_error_text_color, defaultErrorColor);
        int errorPaddingStart = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingStart, SizeUtils.sp2px(12));
        int errorPaddingEnd = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingEnd, 0);
        int errorPaddingTop = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingTop, SizeUtils.sp2px(5));
        int errorPaddingBottom = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_paddingBottom, 0);

        TextView errorView = this.errorView;
        if (errorView != null) {
            errorView.setText(error);
            // An empty error starts as INVISIBLE, so its space stays reserved. setError(null)
            // later uses GONE, which removes that space.
            errorView.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
            errorView.setTextColor(errorTextColor);
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize);
            errorView.setPadding(errorPaddingStart, errorPaddingTop, errorPaddingEnd, errorPaddingBottom);
        }

        String areaCode = typedArray.getString(R.styleable.CommonInputView_input_area_code);
        float textSize = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_text_size, SizeUtils.sp2px(14));
        int textColor = typedArray.getColor(R.styleable.CommonInputView_input_area_code_text_color, Color.BLACK);
        int paddingStart = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingStart, SizeUtils.sp2px(14));
        int paddingEnd = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingEnd, 0);
        int paddingTop = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingTop, 0);
        int paddingBottom = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_paddingBottom, 0);

        TextView areaCodeView = this.areaCodeView;
        if (areaCodeView != null) {
            areaCodeView.setText(areaCode);
            areaCodeView.setVisibility(TextUtils.isEmpty(areaCode) ? View.GONE : View.VISIBLE);
            areaCodeView.setTextColor(textColor);
            areaCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            areaCodeView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

        String text = typedArray.getString(R.styleable.CommonInputView_input_text);
        String textHint = typedArray.getString(R.styleable.CommonInputView_input_text_text_hint);
        int textHintColor = typedArray.getColor(R.styleable.CommonInputView_input_text_text_hint_color, defaultHintColor);
        float textSize1 = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_text_size, SizeUtils.sp2px(14));
        int textColor1 = typedArray.getColor(R.styleable.CommonInputView_input_text_text_color, Color.BLACK);
        int paddingStart1 = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingStart, SizeUtils.sp2px(14));
        int paddingEnd1 = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingEnd, 0);
        int paddingTop1 = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingTop, 0);
        int paddingBottom1 = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_text_paddingBottom, 0);
        boolean inputEnable = typedArray.getBoolean(R.styleable.CommonInputView_input_text_text_input_enable, true);

        EditText editText = this.editText;
        if (editText != null) {

            editText.setText(text);
            editText.setHint(textHint);
            editText.setHintTextColor(textHintColor);
            editText.setTextColor(textColor1);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1);
            editText.setPadding(paddingStart1, paddingTop1, paddingEnd1, paddingBottom1);
            // A disabled field cannot receive focus, so its border shows either the error or the
            // unfocused style.
            if (!inputEnable) {
                editText.setInputType(InputType.TYPE_NULL);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }


        ImageView iconView = this.iconView;
        if (iconView != null) {

            Drawable drawable = typedArray.getDrawable(R.styleable.CommonInputView_input_icon);
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
            }

            int paddingHorizontal = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingHorizontal, SizeUtils.dp2px(4));
            int paddingVertical = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_icon_paddingVertical, SizeUtils.dp2px(4));

            // The padding defaults to 4dp either way, but the scale type depends on whether either
            // padding was set explicitly: CENTER_CROP if so, CENTER_INSIDE if not.
            boolean hasPaddingHorizontal = typedArray.hasValue(R.styleable.CommonInputView_input_icon_paddingHorizontal);
            boolean hasPaddingVertical = typedArray.hasValue(R.styleable.CommonInputView_input_icon_paddingVertical);

            if (hasPaddingVertical || hasPaddingHorizontal) {
                iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            // The icon is shown only when the attribute supplies a drawable.
            iconView.setVisibility(drawable != null ? VISIBLE : GONE);
            iconView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();

            // Makes the icon a square whose side matches the input height. For example, the
            // default 44dp height gives a 44dp by 44dp icon.
            layoutParams.height = inputHeight;
            layoutParams.width = inputHeight;

            iconView.setLayoutParams(layoutParams);

        }

        int backgroundColor = typedArray.getColor(R.styleable.CommonInputView_input_background_color, Color.WHITE);
        int corner = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_corner, SizeUtils.dp2px(7));

        ViewGroup.LayoutParams containerLayoutParams = inputContainer.getLayoutParams();

        containerLayoutParams.height = inputHeight;

        inputContainer.getBaseFilletView().setCornerRadius(corner);

        inputContainer.setBackgroundColor(backgroundColor);


        errorStrokeColor = typedArray.getColor(R.styleable.CommonInputView_input_error_stroke_color, defaultErrorStrokeColor);
        focusStrokeColor = typedArray.getColor(R.styleable.CommonInputView_input_focus_stroke_color, defaultFocusStrokeColor);
        // The default unfocused color is transparent, so the unfocused width of 2dp takes space
        // without showing a line.
        unfocusStrokeColor = typedArray.getColor(R.styleable.CommonInputView_input_un_focus_stroke_color, Color.TRANSPARENT);

        errorStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_error_stroke_width, SizeUtils.dp2px(1));
        focusStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_focus_stroke_width, SizeUtils.dp2px(2));
        unfocusStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.CommonInputView_input_un_focus_stroke_width, SizeUtils.dp2px(2));


        // Must come after the last typedArray read, because the array cannot be used once
        // recycled.
        typedArray.recycle();

        // Runs last so that every stroke color and width has been loaded before the first border
        // is drawn.
        updateStrokeStyle();

    }

    /**
     * Chooses the error style whenever errorMessage is non-null, regardless of focus. Otherwise it
     * chooses the focused or unfocused style from the EditText's current focus.
     */
    public final void updateStrokeStyle() {
        FilletViewHelper baseFilletView = inputContainer.getBaseFilletView();

        if (errorMessage != null) {
            baseFilletView.setStrokeColor(errorStrokeColor);
            baseFilletView.setStrokeWidth(errorStrokeWidth);
        } else if (editText.hasFocus()) {
            baseFilletView.setStrokeColor(focusStrokeColor);
            baseFilletView.setStrokeWidth(focusStrokeWidth);
        } else {
            baseFilletView.setStrokeColor(unfocusStrokeColor);
            baseFilletView.setStrokeWidth(unfocusStrokeWidth);
        }
    }

    /**
     * Prepends the area-code text to the typed text, so "+49" and "1234" give "+491234". A hidden,
     * empty area code adds nothing.
     */
    public String getCompleteText() {
        String text = editText.getText().toString();
        if (areaCodeView != null) {
            text = areaCodeView.getText().toString() + text;
        }
        return text;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIvIcon() {
        return iconView;
    }


    /**
     * Returns only the typed text, without the area code.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTvError() {
        return errorView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    /**
     * Updates the border before notifying the listeners, in list order.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        updateStrokeStyle();
        if (focusListeners != null && !focusListeners.isEmpty()) {
            Iterator iterator = focusListeners.iterator();
            while (iterator.hasNext()) {
                ((View.OnFocusChangeListener) iterator.next()).onFocusChange(v, hasFocus);
            }
        }
    }

    public void setAreaCode(String code) {
        TextView areaCodeView = this.areaCodeView;
        if (areaCodeView != null) {
            areaCodeView.setText(code);
            if (TextUtils.isEmpty(code)) {
                areaCodeView.setVisibility(GONE);
            } else {
                areaCodeView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Null clears the error: it hides the line with GONE and returns the border to the focus-based
     * style. Any non-null string, even an empty one, shows the line and the error border.
     */
    public void setError(String errorText) {
        errorMessage = errorText;
        TextView errorView = this.errorView;
        if (errorView != null) {
            errorView.setText(errorText);
            if (errorText == null) {
                errorView.setVisibility(GONE);
            } else {
                errorView.setVisibility(VISIBLE);
            }
        }
        updateStrokeStyle();
    }

    /**
     * Always stores the flag, but changes the title text only when there is a title view and a
     * non-empty title. In that case it also makes the title visible.
     */
    public void setInputRequired(boolean requiredStatus) {
        required = requiredStatus;

        if (titleView == null || TextUtils.isEmpty(title)) {
            return;
        }

        titleView.setVisibility(VISIBLE);
        if (requiredStatus) {
            SpannableString spannableString = new SpannableString("*  " + title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(requiredMarkColor);

            spannableString.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableString);
        } else {
            titleView.setText(title);

        }
    }

    /**
     * This can turn typing back on for a field created with input disabled, but it does not
     * restore focusability.
     */
    public void setInputType(int type) {
        editText.setInputType(type);
    }



    public void setOnIconListener(View.OnClickListener listener) {
        View iconView = this.iconView;
        if (iconView != null) {
            iconView.setOnClickListener(listener);
        }
    }
}
