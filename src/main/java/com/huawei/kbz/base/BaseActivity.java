package com.huawei.kbz.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity set up by three hooks, in this order: initLayout gives the layout to show (or sets the
 * content view itself and returns -1), then initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
