package app.amountinput;

import logging.Logger;
import app.ui.callbacks.CallbackHandler;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 输入框输入监听
 *
 */
public final class AmountTextWatcher implements TextWatcher {
    public final String groupingSeparator;
    public final String decimalSeparator;
    public final DecimalFormat integerFormat;
    public final DecimalFormat decimalFormat;
    public boolean hasDecimalSeparator;
    public final boolean replaceDot;
    public String pendingText;
    public final EditText editText;
    public final CallbackHandler callback;

    public AmountTextWatcher(EditText editText, Locale locale, CallbackHandler callback) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(locale);
        char groupingSeparator = decimalFormatSymbols.getGroupingSeparator();
        char decimalSeparator = decimalFormatSymbols.getDecimalSeparator();
        this.groupingSeparator = String.valueOf(groupingSeparator);
        this.decimalSeparator = String.valueOf(decimalSeparator);
        this.integerFormat = new DecimalFormat("#,###", decimalFormatSymbols);
        this.decimalFormat = new DecimalFormat(new StringBuilder("#,###.").append(new String(new char[2]).replace("\u0000", "#")).toString(), decimalFormatSymbols);
        this.decimalFormat.setDecimalSeparatorAlwaysShown(true);
        this.decimalFormat.setRoundingMode(RoundingMode.DOWN);
        this.editText = editText;
        this.hasDecimalSeparator = false;
        this.replaceDot = !this.decimalSeparator.equals(".");
        this.pendingText = null;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CallbackHandler callback = this.callback;
        BigDecimal bigDecimal;
        Logger.trace();
        this.editText.removeTextChangedListener(this);
        try {
            int length = this.editText.getText().length();
            String replace = this.pendingText.replace(this.groupingSeparator, "");
            bigDecimal = new BigDecimal(replace);
            String format = this.decimalFormat.format(bigDecimal);
            int selectionStart = this.editText.getSelectionStart();
            if (this.hasDecimalSeparator) {
                int indexOf = replace.indexOf(this.decimalSeparator);
                // keep at most two fraction digits
                if (replace.length() - (indexOf + 1) > 2) {
                    replace = replace.substring(0, indexOf + 3);
                }
                int zeroCount = 0;
                for (int index = replace.length() - 1; index >= 0 && replace.charAt(index) == '0'; index--) {
                    zeroCount++;
                }
                // the formatter drops trailing zeros, so append the typed ones again
                StringBuilder stringBuilder = new StringBuilder(format);
                while (true) {
                    int remaining = zeroCount - 1;
                    if (zeroCount <= 0) {
                        break;
                    }
                    stringBuilder.append("0");
                    zeroCount = remaining;
                }
                this.editText.setText(stringBuilder.toString());
            } else {
                this.editText.setText(this.integerFormat.format(bigDecimal));
            }
            int newLength = this.editText.getText().length();
            int selection = (selectionStart + newLength) - length;
            if (selection > 0 && selection <= newLength) {
                this.editText.setSelection(selection);
            } else {
                this.editText.setSelection(newLength);
            }
        } catch (NumberFormatException e) {
            e.getMessage();
            Logger.trace();
        } finally {
            if (callback != null) {
                callback.updateAmount(this.editText.getText());
            }
        }
        this.editText.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Logger.trace();
        this.pendingText = this.editText.getText().toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Logger.trace();
        String inserted = charSequence.toString().substring(start, count + start);
        String prefix = this.pendingText.substring(0, start);
        String suffix = this.pendingText.substring(start + before);
        if (".".equals(inserted) && this.replaceDot) {
            inserted = this.decimalSeparator;
        }
        this.pendingText = (prefix + inserted + suffix);
        this.hasDecimalSeparator = this.pendingText.contains(this.decimalSeparator);
        Logger.trace();
    }
}
