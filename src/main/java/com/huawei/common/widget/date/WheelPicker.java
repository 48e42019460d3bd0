package com.huawei.common.widget.date;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items, three rows high, one of them selected (checked); tapping another item selects
 * it and tells the listener that item's position. Setting the position in code tells no one.
 */
public class WheelPicker extends ListView {
    private static final int VISIBLE_ROWS = 3;

    private OnItemSelectedListener onItemSelectedListener;

    private Typeface typeface;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /**
     * The items, each shown as its text, none checked: each caller then checks the one it keeps.
     */
    public void setData(List<?> data) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            labels.add(String.valueOf(data.get(i)));
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, labels) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTypeface(typeface);
                row.setOnClickListener(v -> {
                    setSelectedPosition(position, false);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(position);
                    }
                });
                return row;
            }
        });
    }

    /** Checks the item at position and scrolls it to the middle row. */
    public void setSelectedPosition(int position, boolean animated) {
        setItemChecked(position, true);
        setSelection(Math.max(0, position - VISIBLE_ROWS / 2));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** The typeface of the items' text; null for the default. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidateViews();
    }

    /** The typeface of the selected item's text; null for the default. */
    public void setSelectedTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    /** As high as three rows of the list's preferred item height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
