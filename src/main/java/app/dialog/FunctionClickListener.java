package app.dialog;

import android.view.View;

import app.home.HomeFunctionClickHelper;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

/**
 * Click listener whose handling is chosen by kind: 5 is the terms dialog's agree button (target a
 * TermDialog); 6, a function row of the my tab (target the row's HomeFunction), runs the function.
 */
public final class FunctionClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public FunctionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                TermDialog.onAgreeClick((TermDialog) target, view);
                break;
            default:
                HomeFunctionClickHelper.onFunctionClick(view, (HomeFunction) target);
                break;
        }
    }
}
