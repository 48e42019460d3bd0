/*
 * Restricts key input to ASCII digits and Latin letters in both cases; getInputType returns 1,
 * which is InputType.TYPE_CLASS_TEXT.
 */
package app.fuel.ui;

import android.text.method.DigitsKeyListener;

public final class UpperAlnumKeyListener extends DigitsKeyListener {
    @Override // android.text.method.DigitsKeyListener
    public final char[] getAcceptedChars() {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    }

    @Override // android.text.method.DigitsKeyListener
    public final int getInputType() {
        return 1;
    }
}
