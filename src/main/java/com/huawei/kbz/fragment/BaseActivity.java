/*
 * Abstract, portrait-only activity base whose final onCreate sets pan-style soft input, installs
 * the view returned by createBinding, and then calls initTitleBar and initViews in that order.
 * Subclasses annotated with ComponentMarker are registered on the default EventBus from onStart
 * until onStop. The inherited @Subscribe onEvent gives every such subclass at least one subscriber
 * method, which EventBus requires on register.
 */
package com.huawei.kbz.fragment;

import annotation.ComponentMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.huawei.digitalpayment.customer.baselib.databinding.ActivityBaseTitleBinding;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // createBinding must return an ActivityBaseTitleBinding, otherwise this cast throws
        // ClassCastException.
        setContentView(((ActivityBaseTitleBinding) createBinding()).getRoot());
        initTitleBar();
        initViews();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Checks the concrete runtime class, and only annotations with runtime retention are
        // visible here.
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getClass().isAnnotationPresent(ComponentMarker.class)) {
            // Paired with the registration in onStart, so a later restart does not register twice,
            // which EventBus rejects.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * 创建ViewBinding对象
     *
     * @return ViewBinding
     */
    public abstract ViewBinding createBinding();

    /**
     * 初始化TitleBar
     */
    public abstract void initTitleBar();

    /**
     * 初始化 Views
     */
    public abstract void initViews();

    /**
     * EventBus事件监听
     *
     * @param event 事件
     */
    @Subscribe
    public void onEvent(String event) {
    }
}
