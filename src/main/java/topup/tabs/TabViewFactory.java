/*
 * Builds and restyles the radio-button tabs of the top-up page from PackageTabsBean data.
 * createTabButton makes one button per tab and parses the tab's icon JSON into a TabIconBean. When
 * parsing works, it styles the button as unchecked and attaches a TabCheckedListener that
 * reapplies applyTabIcon on each check change. applyTabBackground and applyTabIcon pick the
 * selected or normal colour and image from the bean, then load a shape drawable by name through
 * loadDrawable and recolour it. applyTabBackground falls back to fixed colours when the bean or
 * either colour is missing.
 */
package topup.tabs;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import logging.Logger;

import util.resource.DataSelector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TabIconBean;

/**
 * 标签页生成工厂
 */
public final class TabViewFactory {

    /**
     * Resolves a drawable by its resource-entry name in this app's package, and an empty name
     * returns null. getIdentifier yields 0 for an unknown name, and getDrawable(0) then throws.
     * That exception is caught and logged, so the method returns null.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("UseCompatLoadingForDrawables")
    public static Drawable loadDrawable(Context context, String resId) {
        if (TextUtils.isEmpty(resId)) {
            return null;
        }
        int id = context.getResources().getIdentifier(resId, "drawable", context.getPackageName());
        Drawable drawable = null;
        try {
            drawable = context.getDrawable(id);
        } catch (Exception e) {
            e.getMessage();
            Logger.logError();
        }
        return drawable;
    }

    /**
     * 生成标签按钮
     *
     * @param context 上下文
     * @param tab     标签数据
     * @return {@link RadioButton}
     */
    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    public static RadioButton createTabButton(Context context, PackageTabsBean tab) {
        // The tab's icon JSON is parsed into a TabIconBean. If the bean is null, the button is
        // still built but gets no icon and no listener. If the JSON cannot be parsed, the
        // exception is swallowed and a styled button is built with no icon and no listener.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These sizes (the 42 margin, the 36/18 padding and the 6 drawable padding below) are raw
        // pixels, not dp, so their size on screen varies with screen density.
        layoutParams.rightMargin = 42;
        RadioButton button = new RadioButton(context);
        String tabIcon = tab.getTabIcon();
        try {
            TabIconBean tabIconBean = GsonUtils.fromJson(tabIcon, TabIconBean.class);
            if (tabIconBean != null) {
                // init data
                applyTabIcon(context, button, tabIconBean, false);

                // add listener
                button.setOnCheckedChangeListener(new TabCheckedListener(context, button, tabIconBean));
            }
        } catch (Exception e) {
            // json invalid
        }
        // Clearing the button drawable removes the radio circle, so only the text, the background
        // and the optional start icon are shown.
        button.setButtonDrawable(null);
        button.setId(View.generateViewId());
        button.setEnabled(true);
        button.setSingleLine();
        button.setEllipsize(TextUtils.TruncateAt.END);
        button.setText(tab.getTabName());
        button.setCompoundDrawablePadding(6);
        button.setPadding(36, 18, 36, 18);
        button.setLayoutParams(layoutParams);
        // The PackageTabsBean is stored as the tag, so code that handles a checked button can read
        // back the tab it stands for.
        button.setTag(tab);

        return button;
    }

    /**
     * 应用标签样式 背景颜色
     *
     * @param context    上下文
     * @param button     标签按钮
     * @param tabIcon    标签样式
     * @param useDynamic 动态启用样式
     */
    public static void applyTabBackground(Context context, RadioButton button, TabIconBean tabIcon, boolean useDynamic) {
        // With no bean, or with either background colour empty, fixed defaults are used. A
        // selected tab gets a green fill with white text. An unselected tab gets a light grey
        // outline with half-transparent black text.
        if (tabIcon == null
                || TextUtils.isEmpty(tabIcon.getTabIconSelectorBg())
                || TextUtils.isEmpty(tabIcon.getTabIconNormalBg())) {
            // 使用默认样式
            if (useDynamic) {
                // 启用
                GradientDrawable backgroundDrawable = (GradientDrawable) loadDrawable(context, "shape_top_up_tab_selected_bg");
                backgroundDrawable.setColor(Color.parseColor("#8DC63F"));
                button.setBackground(backgroundDrawable);
                button.setTextColor(Color.WHITE);
            } else {
                // 禁用
                GradientDrawable backgroundDrawable = (GradientDrawable) loadDrawable(context, "shape_top_up_tab_unselected_bg");
                backgroundDrawable.setStroke(DataSelector.dpToPx(context, 1.0F), Color.parseColor("#dbdbdb"));
                button.setBackground(backgroundDrawable);
                button.setTextColor(Color.parseColor("#80000000"));
            }
            return;
        }
        String bgColor;

        // 启用或禁用
        if (useDynamic) {
            bgColor = tabIcon.getTabIconSelectorBg();
            button.setTextColor(Color.WHITE);
        } else {
            bgColor = tabIcon.getTabIconNormalBg();
            button.setTextColor(Color.parseColor("#80000000"));
        }

        if (TextUtils.isEmpty(bgColor)) {
            return;
        }
        GradientDrawable backgroundDrawable;
        // A selected tab has its shape filled with the colour, while an unselected tab keeps its
        // fill and gets only an outline in the colour. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (useDynamic) {
            backgroundDrawable = (GradientDrawable) loadDrawable(context, "shape_top_up_tab_selected_bg");
            backgroundDrawable.setColor(Color.parseColor(bgColor));
        } else {
            backgroundDrawable = (GradientDrawable) loadDrawable(context, "shape_top_up_tab_unselected_bg");
            backgroundDrawable.setStroke(DataSelector.dpToPx(context, 1.0F), Color.parseColor(bgColor));
        }
        button.setBackground(backgroundDrawable);
    }

    /**
     * 应用标签样式 图标样式
     *
     * @param context    上下文
     * @param button     标签按钮
     * @param tabIcon    标签样式
     * @param useDynamic 动态启用样式
     */
    public static void applyTabIcon(Context context, RadioButton button, TabIconBean tabIcon, boolean useDynamic) {

        // tabIcon must not be null, because its getters are called directly. createTabButton only
        // passes a successfully parsed, non-null bean, both here and to TabCheckedListener.
        String bgColor;
        String iconName;

        // 启用或禁用
        if (useDynamic) {
            bgColor = tabIcon.getTabIconSelectorBg();
            iconName = tabIcon.getTabIconSelected();
            button.setTextColor(Color.WHITE);
        } else {
            bgColor = tabIcon.getTabIconNormalBg();
            iconName = tabIcon.getTabIconNormal();
            button.setTextColor(Color.parseColor("#80000000"));
        }

        // An empty colour leaves the button's current background in place. A non-empty colour
        // fills the data-package shape, which is a different drawable from the two used by
        // applyTabBackground.
        if (!TextUtils.isEmpty(bgColor)) {
            GradientDrawable backgroundDrawable;
            backgroundDrawable = (GradientDrawable) loadDrawable(context, "bg_top_up_data_package_shape");
            backgroundDrawable.setColor(Color.parseColor(bgColor));
            button.setBackground(backgroundDrawable);
        }

        if (TextUtils.isEmpty(iconName)) {
            return;
        }

        // Names starting with "http" are loaded asynchronously with Glide and set when ready. All
        // other names are looked up as mipmap resources in this package.
        if (iconName.startsWith("http")) {
            // 远程图片
            GlideApp.with(context)
                    .load(iconName)
                    .into(new SimpleTarget() {
                        @Override
                        public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            Drawable iconDrawable = (Drawable) resource;
                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
                        }
                    });
        } else {
            // 本地图片
            int drawableId = context.getResources().getIdentifier(iconName, "mipmap", context.getPackageName());
            // A name with no mipmap entry resolves to id 0 and gives a null icon. That clears the
            // start drawable instead of throwing.
            Drawable iconDrawable = drawableId == 0 ? null : context.getDrawable(drawableId);
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
        }

    }
}
