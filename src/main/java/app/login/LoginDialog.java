package app.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.module_basic_ui.R;

import app.net.RequestCallback;
import app.router.Router;

/**
 * The language menu that drops down from a screen's language entry: one line per language the app
 * offers, each in its own script. Picking one makes it the app's language; the callback, when
 * given, is told so the screen redraws its texts, else the screen at {@code route} is opened again
 * in the new language.
 */
public final class LoginDialog extends PopupWindow {

    public LoginDialog(FragmentActivity activity, String route, RequestCallback<Void> callback) {
        super(new LinearLayout(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        String[] codes = activity.getResources().getStringArray(R.array.start_language_codes);
        String[] names = activity.getResources().getStringArray(R.array.start_language_names);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            TextView item = new TextView(activity);
            item.setText(names[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                dismiss();
                LanguageUtils.getInstance().setLanguage(activity, code);
                if (callback != null) {
                    callback.onSuccess(null);
                } else {
                    Router.navigate(activity, route, null, null);
                }
            });
            list.addView(item);
        }
    }
}
