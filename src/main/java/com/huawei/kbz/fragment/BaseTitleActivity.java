/*
 * Fills the title-layout slot of BaseActivity. createBinding inflates and keeps the
 * ActivityBaseTitleBinding, and initTitleBar, which runs after it, places the subclass's content
 * view into baseContainer. It then sets the toolbar up as the action bar with an empty title, an
 * up arrow and the home_theme color.
 */
package com.huawei.kbz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.digitalpayment.customer.baselib.databinding.ActivityBaseTitleBinding;
import com.huawei.kbz.base.R;

/**
 * inflateBinding runs inside BaseActivity.onCreate before initTitleBar, so binding is already set
 * when initTitleBar uses it.
 */
@Deprecated
public abstract class BaseTitleActivity extends BaseActivity {

    public ActivityBaseTitleBinding binding;

    public AppBarLayout appBarLayout;
    public Toolbar toolbar;

    @Override
    public final ViewBinding createBinding() {
        binding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initTitleBar() {
        // createContentBinding is called once here per onCreate, and its root is appended to the
        // container.
        binding.baseContainer.addView(createContentBinding().getRoot());
        TextView tv_base_title;

        appBarLayout = this.findViewById(R.id.app_bar_layout);
        appBarLayout.setVisibility(View.VISIBLE);
        tv_base_title = this.findViewById(R.id.tv_base_title);
        toolbar = this.findViewById(R.id.base_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Holds a color resource id, which getResources().getColor resolves to a color value
            // below.
            int themeColor = R.color.home_theme;
            if (appBarLayout != null) {
                appBarLayout.setBackground(null);
            }
            if (toolbar != null) {
                toolbar.setBackgroundColor(getResources().getColor(themeColor));
            }
        }
    }

    public abstract ViewBinding createContentBinding();
}
