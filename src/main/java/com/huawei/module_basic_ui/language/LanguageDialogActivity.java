package com.huawei.module_basic_ui.language;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The language picker shown as a dialog (its manifest theme); it is the language picker. */
@Route(path = "/basicUiModule/chooseLanguageDialog")
public class LanguageDialogActivity extends LanguageActivity {
}
