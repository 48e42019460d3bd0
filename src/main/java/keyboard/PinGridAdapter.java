/*
 * Uses the same binding and key rules as KeyboardAdapter, but inflates each cell from the
 * item_enter_pin_grid layout.
 */
package keyboard;

import android.content.Context;

import com.huawei.digitalpayment.customer.baselib.R;

import java.util.ArrayList;
import java.util.Map;

public final class PinGridAdapter extends KeyboardAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.item_enter_pin_grid;
    }

    public PinGridAdapter(Context context, ArrayList<Map<String, String>> items) {
        super(context, items);
    }
}
