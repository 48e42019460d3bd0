package com.huawei.module_basic_ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Test
    public void pickingALanguageMakesItTheAppsLanguageAndClosesThePicker() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RadioButton english = (RadioButton) activity.languageGroup.getChildAt(0);
        assertTrue(english.isChecked());

        RadioButton oromo = (RadioButton) activity.languageGroup.getChildAt(2);
        assertEquals("Afaan Oromoo", oromo.getText().toString());
        oromo.performClick();

        assertEquals("om", LanguageUtils.getInstance().getCurrentLang());
        assertTrue(activity.isFinishing());
    }
}
