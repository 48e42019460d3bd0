package click;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

/**
 * The terms dialog's "disagree" (kind 6): the disagree listener hears it and the dialog closes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TermDialog.onDisagreeClick((TermDialog) this.target, view);
    }
}
