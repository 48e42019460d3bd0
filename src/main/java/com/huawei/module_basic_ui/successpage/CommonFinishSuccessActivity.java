package com.huawei.module_basic_ui.successpage;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The result page opened with a finish label (a payment started from a chat): the same page as
 * {@link CommonSuccessActivity}, under its own route.
 */
@Route(path = "/basicUiModule/commonFinishSuccess")
public class CommonFinishSuccessActivity extends CommonSuccessActivity {
}
