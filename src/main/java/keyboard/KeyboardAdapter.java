/*
 * Fills a grid of keyboard cells from a list of maps, using each map's "name" value as the key
 * label and key code. Each cell binds its key, delete and long-press handlers again on every
 * getView call, so recycled cells pick up their new position. The cell layout comes from
 * getLayoutId, which subclasses override.
 */
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.listeners.ActionClickListener;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.kbz.chat.chat_room.view_holder.MultiModeClickListener;

import java.util.ArrayList;
import java.util.Map;

public class KeyboardAdapter extends BaseAdapter {
    /**
     * Receives key actions; when it is null, a long press on delete does nothing.
     */
    public KeyActionListener keyListener;
    public final ArrayList<Map<String, String>> items;
    public final Context context;

    /**
     * Layout inflated for each cell; PinGridAdapter overrides it to use another layout.
     */
    public int getLayoutId() {
        return R.layout.grid_item_virtual_keyboard_key;
    }

    public KeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell only when no recycled view is passed in; the code below then rebinds
        // every view and listener.
        if (convertView == null) {
            convertView = View.inflate(this.context, getLayoutId(), null);
        }
        TextView btn = (TextView) convertView.findViewById(R.id.tv_key);
        TextView tvBlank = (TextView) convertView.findViewById(R.id.tv_blank);
        RelativeLayout tvDelete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
        // Every position, including 9 and 11, needs a map in the list, because "name" is read
        // before the position check; the value may be null.
        String code = (String) ((Map) this.items.get(position)).get("name");
        // The key's code is bound at this point, so a recycled cell sends the code for its current
        // position.
        btn.setOnClickListener(new MultiModeClickListener(1, code, this));
        tvDelete.setOnClickListener(new ActionClickListener(this, 1));
        tvDelete.setOnLongClickListener(new KeyLongClickListener(this));
        // Position 9 shows a blank cell, position 11 the delete key, all others a key label.
        if (position == 9) {
            tvBlank.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else if (position == 11) {
            tvDelete.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
            tvBlank.setVisibility(View.GONE);
        } else {
            btn.setVisibility(View.VISIBLE);
            btn.setText((CharSequence) ((Map) this.items.get(position)).get("name"));
            tvDelete.setVisibility(View.GONE);
            tvBlank.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface KeyActionListener {
        void onKeyPressed(String key);

        void onDeleteLongPressed();
    }
}
