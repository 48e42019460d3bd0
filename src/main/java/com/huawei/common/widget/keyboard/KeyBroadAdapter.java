/*
 * The constructor registers one item layout for each key type in the given map, then convert draws
 * each key: an image from the numeric drawable id in the value for type 1, text for other types
 * except 4, any non-zero colours, and for the enter key an enabled state and alpha tied to
 * confirmEnabled. setConfirmEnabled redraws the keys only when the flag actually changes.
 */
package com.huawei.common.widget.keyboard;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;

import java.util.List;
import java.util.Map;

/**
 * The keys of a keypad, each drawn with the layout its type maps to. The confirm key (enter, 66)
 * takes no taps while confirm is disabled.
 */
public class KeyBroadAdapter extends BaseMultiItemQuickAdapter<KeyBroadItemEntry, BaseViewHolder> {
    /**
     * Starts true, so the confirm key takes taps until it is disabled.
     */
    public boolean confirmEnabled = true;

    public KeyBroadAdapter(List<KeyBroadItemEntry> keys, ArrayMap<Integer, Integer> itemLayouts) {
        super(keys);
        // Each key type in the list needs an entry in this map to get a layout.
        for (Map.Entry<Integer, Integer> itemLayout : itemLayouts.entrySet()) {
            addItemType(itemLayout.getKey(), itemLayout.getValue());
        }
    }

    /**
     * Text keys for types 0 and 2, an image key for type 1, a blank for type 4.
     */
    public static ArrayMap<Integer, Integer> defaultItemLayouts() {
        // Type 3 has no entry in this map.
        ArrayMap<Integer, Integer> layouts = new ArrayMap<>();
        layouts.put(0, R.layout.item_pin_text);
        layouts.put(1, R.layout.item_pin_image);
        layouts.put(2, R.layout.item_pin_text);
        layouts.put(4, R.layout.item_empty);
        return layouts;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, KeyBroadItemEntry key) {
        View keyView = holder.itemView;
        if (key.getType() == 1) {
            ((ImageView) holder.getView(R.id.iv_key)).setImageResource(Integer.parseInt(key.getValue()));
        } else if (key.getType() != 4) {
            TextView textView = holder.getView(R.id.tv_key);
            textView.setText(key.getValue());
            // A colour of 0 counts as unset and leaves the layout's colour, so fully transparent
            // black cannot be chosen.
            if (key.getTextColor() != 0) {
                textView.setTextColor(key.getTextColor());
            }
        }
        if (key.getBackgroundColor() != 0) {
            keyView.setBackgroundColor(key.getBackgroundColor());
        }
        // Only keyCode 66 depends on the flag: with confirm off it is disabled and drawn at 40%
        // opacity, and every other key stays enabled at full opacity.
        boolean enabled = key.getKeyCode() != 66 || confirmEnabled;
        keyView.setEnabled(enabled);
        keyView.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setConfirmEnabled(boolean enabled) {
        if (confirmEnabled != enabled) {
            confirmEnabled = enabled;
            // The confirm key's position is not tracked, so the whole list is rebound to redraw
            // it.
            notifyDataSetChanged();
        }
    }
}
