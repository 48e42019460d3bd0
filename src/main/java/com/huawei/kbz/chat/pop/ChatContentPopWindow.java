/*
 * Builds a message menu popup with a header row of emoji cells above a vertical list of action
 * items, and a triangle pointer on the left or right. Emoji taps, the button beside the emoji row
 * and item taps are each routed through separate listener objects that receive this popup and the
 * action listener. The constructor measures the widest item title once, and updateLayout uses it
 * to size the window, recomputing width and height before every show.
 */
package com.huawei.kbz.chat.pop;

import messageaction.MessageActionData;

import app.chat.popup2.EmojiButtonClickListener;
import app.chat.popup2.EmojiClickListener;
import app.chat.popup2.EmojiPopWindow;
import app.chat.popup2.MessageMenuClickListener;
import app.report.ViewUtils;
import app.util3.ImageUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatContentPopLayoutBinding;
import com.huawei.kbz.chat.databinding.EmojiPopLayoutBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public final class ChatContentPopWindow extends PopupWindow {
    public final ArrayList<PopItemBean> items;

    public final FragmentActivity activity;

    public final MessageActionData listener;

    public EmojiPopWindow helper;

    /**
     * This is the widest title in pixels, measured once in the constructor, so later title edits
     * do not change it.
     */
    public final int maxTextWidth;

    /**
     * This is the full popup height in pixels, rewritten by each updateLayout call.
     */
    public int height;

    public ChatContentPopWindow(FragmentActivity activity, ArrayList<PopItemBean> items, int showType, MessageActionData listener) {
        // A non-null FragmentActivity returns itself here; the emoji header inflation below needs
        // it to be non-null.
        this.activity = getFragmentActivity(activity);
        this.listener = listener;
        this.items = items;

        ChatContentPopLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.chat_content_pop_layout, null, false);
        this.setContentView(binding.getRoot());

        final View triangleRight = binding.triangleRight;
        final View triangleLeft = binding.triangleLeft;

        // A showType of 0 shows the right pointer and hides the left one; any other value shows
        // the left pointer.
        if (showType == 0) { // 说明是在右边
            triangleLeft.setVisibility(View.GONE);
            triangleRight.setVisibility(View.VISIBLE);
        } else {
            triangleLeft.setVisibility(View.VISIBLE);
            triangleRight.setVisibility(View.GONE);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        final RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(layoutManager);

        ChatContentPopAdapter popAdapter = new ChatContentPopAdapter(R.layout.item_chat_pop_layout, items);

        final EmojiPopLayoutBinding emojiBinding = EmojiPopLayoutBinding.inflate(this.activity.getLayoutInflater(), null, false);
        final BaseQuickAdapter<Integer, BaseViewHolder> emojiAdapter = new PopEmojiAdapter();
        // The values 0 to 3 are handed to the emoji catalog to pick drawables, which gives one
        // header cell per value.
        ArrayList<Integer> nums = new ArrayList<>();
        nums.add(0);
        nums.add(1);
        nums.add(2);
        nums.add(3);
        emojiAdapter.setNewInstance(nums);

        emojiBinding.recyclerView.setAdapter(emojiAdapter);
        // This listener receives both this popup and the emoji binding.
        emojiBinding.imageView.setOnClickListener(new EmojiButtonClickListener(this, emojiBinding));

        emojiAdapter.setOnItemClickListener(new EmojiClickListener(this, listener));

        // Adding the emoji row as a header places it above the menu items in the same list.
        popAdapter.addHeaderView(emojiBinding.getRoot());

        popAdapter.setOnItemClickListener(new MessageMenuClickListener(this, popAdapter, listener));
        rv.setAdapter(popAdapter);

        int maxWidth = 0;
        // Each title is measured at 14dp text size and the widest kept, e.g. titles 60px and 92px
        // wide give 92. Titles must be non-null, and an empty list leaves the width at 0.
        for (PopItemBean item : items) { // 取最大宽度
            final String title = item.getTitle();
            Rect bounds = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(ViewUtils.dpToPx(this.activity, 14.0F));
            paint.getTextBounds(title, 0, title.length(), bounds);
            maxWidth = Math.max(maxWidth, (int) Math.ceil(bounds.width()));
        }
        this.maxTextWidth = maxWidth;

        updateLayout();
    }

    @Override
    public final void showAsDropDown(View anchor) {
        updateLayout();
        super.showAsDropDown(anchor);
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        updateLayout();
        super.showAtLocation(parent, gravity, x, y);
    }

    public static FragmentActivity getFragmentActivity(Context ctx) {
        if (ctx == null) {
            return null;
        }

        if (ctx instanceof FragmentActivity) {
            return (FragmentActivity) ctx;
        }

        if (ctx instanceof ContextWrapper) {
            return getFragmentActivity(((ContextWrapper) ctx).getBaseContext());
        }

        return null;
    }

    public final void updateLayout() {
        // The width is 80dp plus the widest title. The height is 47dp per item plus a fixed 50dp,
        // e.g. 4 items give 47*4+50 = 238dp in pixels.
        final int windowWidth = SizeUtils.dp2px(80.0F) + maxTextWidth;
        final int windowItemHeight = SizeUtils.dp2px(47.0F);
        final int windowHeight = windowItemHeight * (items.size());

        this.height = SizeUtils.dp2px(50.0F) + windowHeight;
        this.setWidth(windowWidth);
        this.setHeight(height);
        this.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));

        this.setFocusable(true);
        // 设置非PopupWindow区域可触摸
        this.setOutsideTouchable(true);
        // 改变window透明度，看起来昏暗
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 1.0f;
            //FLAG_DIM_BEHIND会使window昏暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(layoutParams);
        }

        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * A menu entry: title becomes the row text and is measured for the width, and icon goes to the
     * image loader. The two-argument constructor leaves icon null.
     */
    @Getter
    @Setter
    public static class PopItemBean implements Serializable {
        private String tag, title, icon;

        public PopItemBean(String tag, String title) {
            this.tag = tag;
            this.title = title;
        }

        public PopItemBean(String tag, String title, String icon) {
            this.tag = tag;
            this.title = title;
            this.icon = icon;
        }
    }

    /**
     * It binds each bean's title into tv_menu_title and loads its icon into imageView.
     */
    public static final class ChatContentPopAdapter extends BaseQuickAdapter<PopItemBean, BaseViewHolder> {

        public ChatContentPopAdapter(int layoutResId, @Nullable List<PopItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, PopItemBean item) {
            helper.setText(R.id.tv_menu_title, item.getTitle());
            ImageView view = helper.getView(R.id.imageView);

            ImageUtils.loadImage(view, item.getIcon(), -1);
        }
    }
}
