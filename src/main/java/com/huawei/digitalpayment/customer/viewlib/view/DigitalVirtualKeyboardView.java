/*
 * Holds sizing rules and configuration for a numeric on-screen keyboard. getKeyBroadConfig parses
 * a JSON raw resource into key entries and keeps them in a static list that later calls reuse
 * while it is non-null. KeyBroadAdapter binds each entry according to its item type. It sizes keys
 * from the screen width minus 40 pixels split into four columns, with each key's height at 0.56 of
 * its width. Type 3 spans two columns, and type 4 hides its text.
 */
package com.huawei.digitalpayment.customer.viewlib.view;

import app.util3.ZipCallback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.lang.reflect.Type;
import java.util.List;

public class DigitalVirtualKeyboardView extends RelativeLayout {
    /**
     * Filled lazily by getKeyBroadConfig and shared by every caller; because it is public,
     * assigning it replaces the configuration returned afterwards.
     */
    public static List<KeyBroadItemEntry> keyBroadItems;

    protected DigitalVirtualKeyboardView() {
        super(null);
    }

    // Key height is 0.56 of its width
    public static void setKeySize(int keyWidth, View view) {
        // The view must already have layout params. A negative width leaves them unchanged, and
        // the size is only recomputed when the width differs. For example, width 200 gives height
        // 112. The params are reassigned in every case.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (keyWidth >= 0 && layoutParams.width != keyWidth) {
            layoutParams.width = keyWidth;
            layoutParams.height = (int) ((double) keyWidth * 0.56);
        }
        view.setLayoutParams(layoutParams);
    }

    public static List<KeyBroadItemEntry> getKeyBroadConfig() {
        if (keyBroadItems == null) {
            String jsonStr = ZipCallback.readRawResource(R.raw.digital_keyboard_config);
            // A TypeToken carries the List element type to Gson, which a plain class literal
            // cannot do.
            Type type = new TypeToken<List<KeyBroadItemEntry>>() {
            }.getType();
            keyBroadItems = new Gson().fromJson(jsonStr, type);
        }
        return keyBroadItems;
    }

    public void setFinishEnable(boolean isEnable) {
        throw null;
    }

    public static class KeyBroadAdapter extends BaseMultiItemQuickAdapter {

        @Override
        public final void convert(@NonNull BaseViewHolder helper, Object object) {
            KeyBroadItemEntry item = (KeyBroadItemEntry) object;
            // The item type decides which child view is filled and how the whole item is sized.
            switch (item.getItemType()) {
                case 0:
                    helper.setText(R.id.tv_degit_content, item.getValue());
                    View digitView = helper.itemView;
                    // Four columns after subtracting 40: if ScreenUtils.getScreenWidth() returns 1080, each key is 260
                    // wide and 145 high.
                    setKeySize((ScreenUtils.getScreenWidth() - 40) / 4, digitView);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_del_content, R.mipmap.icon_delete_digital);
                    View delView = helper.itemView;
                    // The delete key gets the same quarter-width size as a digit key.
                    setKeySize((ScreenUtils.getScreenWidth() - 40) / 4, delView);
                    break;
                case 2:
                    helper.setText(R.id.tv_ok_content, null);
                    ScreenUtils.getScreenWidth();
                    TextView tvOk = (TextView) helper.getView(R.id.tv_ok_content);
                    throw null;
                case 4:
                    helper.setVisible(R.id.tv_content, false);
                    break;
                case 3:
                    helper.setText(R.id.tv_zero_content, item.getValue());
                    View zeroView = helper.itemView;
                    // Two columns wide but the same height as a digit key. With a screen width of
                    // 1080, it is 520 wide and (1040 × 0.56 / 4 = 145.6) 145 high. Unlike
                    // setKeySize, the params are only reassigned when the size changes.
                    int availableWidth = (ScreenUtils.getScreenWidth() - 40) / 2;
                    int avaialbeHeight = (int) ((ScreenUtils.getScreenWidth() - 40) * 0.56 / 4);
                    ViewGroup.LayoutParams layoutParams = zeroView.getLayoutParams();
                    if (layoutParams.height != avaialbeHeight || layoutParams.width != availableWidth) {
                        layoutParams.width = availableWidth;
                        layoutParams.height = avaialbeHeight;
                        zeroView.setLayoutParams(layoutParams);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
