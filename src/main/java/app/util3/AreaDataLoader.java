/*
 * Chooses the raw area-data resource that matches the current app language and returns the text
 * that ZipCallback.readRawResource gives for it.
 */
package app.util3;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import java.io.IOException;

public final class AreaDataLoader {
    public static String loadAreaData() throws IOException {
        String lang = LanguageUtils.getInstance().getCurrentLang();
        int id;
        // Only the codes "am", "ti", "so" and "om" have their own resource; any other language
        // falls back to the English file.
        switch (lang) {
            case "am":
                id = R.raw.area_am;
                break;
            case "ti":
                id = R.raw.area_ti;
                break;
            case "so":
                id = R.raw.area_so;
                break;
            case "om":
                id = R.raw.area_om;
                break;
            default:
                id = R.raw.area_en;
                break;
        }
        return ZipCallback.readRawResource(id);
    }
}
