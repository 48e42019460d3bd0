package com.huawei.kbz.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity set up by three hooks, in this order: initLayout gives the layout to show (or sets the
 * content view itself and returns -1), then initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * This screen, set when it is created; subclasses hand it on as their context.
     */
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        int layoutId = initLayout();
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        initView();
        initData();
    }

    public abstract int initLayout();

    public void initView() {
    }

    public void initData() {
    }
}
