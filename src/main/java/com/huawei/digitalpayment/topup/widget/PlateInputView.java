/*
 * Builds the plate input in code: two padded text views and an edit field in one horizontal row.
 * getPlateNumber reads the three back as one string.
 */
package com.huawei.digitalpayment.topup.widget;

import com.huawei.digitalpayment.topup.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A vehicle's plate number in three parts: the region and the plate code, each picked from a
 * list, and the number typed after them.
 */
public class PlateInputView extends LinearLayout {
    private final TextView tvRegion;

    private final TextView tvCarCode;

    private final EditText etInput;

    public PlateInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvRegion = new TextView(context);
        tvCarCode = new TextView(context);
        etInput = new EditText(context);
        // Giving the views ids lets them be found by id, and lets the edit field's typed text be
        // saved and restored with the view state.
        tvRegion.setId(R.id.tvRegion);
        tvCarCode.setId(R.id.tvCarCode);
        etInput.setId(R.id.et_input);
        // 8 dp converted to pixels and truncated: at density 2.0 this is 16, and at 1.5 it is 12.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tvRegion.setPadding(padding, padding, padding, padding);
        tvCarCode.setPadding(padding, padding, padding, padding);
        addView(tvRegion);
        addView(tvCarCode);
        // A width of 0 with weight 1 lets the field take whatever width the two labels leave.
        addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TextView getTvRegion() {
        return tvRegion;
    }

    public TextView getTvCarCode() {
        return tvCarCode;
    }

    public EditText getEtInput() {
        return etInput;
    }

    /** Region, code and number, one after another. */
    public String getPlateNumber() {
        // No separator is added: region X, code 2 and number 1234 give X21234. An empty part
        // simply drops out.
        return tvRegion.getText().toString() + tvCarCode.getText() + etInput.getText();
    }
}
