/*
 * Shows a numeric keypad whose keys come from a JSON list in a raw resource, parsed once into a
 * static cache that every instance shares. The constructor inflates the keypad layout into this
 * view, wires the close icon, and fills a four-column vertical RecyclerView through
 * KeyBroadAdapter. The adapter picks one of five layouts from each entry's type and sizes it from
 * the screen width. Taps go to KeyBoardItemClickListener, which edits the EditText given through
 * setEditText, so that field must be set before key presses have any effect.
 */
package com.huawei.kbz.ui.common;

import app.handlers.ViewClickHandler;
import app.report.CommonUtils;
import app.util3.ZipCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.base.R;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 数字键盘软键盘
 */
public class DigitalVirtualKeyboardView extends RelativeLayout {
    /**
     * Target of key presses; stays null until setEditText is called, and while null the click
     * listener ignores every tap, including OK.
     */
    public EditText editText;

    /**
     * Passes null attributes, so the view is built exactly as from code with no XML attributes.
     */
    public DigitalVirtualKeyboardView(Context context) {
        this(context, null);
    }

    /**
     * Sets the width and derives the height as 0.56 of it, e.g. width 260 gives 260 * 0.56 =
     * 145.6, cast to 145. A negative width, or a width equal to the current one, leaves both sizes
     * unchanged, but the params are still re-applied.
     */
    public static void setItemSize(int width, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (width >= 0 && lp.width != width) {
            lp.width = width;
            lp.height = (int) (width * (double) 0.56f);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Shared by all instances and null until the first getKeyBroadConfig call; the adapter and
     * click listener of every keyboard receive this same list object.
     */
    public static List<KeyBroadItemEntry> keyBroadConfig;

    /**
     * Reads and parses the raw JSON only while the cache is null, so later calls and later
     * keyboards reuse the first parsed list.
     */
    public static List<KeyBroadItemEntry> getKeyBroadConfig() {
        if (keyBroadConfig == null) {
            String configValue = ZipCallback.readRawResource(R.raw.digital_keyboard_config);
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<KeyBroadItemEntry>, so
            // Gson builds KeyBroadItemEntry objects instead of plain maps.
            Type type = new TypeToken<List<KeyBroadItemEntry>>() {
            }.getType();
            keyBroadConfig = gson.fromJson(configValue, type);
        }

        return keyBroadConfig;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public DigitalVirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<KeyBroadItemEntry> keyBroadConfig = getKeyBroadConfig();

        // Passing this as the root attaches the inflated layout as children of this view; the
        // returned view is this view itself.
        View view = View.inflate(context, R.layout.layout_digital_keyborad, this);

        /*            close keyBoard              */
        view.findViewById(R.id.iv_close).setOnClickListener(new ViewClickHandler(this, 0));

        /*             initial content view        */
        RecyclerView recyclerView = view.findViewById(R.id.rv_recycler_view);
        // Four columns match the sizing in convert, where each key is a quarter of the screen
        // width minus 40.
        StaggeredGridLayoutManager manager =
                new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // The adapter and the click listener both get the same list, so a click position indexes
        // the same entry that was drawn there.
        KeyBroadAdapter adapter = new KeyBroadAdapter(keyBroadConfig);
        // Type numbers 0 to 4 map to the digit, delete, OK, zero and empty layouts, and each
        // entry's type from the JSON chooses among them; an exception during registration is
        // ignored and the adapter is still attached.
        try {
            adapter.addKeyType(0, R.layout.item_degit);
            adapter.addKeyType(1, R.layout.item_del);
            adapter.addKeyType(2, R.layout.item_ok);
            adapter.addKeyType(3, R.layout.item_zero);
            adapter.addKeyType(4, R.layout.kbz_item_empty);

        } catch (Exception exception) {
        }
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new KeyBoardItemClickListener(this, keyBroadConfig));
    }


    public static class KeyBroadAdapter extends BaseMultiItemQuickAdapter<KeyBroadItemEntry, BaseViewHolder> {

        public KeyBroadAdapter(List<KeyBroadItemEntry> data) {
            super(data);
        }

        /**
         * Gives the key type its layout; the library's addItemType is open to subclasses only.
         */
        public final void addKeyType(int type, int layoutResId) {
            addItemType(type, layoutResId);
        }

        /**
         * Worked sizes for a 1080 px screen width: (1080 - 40) / 4 = 260 wide for digit, delete
         * and OK keys; digit height 145; OK height 260 * 0.56 * 3 = 436.8, so 436; zero width 1040
         * / 2 = 520 and height 1040 * 0.56 / 4 = 145.6, so 145.
         */
        @Override
        public final void convert(@NonNull BaseViewHolder helper, KeyBroadItemEntry item) {
            switch (item.getItemType()) {
                case 0:
                    helper.setText(R.id.tv_degit_content, item.getValue());
                    TextView textView = helper.getView(R.id.tv_degit_content);
                    int width = (int) (CommonUtils.getScreenWidth() - 40.0F) / 4;
                    setItemSize(width, textView);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_del_content, R.mipmap.icon_delete_digital);
                    ImageView imageView = helper.getView(R.id.iv_del_content);
                    int width1 = (int) (CommonUtils.getScreenWidth() - 40.0F) / 4;
                    setItemSize(width1, imageView);
                    break;
                case 2:
                    helper.setText(R.id.tv_ok_content, "OK");
                    TextView tvOk = helper.getView(R.id.tv_ok_content);
                    // The OK key is three key heights tall while staying one column wide.
                    int itemHeight = (int) ((CommonUtils.getScreenWidth() - 40.0F) / 4 * (double) 0.56f * 3);
                    int itemWidth = (int) (CommonUtils.getScreenWidth() - 40.0F) / 4;
                    ViewGroup.LayoutParams lp = tvOk.getLayoutParams();
                    // Layout params are written back only when a size differs, so rebinding a view
                    // that already has the right size requests no new layout.
                    if (lp.height != itemHeight || lp.width != itemWidth) {
                        lp.width = itemWidth;
                        lp.height = itemHeight;
                        tvOk.setLayoutParams(lp);
                    }

                    break;
                case 3:
                    helper.setText(R.id.tv_zero_content, item.getValue());
                    TextView zeroTextView = helper.getView(R.id.tv_zero_content);
                    // The zero key spans two key widths at the normal key height.
                    int zeroItemWidth = (int) (CommonUtils.getScreenWidth() - 40.0F) / 2;
                    int zeroItemHeight = (int) ((CommonUtils.getScreenWidth() - 40.0F) * 0.56F / 4);
                    ViewGroup.LayoutParams zeroLp = zeroTextView.getLayoutParams();
                    if (zeroLp.height != zeroItemHeight || zeroLp.width != zeroItemWidth) {
                        zeroLp.width = zeroItemWidth;
                        zeroLp.height = zeroItemHeight;
                        zeroTextView.setLayoutParams(zeroLp);
                    }

                    break;
                case 4:
                    // The empty key only hides its image and sets no size.
                    helper.setVisible(R.id.iv_empty_content, false);
                    break;
            }
        }
    }


    /**
     * One key, filled by Gson from the JSON fields type and value; getItemType returns type, so
     * the adapter picks the layout from it. The click listener treats the value "BACK_COMMAND" as
     * delete, "OK" as confirm and any other value as text to insert.
     */
    public static class KeyBroadItemEntry implements MultiItemEntity, Serializable {
        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Null unless set; on OK the click listener casts this to KeyBoardCloseListener, and when it
     * is null OK does nothing.
     */
    public OnKeyBoardCloseListener onKeyBoardCloseListener;

    /**
     * Declares no methods, so it serves only as a type for the close listener field.
     */
    public interface OnKeyBoardCloseListener {

    }

    public void setonKeyBoardCloseListener(OnKeyBoardCloseListener keyBoardCloseListener) {
        this.onKeyBoardCloseListener = keyBoardCloseListener;
    }


}
