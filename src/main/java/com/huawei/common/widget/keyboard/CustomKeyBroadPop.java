package com.huawei.common.widget.keyboard;

import android.content.Context;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import widget.keyboard.KeyBroadItemClickListener;
import widget.keyboard.KeyBroadLayout;
import widget.keyboard.KeyBroadTouchListener;
import widget.keyboard.KeyEventDispatcher;

/**
 * A keypad that pops up at the bottom of the screen and types into the field it is attached to
 * (the one touched last). Its enter key goes to keyListener; actionListener hears it open and
 * close.
 */
public class CustomKeyBroadPop extends PopupWindow {
    public EditText editText;
    public KeyEventDispatcher keyListener;
    public OnKeyboardVisibilityListener actionListener;
    public final KeyBroadAdapter adapter;

    public CustomKeyBroadPop(Context context, KeyBroadLayout keyBroadLayout) {
        super(context);
        RecyclerView keys = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, keyBroadLayout.layout);
        adapter = new KeyBroadAdapter(keyBroadLayout.entries, getItemLayouts());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return Math.min(adapter.getData().get(position).getColumnSpan(), keyBroadLayout.layout);
            }
        });
        keys.setLayoutManager(layoutManager);
        keys.setAdapter(adapter);
        adapter.setOnItemClickListener(new KeyBroadItemClickListener(this, keyBroadLayout.entries));
        setContentView(keys);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
    }

    /**
     * The key layout of each key type.
     */
    public ArrayMap getItemLayouts() {
        return KeyBroadAdapter.defaultItemLayouts();
    }

    /**
     * Types into editText from now on instead of the soft keyboard: touching the field opens the
     * keypad, and with showNow it opens at once.
     */
    public void attach(FragmentActivity activity, EditText editText, boolean showNow) {
        this.editText = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener(new KeyBroadTouchListener(this, editText, activity));
        if (showNow) {
            editText.requestFocus();
            editText.post(() -> show(activity));
        }
    }

    public void show(FragmentActivity activity) {
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (actionListener != null) {
                actionListener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public void dismiss() {
        boolean wasShowing = isShowing();
        super.dismiss();
        if (wasShowing && actionListener != null) {
            actionListener.onVisibilityChanged(false);
        }
    }

    /** Opens the keypad: show under the name its callers use. */
    public void showKeyboard(FragmentActivity activity) {
        show(activity);
    }

    /** Closes the keypad: dismiss under the name its callers use. */
    public void hideKeyboard() {
        dismiss();
    }

    /** Closes the keypad: dismiss under the name its callers use. */
    public void dismissKeyboard() {
        dismiss();
    }

    /**
     * Whether the enter key takes taps.
     */
    public void setConfirmEnabled(boolean enabled) {
        adapter.setConfirmEnabled(enabled);
    }

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
