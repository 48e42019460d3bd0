/*
 * Gives the base activity a plain text view showing the page title as its whole content, and sets
 * the same string as the window title once the view is set up.
 */
package com.huawei.module_basic_ui.help_feedback;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_basic_ui.R;

/** Help and feedback: the page's title; nothing in the program names its content. */
@Route(path = "/basicUiModule/helpAndFeedback")
public class HelpFeedbackActivity extends BaseActivity {
    public TextView titleView;

    @Override
    public ViewBinding inflateBinding() {
        titleView = new TextView(this);
        titleView.setText(R.string.help_feedback_title);
        // ViewBinding has the single method getRoot, so a lambda returning the text view serves as
        // the binding.
        return () -> titleView;
    }

    @Override
    public void initView() {
        setTitle(R.string.help_feedback_title);
    }
}
