package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The input filter HintEditText appends to its filters. Nothing in the first commit says more of
 * what it filters, so the input is kept as typed.
 */
public final class HintInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
