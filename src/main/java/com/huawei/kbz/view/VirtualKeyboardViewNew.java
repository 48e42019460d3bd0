/*
 * Numeric keypad built as a twelve-cell GridView. The constructor inflates
 * layout_virtual_keyboard_2, fills keyList with one map per key and hands that same list to a
 * KeyboardAdapter, which draws each cell. Cell clicks go to a KeyboardGridItemClickListener
 * created with this view. currentIndex and the listener set through setOnclickListener are stored
 * and returned here.
 */
package com.huawei.kbz.view;

import app.ui.KeyboardGridItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.kbz.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VirtualKeyboardViewNew extends RelativeLayout {
    public final Context context;
    public final GridView gridView;
    public final ArrayList<Map<String, String>> keyList;
    public int currentIndex;
    public OnKeyClickListener listener;

    public VirtualKeyboardViewNew(Context context) {
        this(context, null);
    }

    public VirtualKeyboardViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = View.inflate(this.context, R.layout.layout_virtual_keyboard_2, null);
        this.keyList = new ArrayList<Map<String, String>>();
        HashMap<String, String> map;
        this.gridView = (GridView)view.findViewById(R.id.gv_keybord);
        // Starts at -1, outside the 0 to 11 range of cell positions.
        this.currentIndex = -1;
        // i runs from 1 to 12 and the list index is i - 1: cells 0 to 8 hold "1" to "9", cell 9 is
        // blank, cell 10 holds "0" and cell 11 is blank, which the adapter draws as delete.
        for (int i = 1; i < 13; ++i) {
            map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            } else if (i == 12) {
                map.put("name", "");
            }
            this.keyList.add(map);
        }
        // The adapter shares keyList rather than a copy, so changes to keyList reach the grid once
        // the adapter is notified.
        KeyboardAdapter keyBoardAdapter = new KeyboardAdapter();
        keyBoardAdapter.context = this.context;
        keyBoardAdapter.data = this.keyList;
        // context and data are assigned before setAdapter because getCount and getView read them
        // as soon as the grid lays out.
        this.gridView.setAdapter(keyBoardAdapter);
        this.gridView.setOnItemClickListener(new KeyboardGridItemClickListener(this));
        // The keyboard layout was inflated with no parent, so it is added here as a child of this
        // view.
        this.addView(view);
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setOnclickListener(OnKeyClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeyClickListener {}

    public final class KeyboardAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<Map<String, String>> data;

        @Override
        public final int getCount() {
            return this.data.size();
        }

        @Override
        public final Object getItem(int position) {
            return this.data.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder viewHolder = null;
            // A new cell inflates its layout and caches its three child views in a KeyViewHolder
            // tag; a recycled cell reuses that tag instead of calling findViewById again.
            if (convertView == null) {
                convertView = View.inflate(this.context, R.layout.grid_item_virtual_keyboard_2, null);
                viewHolder = new KeyViewHolder();
                viewHolder.keyText = (TextView)convertView.findViewById(R.id.btn_keys);
                viewHolder.deleteLayout = (RelativeLayout)convertView.findViewById(R.id.imgDelete);
                viewHolder.image = (ImageView)convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (KeyViewHolder)convertView.getTag();
            }
            // the last cell is the delete key
            if (position == 11) {
                viewHolder.image.setImageResource(R.mipmap.icon_delkey_black);
                viewHolder.deleteLayout.setVisibility(View.VISIBLE);
                viewHolder.keyText.setVisibility(View.INVISIBLE);
            } else {
                // Both visibilities are set in each branch, because otherwise a recycled cell that
                // last showed the delete key would keep its icon over a digit.
                viewHolder.deleteLayout.setVisibility(View.INVISIBLE);
                viewHolder.keyText.setVisibility(View.VISIBLE);
                viewHolder.keyText.setText(this.data.get(position).get("name"));
            }
            return convertView;
        }
    }

    /**
     * Holds one grid cell's views and is stored as that cell's tag.
     */
    public final class KeyViewHolder {
        public TextView keyText;
        public RelativeLayout deleteLayout;
        public ImageView image;
    }
}
