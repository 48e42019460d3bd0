/*
 * Builds a bottom pop-up from a data-bound layout: an amount field that never raises the soft
 * keyboard and passes input through a decimal filter, and a grid of keys from
 * KeyBroadLayout.buildItems whose taps go to KeyboardClickListener. The constructor and each later
 * text change run onAmountChanged, which shows the hint only while the trimmed text is empty and
 * enables the ok key only while AMOUNT_PATTERN matches it.
 */
package com.huawei.common.widget.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dialogs.KeyboardClickListener;
import app.view.helpers.DecimalInputFilter;

import com.huawei.common.R;
import com.huawei.common.databinding.CommonPopupSetAmountBinding;
import com.huawei.common.widget.keyboard.KeyBroadAdapter;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;

import java.util.ArrayList;
import java.util.regex.Pattern;

import widget.keyboard.KeyBroadLayout;
import widget.keyboard.KeyEventDispatcher;

/**
 * Pop-up at the bottom of the screen that takes an amount on its own keypad: digits and one dot,
 * at most two decimals. Its ok key, which takes taps only while the amount is valid, goes to
 * keyListener as an enter key event.
 */
public class SetAmountPop extends PopupWindow {
    /** A whole amount of up to 15 digits without leading zeros, or one with one or two decimals. */
    public static final Pattern AMOUNT_PATTERN =
            Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$");

    /**
     * Each key's span is capped at this count, because GridLayoutManager rejects an item that asks
     * for more spans than a row has.
     */
    private static final int KEY_COLUMNS = 4;

    public final CommonPopupSetAmountBinding binding;
    public final ArrayList<KeyBroadItemEntry> keys;
    public final KeyBroadAdapter keyAdapter;
    public KeyEventDispatcher keyListener;
    public String currency;
    public String amount;

    @SuppressWarnings("unchecked")
    public SetAmountPop(Activity activity) {
        super(activity);
        binding = CommonPopupSetAmountBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The keypad replaces the soft keyboard, so focusing the field must not raise it.
        binding.etAmount.setShowSoftInputOnFocus(false);
        binding.etAmount.setFilters(new InputFilter[] {new DecimalInputFilter()});

        keys = KeyBroadLayout.buildItems(activity.getString(R.string.ok));
        keyAdapter = new KeyBroadAdapter(keys, KeyBroadAdapter.defaultItemLayouts());
        GridLayoutManager layoutManager = new GridLayoutManager(activity, KEY_COLUMNS);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A key with a column span of 6 takes 4 columns, a full row, while a span of 2
                // stays 2.
                return Math.min(keys.get(position).getColumnSpan(), KEY_COLUMNS);
            }
        });
        binding.rvKeyboard.setLayoutManager(layoutManager);
        binding.rvKeyboard.setAdapter(keyAdapter);
        keyAdapter.setOnItemClickListener(new KeyboardClickListener(this, keys));

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onAmountChanged();
            }
        });
        // Run once here so the hint and the ok key match the field's starting text before any
        // typing.
        onAmountChanged();
    }

    private void onAmountChanged() {
        String text = getAmount();
        binding.hintView.setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        keyAdapter.setConfirmEnabled(isAmountValid(text));
    }

    public void show(Activity activity) {
        // A second show while showing, or a show on a finishing activity, does nothing.
        if (!isShowing() && !activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            binding.etAmount.requestFocus();
            // The cursor goes after any existing text so that keypad input is appended.
            binding.etAmount.setSelection(binding.etAmount.getText().length());
        }
    }

    public String getAmount() {
        // Surrounding spaces are dropped, so " 12 " is checked as "12".
        return binding.etAmount.getText().toString().trim();
    }

    public boolean isAmountValid(String amount) {
        // "0", "0.5", "12.34" and a 15-digit whole number pass; "01", "1.", ".5", "1.234" and a
        // 16-digit number fail.
        return !TextUtils.isEmpty(amount) && AMOUNT_PATTERN.matcher(amount).matches();
    }
}
