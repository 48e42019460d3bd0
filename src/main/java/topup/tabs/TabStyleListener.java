/*
 * Restyles a top-up tab button each time its checked state changes. It passes the stored context,
 * button and icon data to TabViewFactory.applyTabBackground, which switches between a filled
 * selected shape and an outlined unselected shape.
 */
package topup.tabs;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.huawei.digitalpayment.topup.bean.TabIconBean;

/**
 * 选择状态监听
 */
public final class TabStyleListener implements CompoundButton.OnCheckedChangeListener {

    public final Context context;
    public final RadioButton button;
    public final TabIconBean tabIcon;

    public TabStyleListener(Context context, RadioButton button, TabIconBean tabIcon) {
        this.context = context;
        this.button = button;
        this.tabIcon = tabIcon;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TabViewFactory.applyTabBackground(context, button, tabIcon, isChecked);
    }
}
