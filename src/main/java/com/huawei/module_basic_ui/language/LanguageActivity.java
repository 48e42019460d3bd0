package com.huawei.module_basic_ui.language;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.module_basic_ui.R;

import app.router.Router;

/**
 * The language picker: one choice per language the app offers, each named in its own script, the
 * current one checked. Picking one makes it the app's language and opens the home again in it,
 * as the home's own language menu does, and closes the page.
 */
@Route(path = "/basicUiModule/chooseLanguage")
public class LanguageActivity extends BaseActivity {

    public RadioGroup languageGroup;

    @Override
    public ViewBinding inflateBinding() {
        languageGroup = (RadioGroup) getLayoutInflater().inflate(R.layout.activity_language, null);
        return () -> languageGroup;
    }

    @Override
    public void initView() {
        LanguageUtils languageUtils = LanguageUtils.getInstance();
        String current = languageUtils.getCurrentLang();
        String[] codes = getResources().getStringArray(R.array.start_language_codes);
        String[] names = getResources().getStringArray(R.array.start_language_names);
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(names[i]);
            button.setChecked(code.equals(current));
            button.setOnClickListener(v -> {
                languageUtils.setLanguage(this, code);
                Router.navigate(this, "/mainV5Module/main", null, null);
                finish();
            });
            languageGroup.addView(button);
        }
    }
}
