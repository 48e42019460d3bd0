/*
 * Builds a compound input field: it inflates a rounded container holding an area-code label, an
 * edit box and an icon, plus an error label, then styles them from XML attributes. The container's
 * stroke colour is recomputed by updateFilletColor whenever the edit box gains or loses focus and
 * whenever an error is set, with error text taking precedence over focus. setError and setAreaCode
 * hide their label when given empty or null text. getCompleteText joins the area code with at most
 * the last nine typed characters.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import util.resource.DataSelector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.R;

import fillet.FilletViewHelper;

/**
 * @des 输入框控件
 */
public class CommonInputView extends ConstraintLayout implements View.OnFocusChangeListener {
    public TextView areaCodeView;
    public EditText editText;
    public ImageView iconView;
    public TextView errorView;
    public RoundConstraintLayout roundLayout;
    public int errorColor; // 错误颜色
    public int focusColor; // 聚焦颜色
    public int unFocusColor; // 非聚焦颜色

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Must run after inflation so the findViewById lookups succeed. Every attribute is read before
     * the TypedArray is recycled. The defaults are a 44dp height, no length limit
     * (Integer.MAX_VALUE), error and focus colours from the colour resources, an unfocused stroke
     * colour of 0 (fully transparent) and a white background.
     */
    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.pin_input_view, this);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.CommonInputView);
        String areaCode = type.getString(R.styleable.CommonInputView_input_area_code);
        Drawable ivIcon = type.getDrawable(R.styleable.CommonInputView_input_icon);
        int paddingLeft = type.getDimensionPixelOffset(R.styleable.CommonInputView_input_padding_left, 0);
        int areaCodeMargin = type.getDimensionPixelOffset(R.styleable.CommonInputView_input_area_code_margin, 0);
        int paddingRight = type.getDimensionPixelOffset(R.styleable.CommonInputView_input_padding_right, 0);
        int corner = type.getDimensionPixelOffset(R.styleable.CommonInputView_input_corner, 0);
        int height = type.getDimensionPixelOffset(R.styleable.CommonInputView_input_height, DataSelector.dpToPx(context, 44f));
        int maxLen = type.getInt(R.styleable.CommonInputView_input_length, Integer.MAX_VALUE);
        errorColor = type.getColor(R.styleable.CommonInputView_input_error_color, getResources().getColor(R.color.colorError));
        focusColor = type.getColor(R.styleable.CommonInputView_input_focus_color, getResources().getColor(R.color.colorPrimary));
        unFocusColor = type.getColor(R.styleable.CommonInputView_input_un_focus_color, 0);
        int backgroundColor = type.getColor(R.styleable.CommonInputView_input_background_color, Color.WHITE);
        type.recycle();
        roundLayout = findViewById(R.id.cl_input);
        // The stroke is always 2dp wide; only its colour changes afterwards.
        roundLayout.getBaseFilletView().setStrokeWidth(DataSelector.dpToPx(context, 2f));
        areaCodeView = findViewById(R.id.tv_area_code);
        editText = findViewById(R.id.et_input);
        iconView = findViewById(R.id.iv_icon);
        errorView = findViewById(R.id.tv_error);
        // Focus events from the edit box drive onFocusChange, which keeps the stroke colour in
        // step with focus.
        editText.setOnFocusChangeListener(this);
        roundLayout.getLayoutParams().height = height;
        roundLayout.setPadding(paddingLeft, roundLayout.getPaddingTop(), paddingRight, roundLayout.getPaddingBottom());
        roundLayout.getBaseFilletView().setCornerRadius(corner);
        roundLayout.setBackgroundColor(backgroundColor);
        iconView.setImageDrawable(ivIcon);
        // A single LengthFilter replaces any filters set in the layout, so typed or pasted text is
        // cut at maxLen characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        // The area-code margin is applied as the label's right padding rather than as a layout
        // margin.
        areaCodeView.setPadding(areaCodeView.getPaddingLeft(), areaCodeView.getPaddingTop(), areaCodeMargin, areaCodeView.getPaddingBottom());
        // Gives the error label the same horizontal padding as the container, so its text lines up
        // with the input text.
        errorView.setPadding(paddingLeft, errorView.getPaddingTop(), paddingRight, errorView.getPaddingBottom());
        // Starts with no error, which hides the error label and sets an initial stroke colour.
        setError("");
        // A missing area_code attribute gives null here, which hides the label.
        setAreaCode(areaCode);
        updateFilletColor();
    }

    /**
     * Chooses the stroke colour by priority: the error colour whenever the error label has text,
     * otherwise the focus colour if the edit box holds focus, otherwise the unfocused colour.
     */
    public final void updateFilletColor() {
        String text = errorView.getText().toString();
        FilletViewHelper baseFilletView = roundLayout.getBaseFilletView();
        if (!TextUtils.isEmpty(text)) {
            baseFilletView.setStrokeColor(errorColor);
            return;
        }
        if (editText.hasFocus()) {
            baseFilletView.setStrokeColor(focusColor);
        } else {
            baseFilletView.setStrokeColor(unFocusColor);
        }
    }

    /**
     * Example: with area code "+12" and typed text "0123456789" (ten characters), substring(1)
     * keeps "123456789", giving "+12123456789". Text of nine characters or fewer is appended
     * whole.
     */
    public String getCompleteText() {
        String textStr = editText.getText().toString();
        if (textStr.length() > 9) {
            return areaCodeView.getText().toString() + textStr.substring(textStr.length() - 9);
        }
        return areaCodeView.getText().toString() + textStr;
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTvError() {
        return errorView;
    }

    @Override
    public final void onFocusChange(View v, boolean focusBy) {
        updateFilletColor();
    }

    public void setAreaCode(String areaCode) {
        areaCodeView.setText(areaCode);
        if (TextUtils.isEmpty(areaCode)) {
            areaCodeView.setVisibility(GONE);
        } else {
            areaCodeView.setVisibility(VISIBLE);
        }
    }

    /**
     * Also refreshes the stroke, so setting a non-empty error turns the border to the error colour
     * and clearing it restores the focus or unfocused colour.
     */
    public void setError(String error) {
        errorView.setText(error);
        if (TextUtils.isEmpty(error)) {
            errorView.setVisibility(GONE);
        } else {
            errorView.setVisibility(VISIBLE);
        }
        updateFilletColor();
    }

    public void setOnIconListener(OnClickListener onClickListener) {
        iconView.setOnClickListener(onClickListener);
    }
}
