package com.huawei.digitalpayment.customer.viewlib.view;

import com.huawei.common.display.DisplayItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A type picker: the field shows the chosen type, and its popup lists the options the layout gives
 * in android:entries (the click dispatchers call the first three by name). Picking an option shows
 * it in the field and closes the popup. show/showOptions open the popup, hide closes it, tackView
 * and handleClick toggle it; the callers tell nothing more of these four names.
 */
public class TypeSelectView extends AppCompatTextView {
    public CharSequence[] options;
    public int selectedIndex = -1;
    public PopupWindow popupWindow;

    /** The codes of options set by setDisplayItems; a pick then shows its code. */
    public CharSequence[] codes;

    public TypeSelectView(@NonNull Context context) {
        this(context, null);
    }

    public TypeSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        options = array.getTextArray(0);
        array.recycle();
        if (options == null) {
            options = new CharSequence[0];
        }
    }

    public void showOptions() {
        if (popupWindow == null) {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
            for (int i = 0; i < options.length; i++) {
                TextView item = new TextView(getContext());
                item.setText(options[i]);
                item.setTextColor(Color.parseColor("#222222"));
                item.setPadding(padding, padding, padding, padding);
                int index = i;
                item.setOnClickListener(v -> select(index));
                list.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            popupWindow = new PopupWindow(list, getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(this);
        }
    }

    public void show() {
        showOptions();
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void tackView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            hide();
        } else {
            showOptions();
        }
    }

    public void handleClick() {
        tackView();
    }

    public void onFirstOptionClick() {
        select(0);
    }

    public void onSecondOptionClick() {
        select(1);
    }

    public void onThirdOptionClick() {
        select(2);
    }

    /**
     * An index past the options is ignored.
     */
    public void select(int index) {
        if (index < options.length) {
            selectedIndex = index;
            setText(codes != null ? codes[index] : options[index]);
        }
        hide();
    }

    /** Lists the items' contents; a pick shows the item's title, its code. */
    public void setDisplayItems(DisplayItem... items) {
        options = new CharSequence[items.length];
        codes = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            options[i] = items[i].getContent();
            codes[i] = items[i].getTitle();
        }
        popupWindow = null;
    }

    /** The field that shows the pick. */
    public TextView getEditText() {
        return this;
    }

    public void resetSelection() {
        selectedIndex = -1;
        setText("");
    }
}
