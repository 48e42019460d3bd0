/*
 * Shows a string as a centred horizontal row with one TextView per character, each with white 14sp
 * text on a card background. Two margins come from the card_four_margin and card_left_margin
 * attributes, with defaults of 8dp and 2dp. setFillContent appends the character views and gives
 * the wider margin to the first view of each group of four.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import util.resource.DataSelector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.digitalpayment.customer.homev6.R;

public class CardNumberView extends LinearLayout {
    public int leftMargin;
    public int fourMargin;
    public Context context;

    public CardNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public CardNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CardNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The context is kept for the dp conversions and colour lookups in setFillContent. With null
     * attrs, both margins fall back to their dp defaults.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardNumberView);
        fourMargin = array.getDimensionPixelSize(R.styleable.CardNumberView_card_four_margin, DataSelector.dpToPx(context, 8.0f));
        leftMargin = array.getDimensionPixelSize(R.styleable.CardNumberView_card_left_margin, DataSelector.dpToPx(context, 2.0f));
        array.recycle();
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @SuppressLint("ResourceAsColor")
    public void setFillContent(String content) {
        // Null or empty content adds nothing and leaves any existing children as they are.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        char[] contentChars = content.toCharArray();
        // One LayoutParams object is shared by every plain character view, and the other by every
        // group-start view.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = leftMargin;
        LinearLayout.LayoutParams fourLayoutParams = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fourLayoutParams.leftMargin = fourMargin;
        // Views are appended after any existing children; nothing is removed first, so a second
        // call adds a second row of characters after the first.
        for (int i = 0; i < contentChars.length; i++) {
            TextView numberView = new TextView(getContext());
            numberView.setTextSize(14);
            numberView.setPadding(DataSelector.dpToPx(context, 2.3f), DataSelector.dpToPx(context, 2.3f),
                    DataSelector.dpToPx(context, 2.3f), DataSelector.dpToPx(context, 2.3f));
            numberView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            numberView.setBackgroundResource(R.drawable.card_bg);
            numberView.setText(contentChars[i] + "");
            // Every group of four digits starts with a wider margin
            if (i % 4 == 0) {
                // Indexes 0, 4, 8 and so on take fourMargin. For "12345678", the '1' and '5' views
                // get 8dp by default and the rest get 2dp.
                addView(numberView, fourLayoutParams);
            } else {
                addView(numberView, layoutParams);
            }
        }
    }
}
