/*
 * Provides small helpers for amount formatting, asset reading and screen width. The screen width
 * comes from whichever context ActivityStack reports as current.
 */
package app.report;

import logging.Logger;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public final class CommonUtils {

    public static final int DEFAULT_VALUE = 0;

    public static int state;

    static {
        Pattern.compile("[0-9]*");
        Pattern.compile("[^0-9]");
    }

    /**
     * formats an amount as #,##0.00 with US symbols; empty or unparsable input gives an empty string
     */
    public static String formatAmount(String strMount) {
        // Locale.US keeps a comma for grouping and a dot for decimals whatever the device locale
        // is. "1234.5" becomes "1,234.50" and "1234567" becomes "1,234,567.00". Input that
        // parseDouble rejects, such as "12a", is logged and returns the empty result.
        String result = "";
        if (TextUtils.isEmpty(strMount)) {
            return result;
        }
        try {
            double amout = Double.parseDouble(strMount);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00", symbols);
            result = decimalFormat.format(amout);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        return result;
    }


    /**
     * read asset file, joining its lines without line breaks
     */
    public static String readAssetFile(String file, Application context) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            // readLine drops line terminators, so a file with lines "a" and "b" returns "ab". If
            // opening or reading fails, the error is logged and whatever was read so far is
            // returned, which is empty when the open itself fails.
            AssetManager am = context.getAssets();
            InputStream is = am.open(file);
            br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String temp;
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException e) {
            e.getMessage();
            Logger.log();
        } finally {
            // br stays null when the open fails, so only a reader that was actually created gets
            // closed. Closing it also closes the wrapped asset stream.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.getMessage();
                    Logger.log();
                }
            }
        }
        return sb.toString();
    }

    /**
     * obtain the width of screen
     *
     * @return screen width in pixels
     */
    public static float getScreenWidth() {
        // Uses the top activity's display metrics when an activity exists, otherwise the
        // application's.
        Context context = ActivityStack.getCurrentContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
