/*
 * Input filter set on the other-number field of the buy-airtime screen.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

// Keeps only the last nine characters of longer input
public final class LastNineCharsFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted text is checked, not the field's existing text. Pasting the ten
        // characters 0912345678 inserts 912345678, while shorter insertions pass unchanged.
        return source.length() > 9 && !TextUtils.isEmpty(source.toString())
            ? source.toString().substring(source.length() - 9, source.length())
            : source;
    }
}
