/*
 * Inflates a menu-item layout into this frame and fills its title and icon from XML attributes,
 * read in the three-argument constructor that both shorter constructors reach. Click listeners set
 * on the view are passed to the inflated root rather than kept by the frame.
 */
package com.huawei.kbz.view.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.ViewMenuItemLayoutBinding;

/**
 * 菜单项视图
 **/
public class MenuItemView extends FrameLayout {

    public final ViewMenuItemLayoutBinding binding;

    public MenuItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The listener is put on the inflated root, which is the view that takes the taps, so this
     * depends on binding having been assigned in the constructor.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // 点击事件交给根视图处理
        binding.getRoot().setOnClickListener(l);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A missing title or icon attribute gives null, which leaves the text empty and the image
        // cleared.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView, defStyleAttr, 0);
        final String title = array.getString(R.styleable.MenuItemView_menu_item_view_title);
        final Drawable icon = array.getDrawable(R.styleable.MenuItemView_menu_item_view_icon_src);
        array.recycle();

        // 整个视图可点击
        setClickable(true);
        setFocusable(true);


        // With attachToRoot set to true, the inflated layout is added as this frame's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_menu_item_layout, this, true);
        binding.title.setText(title);
        binding.icon.setImageDrawable(icon);
    }
}
