/*
 * Filters rapid repeat clicks per view by storing the last accepted click time in a view tag. Only
 * clicks spaced at least intervalMillis apart are forwarded to onDebouncedClick.
 */
package app.net;

import android.view.View;

import com.huawei.common.R;

/**
 * 防重复点击：两次点击间隔小于 intervalMillis 时忽略后一次点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener
{

    /**
     * 点击时间间隔
     */
    public long intervalMillis;

    public DebouncedClickListener()
    {
        intervalMillis = 600L;
    }

    /**
     * 对点击事件包装一次, 给每次点击加上间隔时间
     */
    @Override
    public final void onClick(View v)
    {
        long curClickTime = System.currentTimeMillis();
        long lastClickTime;
        Object lastClickTimeTag = v.getTag(R.id.view_last_click_time);

        if (lastClickTimeTag == null)
        {
            v.setTag(R.id.view_last_click_time, curClickTime);
            onDebouncedClick(v);
            return;
        }

        lastClickTime =  (long)lastClickTimeTag;
        if (curClickTime - lastClickTime < intervalMillis)
        {
            return;
        }

        // The stamp moves only on accepted clicks; with 600 ms, clicks at 1000, 1400 and 1650
        // pass, drop and pass.
        v.setTag(R.id.view_last_click_time, curClickTime);
        onDebouncedClick(v);
    }


    /**
     * 功能描述 : 去抖动点击
     * @param : v
     * @return : void
     */
    public abstract void onDebouncedClick(View v);

    /**
     * 不设置点击间隔（保持为 0）
     */
    public DebouncedClickListener(int i)
    {
    }
}
