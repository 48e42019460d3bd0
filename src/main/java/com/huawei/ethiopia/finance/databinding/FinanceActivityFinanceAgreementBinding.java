/*
 * Keeps the agreement page's web view, consent check box and confirm button as final fields. The
 * subclass that finds them fills them once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Base binding of layout finance_activity_finance_agreement: the agreement page, the consent box
 * and the confirm button.
 */
public abstract class FinanceActivityFinanceAgreementBinding extends FinanceStaticBinding {
    @NonNull
    public final WebView webView;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView btnConfirm;

    public FinanceActivityFinanceAgreementBinding(DataBindingComponent bindingComponent, View root, WebView webView,
            CheckBox cbAgree, TextView btnConfirm) {
        super(bindingComponent, root);
        this.webView = webView;
        this.cbAgree = cbAgree;
        this.btnConfirm = btnConfirm;
    }
}
