/*
 * Supplies grid cells for an on-screen keypad from a list of maps, each with a "name" entry as the
 * key label. Every cell holds a key label, a blank and a delete area, and the position decides
 * which of them is visible. Key taps go through KeyClickListener and delete taps through
 * ActionClickListener type 0, so both reach the shared listener field. The context, listener and
 * items fields must be set before the grid asks for views; with items still null, getCount throws.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.kbz.base.R;

import java.util.ArrayList;
import java.util.Map;

public final class VirtualKeyboardAdapter extends BaseAdapter {

    public Context context;
    public MultiCallbackHandler listener;
    public ArrayList<Map<String, String>> items;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public final long getItemId(int id) {
        return id;
    }

    @Override
    public final View getView(int pos, View v, ViewGroup parent) {
        // Recycled cells are reused. Because the listeners and all three visibilities are set
        // again on every call, a cell never keeps another position's state.
        if (v == null) {
            v = View.inflate(context, R.layout.grid_item_virtual_keyboard_key, null);
        }

        TextView keyTxt = v.findViewById(R.id.tv_key);
        TextView blankTxt = v.findViewById(R.id.tv_blank);
        RelativeLayout deleteLayout = v.findViewById(R.id.rl_delete);
        // The key is read for every position, including 9 and 11, where its label is not
        // displayed.
        String key = this.items.get(pos).get("name");
        keyTxt.setOnClickListener(new KeyClickListener(this, key));
        deleteLayout.setOnClickListener(new ActionClickListener(this, 0));

        // position 9 is the blank cell, position 11 the delete key
        if (pos == 9) {
            blankTxt.setVisibility(View.VISIBLE);
            keyTxt.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
        } else if (pos == 11) {
            deleteLayout.setVisibility(View.VISIBLE);
            keyTxt.setVisibility(View.GONE);
            blankTxt.setVisibility(View.GONE);
        } else {
            keyTxt.setVisibility(View.VISIBLE);
            keyTxt.setText(this.items.get(pos).get("name"));
            deleteLayout.setVisibility(View.GONE);
            blankTxt.setVisibility(View.GONE);
        }

        return v;
    }
}
