package com.huawei.digitalpayment.customer.baselib.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.util3.PreferenceStore;
import network.CommonParams;

/**
 * The app's language: the code kept under "LANGUAGE_CODE" (the one the common request fields
 * send; "en" until one is chosen), its name as the language picker shows it, and applying it to a
 * context's resources.
 */
public final class LanguageUtils {
    private static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    private static final LanguageUtils INSTANCE = new LanguageUtils();

    private LanguageUtils() {
    }

    public static LanguageUtils getInstance() {
        return INSTANCE;
    }

    public String getCurrentLang() {
        return PreferenceStore.getInstance("").prefs.getString(LANGUAGE_CODE, "en");
    }

    /** The current language in its own script, as the login screen's language switch shows it. */
    public String getCurrentShowLang() {
        switch (getCurrentLang()) {
            case "am":
                return "አማርኛ";
            case "om":
                return "Afaan Oromoo";
            case "ti":
                return "ትግርኛ";
            case "so":
                return "Soomaali";
            default:
                return "English";
        }
    }

    /** Keeps lang as the app's language, applies it to context's resources and to the request fields. */
    public void setLanguage(Context context, String lang) {
        PreferenceStore.getInstance("").prefs.edit().putString(LANGUAGE_CODE, lang).apply();
        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        CommonParams.refreshCommonParams();
    }
}
