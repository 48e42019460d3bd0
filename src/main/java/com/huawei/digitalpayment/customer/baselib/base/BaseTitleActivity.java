package com.huawei.digitalpayment.customer.baselib.base;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.ActivityBaseTitleBinding;

/**
 * BaseActivity whose content sits under a title bar (a toolbar with a back arrow and the
 * activity's title) unless shouldShowTitleBar says no.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    public ActivityBaseTitleBinding titleBinding;

    public TextView titleView;

    @Override
    public void setContentView(View view) {
        titleBinding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        titleBinding.baseContainer.addView(view);
        // The toolbar below is the action bar, so the window brings none of its own.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(titleBinding.getRoot());
        View appBar = findViewById(R.id.app_bar_layout);
        if (!shouldShowTitleBar()) {
            appBar.setVisibility(View.GONE);
            return;
        }
        titleView = findViewById(R.id.tv_base_title);
        titleView.setText(getTitle());
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        // The toolbar's own title stays empty: the centred tv_base_title shows it.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setToolbarTitle(CharSequence title) {
        setTitle(title);
    }

    public void setToolbarTitle(int titleId) {
        setTitle(titleId);
    }

    public void setTitleTextColor(@ColorRes int colorId) {
        titleView.setTextColor(ContextCompat.getColor(this, colorId));
    }

    public void setTitleBarColor(@ColorRes int colorId) {
        findViewById(R.id.base_toolbar).setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * Tints the toolbar's back arrow.
     */
    public void setBackIconColor(@ColorRes int colorId) {
        Toolbar toolbar = findViewById(R.id.base_toolbar);
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, colorId));
        }
    }

    public boolean shouldShowTitleBar() {
        return true;
    }
}
