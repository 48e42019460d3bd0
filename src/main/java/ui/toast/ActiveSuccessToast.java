/*
 * A centred, long-duration Toast whose custom layout shows the given message in its tipTextView.
 * The layout is inflated with a null parent, so the root view's layout parameters from the XML are
 * not applied.
 */
package ui.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.digitalpayment.customer.login_module.R;

public final class ActiveSuccessToast extends Toast {

    public ActiveSuccessToast(Context context, String string) {
        super(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_account_active_success, null);
        TextView messageTextView = layout.findViewById(R.id.tipTextView);
        messageTextView.setText(string);
        setView(layout);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(LENGTH_LONG);
    }
}
