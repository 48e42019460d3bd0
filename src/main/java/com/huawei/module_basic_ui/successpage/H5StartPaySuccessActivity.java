package com.huawei.module_basic_ui.successpage;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The result page of a payment that a mini-app started: the same page as
 * {@link CommonSuccessActivity}, under its own route.
 */
@Route(path = "/basicUiModule/h5StaryPaySuccess")
public class H5StartPaySuccessActivity extends CommonSuccessActivity {
}
