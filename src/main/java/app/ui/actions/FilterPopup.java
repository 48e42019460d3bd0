/*
 * A drop-down popup holding a transaction-type list, sized to fill the screen below its anchor.
 * Its public fields are set by its creator. The OK click in ViewActionClickListener reads
 * typeAdapter's selections into filterResult and posts it as a sticky event.
 */
package app.ui.actions;

import app.util3.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.module_history.adapter.TransactionTypeAdapter;
import com.huawei.module_history.databinding.PopupFilterListBinding;
import com.huawei.module_history.RecordQueryParams;

public final class FilterPopup extends PopupWindow{
    public Context context;
    public PopupFilterListBinding binding;
    public TransactionTypeAdapter typeAdapter;
    public RecordQueryParams filterResult;

    public FilterPopup(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The height runs from the anchor's bottom edge to the screen bottom, less the navigation
        // bar when it is visible. context must be an Activity for the navigation-bar check below.
        int anchorBottomY = location[1] + anchor.getHeight();
        int screenHeight = 0;
        if (context != null){
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        if (ScreenUtils.isTablet(context)){
            screenHeight = ScreenUtils.getScreenHeight(context);
        }
        if (com.blankj.utilcode.util.BarUtils.isNavBarVisible((Activity) context)){
            setHeight(screenHeight-anchorBottomY- com.blankj.utilcode.util.BarUtils.getNavBarHeight());
        }else {
            setHeight(screenHeight - anchorBottomY);
        }
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The zero-alpha background together with outside touch lets a tap outside close the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        super.showAsDropDown(anchor);
    }

}
