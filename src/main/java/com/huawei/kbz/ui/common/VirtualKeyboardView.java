/*
 * Numeric keypad built on a GridView of twelve keys, with a finish button and a "safe input"
 * label. Which of the two is shown depends on the input_password attribute. The key data is a list
 * of maps whose "name" entry is each key's label, handed to VirtualKeyboardAdapter together with a
 * MultiCallbackHandler bound to this view. The finish button goes to ActionClickListener2, and
 * finishListener and editText are set by callers after construction.
 */
package com.huawei.kbz.ui.common;

import app.handlers.ActionClickListener2;
import app.handlers.MultiCallbackHandler;
import app.handlers.OnKeyboardFinishListener;
import app.handlers.VirtualKeyboardAdapter;
import app.report.MyanmarStringResolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.kbz.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 数字键盘软键盘
 */
public class VirtualKeyboardView extends RelativeLayout {

    public final TextView safeInputButton;
    public final TextView finishButton;
    public final GridView gridView;
    public final ArrayList<Map<String, String>> valueList;
    public final Context keyboardContext;
    /**
     * From the input_password attribute; false when it is absent or when the view is built from
     * code with null attributes.
     */
    public final boolean inputPassword;
    /**
     * Null until setOnVirtualKeyboardFinish is called.
     */
    public OnKeyboardFinishListener finishListener;
    public EditText editText;

    public GridView getGridView() {
        return this.gridView;
    }

    public ArrayList<Map<String, String>> getValueList() {
        return this.valueList;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnVirtualKeyboardFinish(OnKeyboardFinishListener listener) {
        this.finishListener = listener;
    }

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyboardContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VirtualKeyboardView);
        inputPassword = typedArray.getBoolean(R.styleable.VirtualKeyboardView_input_password, false);
        // Inflated with no parent, so nothing shows until the addView call at the end of the
        // constructor.
        View view = View.inflate(context, R.layout.kbz_layout_key_board, null);
        valueList = new ArrayList<>();
        gridView = view.findViewById(R.id.gv_keybord);
        finishButton = view.findViewById(R.id.tv_finish);
        safeInputButton = view.findViewById(R.id.tv_safe_input);
        finishButton.setText(MyanmarStringResolver.getStringResource(R.string.finish));
        safeInputButton.setText(MyanmarStringResolver.getStringResource(R.string.safe_input));
        finishButton.setOnClickListener(new ActionClickListener2(this, 0));
        typedArray.recycle();
        Map<String, String> gridViewMap;
        // Builds twelve entries in order: i = 1 to 9 give "1" to "9", i = 10 a blank key, i = 11
        // "0" and i = 12 "back".
        for (int i = 1; i < 13; i++) {
            gridViewMap = new HashMap<>();
            if (i < 10) {
                gridViewMap.put("name", String.valueOf(i));
            } else if (i == 10) {
                gridViewMap.put("name", "");
            } else if (i == 11) {
                gridViewMap.put("name", String.valueOf(0));
            } else {
                gridViewMap.put("name", "back");
            }
            valueList.add(gridViewMap);
        }
        VirtualKeyboardAdapter virtualKeyboardAdapter = new VirtualKeyboardAdapter();
        // The adapter's fields are assigned directly here, so the context, items and listener must
        // all be set before setAdapter.
        virtualKeyboardAdapter.context = this.keyboardContext;
        virtualKeyboardAdapter.items = valueList;
        virtualKeyboardAdapter.listener = new MultiCallbackHandler(this, 0);
        gridView.setAdapter(virtualKeyboardAdapter);

        // Password mode shows the safe-input label and hides finish; otherwise finish is shown and
        // the label hidden.
        finishButton.setVisibility(inputPassword ? GONE : VISIBLE);
        safeInputButton.setVisibility(inputPassword ? VISIBLE : GONE);
        addView(view);
    }
}
