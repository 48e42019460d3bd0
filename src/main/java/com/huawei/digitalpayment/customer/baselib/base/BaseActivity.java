package com.huawei.digitalpayment.customer.baselib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity set up by hooks, in this order: onPreInit, inflateBinding (whose root, if any, becomes
 * the content view), initView, initRecyclerView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        onPreInit();
        ViewBinding binding = inflateBinding();
        // A screen without a layout of its own (a dispatcher) gives none.
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        initView();
        initRecyclerView();
        initData();
    }

    /**
     * Runs before onPreInit; BaseMvvmActivity creates its view model here.
     */
    protected void initViewModel() {
    }

    public void onPreInit() {
    }

    public abstract ViewBinding inflateBinding();

    public void initView() {
    }

    public void initRecyclerView() {
    }

    public void initData() {
    }

    /** Loads the screen's data again; screens that can reload override it. */
    public void refreshData() {
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }
}
