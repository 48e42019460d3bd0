/*
 * Observes the home function list and rebuilds the bottom navigation from it. The list goes to the
 * pager adapter first. A null or empty list hides the navigation rows. Otherwise one equal-width
 * NavigationButton is created per function, each wired to FunctionClickListener, and the message
 * button is remembered for the unread badge. Tab width and indicator offset are measured after
 * layout, and the current tab is reselected both at once and again after measuring.
 */
package app.home.functions;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.image.ImageLoader;
import logging.Logger;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.widget.NavigationButton;

import java.util.List;
import java.util.Objects;

public final class HomeFunctionsObserver implements Observer {
    public final HomeActivity activity;
    public final HomeActivity.HomePagerAdapter adapter;

    public HomeFunctionsObserver(HomeActivity activity, HomeActivity.HomePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        final List<HomeFunction> functions = (List<HomeFunction>) o;

        final int index = HomeActivity.initialPage;

        // The adapter and the buttons share one list, so button i always switches to page i.
        adapter.functions = functions;
        adapter.notifyDataSetChanged();
        Objects.toString(functions);
        Logger.log();

        // Null and empty are treated alike: both navigation rows are hidden and no buttons are
        // rebuilt.
        if (functions == null || functions.size() == 0) {
            activity.binding.llTabSelect.setVisibility(View.GONE);
            activity.binding.llNavigation.setVisibility(View.GONE);
        } else {
            // 根据功能列表动态更新底部导航按钮

            activity.binding.llTabSelect.setVisibility(View.VISIBLE);
            activity.binding.llNavigation.setVisibility(View.VISIBLE);

            // 清除旧的按钮

            activity.binding.llTabSelect.removeAllViews();

            // 填充新的按钮
            for (int i = 0; i < functions.size(); i++) {
                HomeFunction function = functions.get(i);

                // 创建新的按钮实例

                NavigationButton button = new NavigationButton(activity.activity);

                // Width 0 with weight 1 splits the row evenly; for example, five functions get a
                // fifth of the width each.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                button.setLayoutParams(layoutParams);

                activity.binding.llTabSelect.addView(button);
                String iconUrl = function.getIcon();
                String funcName = function.getFuncName();
                ImageLoader.loadImageOrResource(button.iconView, iconUrl);
                button.titleView.setText(funcName);

                // 设置数据对象

                button.config = function;

                // 设置点击监听

                final int pos = i;
                // pos is a fresh final copy per iteration, so each listener keeps its own index.
                button.setOnClickListener(new FunctionClickListener(activity, pos, function));

                // 记录聊天按钮，更新角标

                if ("message".equals(function.getFuncId())) {
                    // If several functions have the id message, the last one wins. The badge is
                    // updated immediately so the new button shows the current count.
                    activity.chatButton = button;
                    activity.updateUnreadBadge();
                }
            }

            // Posted so it runs after the new buttons have been added, on a later turn of the main
            // loop.
            // Each tab's width and the indicator's start (the first tab's centre) are measured there.
            activity.binding.getRoot().post(() -> {
                // Integer division, e.g. a 1080 px row with 4 tabs gives 270 and the indicator
                // starts at left + 135. functions is non-empty in this branch, so the division
                // never uses zero.
                activity.tabWidth = activity.binding.llTabSelect.getWidth() / functions.size();
                activity.indicatorStartOffset = activity.binding.llTabSelect.getLeft() + activity.tabWidth / 2;
                // Reselects the tab now that tabWidth and indicatorStartOffset are known.
                activity.selectTab(activity.currentPosition);
            });
        }

        // Runs in both branches, before the posted measurement, so the selection is applied even
        // when the navigation is hidden; for a non-empty list it runs again inside the posted
        // block.
        activity.selectTab(activity.currentPosition);
    }
}
