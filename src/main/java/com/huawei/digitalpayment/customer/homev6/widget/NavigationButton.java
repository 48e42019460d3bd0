/*
 * Inflates a navigation item with an icon, a title and a marker badge, and holds the HomeFunction
 * config and position it stands for. The marker stays hidden until setMarker is given non-empty
 * text. Selecting the button marks the icon and title as selected and loads the config's selected
 * or normal icon through ImageLoader, so setConfig must come before setSelected.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.image.ImageLoader;

public class NavigationButton extends FrameLayout {
    public TextView titleView;
    public ImageView iconView;
    public int position;
    public HomeFunction config;
    public TextView markerView;

    public NavigationButton(Context context) {
        super(context);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.homev5_home_nav_item, this, true);

        iconView = findViewById(R.id.nav_iv_icon);
        titleView = findViewById(R.id.nav_tv_title);
        markerView = findViewById(R.id.nav_marker_text);
        // The badge starts hidden.
        markerView.setVisibility(GONE);
        ImageView bottomNewIcon = findViewById(R.id.nav_new_icon);
    }

    public HomeFunction getConfig() {
        return config;
    }

    public int getPosition() {
        return position;
    }

    public void setConfig(HomeFunction config) {
        this.config = config;
    }

    /**
     * Loads an icon directly; any later setSelected call replaces it with an icon from config.
     */
    public void setIcon(String icon) {
        ImageLoader.loadImageOrResource(iconView, icon);
    }

    public void setMarker(String marketStr) {
        markerView.setText(marketStr);
        // The text is set first either way, and a null or empty string hides the badge.
        if (TextUtils.isEmpty(marketStr)) {
            markerView.setVisibility(GONE);
        } else {
            markerView.setVisibility(VISIBLE);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        iconView.setSelected(selected);
        titleView.setSelected(selected);
        // A null config throws NullPointerException on either branch.
        if (selected) {
            ImageLoader.loadImageOrResource(iconView, config.getIconSelected());
        } else {
            ImageLoader.loadImageOrResource(iconView, config.getIcon());
        }
    }
}
