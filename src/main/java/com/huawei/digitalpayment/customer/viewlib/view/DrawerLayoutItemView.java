package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable row of a menu list: its title (the layout's android:text) with room to tap. Its
 * screen sets the click listener and hides it when the option does not apply.
 */
public class DrawerLayoutItemView extends AppCompatTextView {

    public DrawerLayoutItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
            getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.parseColor("#1A73E8"));
        setClickable(true);
    }
}
