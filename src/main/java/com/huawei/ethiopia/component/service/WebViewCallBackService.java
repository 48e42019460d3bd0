package com.huawei.ethiopia.component.service;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

/**
 * ARouter provider that supplies a WebViewClient and a callback Intent to the web view module, and
 * receives a FinanceAgreementActivity.FinanceAgreementClient through onAgreementCallback.
 */
public interface WebViewCallBackService extends IProvider {
    WebViewClient getWebViewClient();

    Intent getCallbackIntent();

    void onAgreementCallback(FinanceAgreementActivity.FinanceAgreementClient agreement);
}
