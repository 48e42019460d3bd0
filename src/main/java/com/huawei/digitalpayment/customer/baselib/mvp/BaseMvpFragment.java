/*
 * An abstract fragment that creates its presenter in initView through createPresenter. In
 * onDestroyView it clears the presenter's view and disposes its subscriptions. onResponse handles
 * a BaseResp as BaseMvpActivity does, but posts the unsupported-version response as a sticky
 * event.
 */
package com.huawei.digitalpayment.customer.baselib.mvp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import app.jsbridge.Presenter;

import app.login.callback.LoginCallback;

import toast.ToastUtils2;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public abstract class BaseMvpFragment<P extends Presenter> extends BaseFragment implements LoginCallback {
    public P presenter;

    @Override
    public void initView(View view) {
        presenter = createPresenter();
    }

    @Override
    public final void onDestroyView() {
        // Teardown is tied to the destruction of the view rather than of the fragment, and
        // onDestroyView is final so subclasses cannot skip it.
        super.onDestroyView();
        P current = presenter;
        if (current != null) {
            // 解绑视图并释放订阅
            current.view = null;
            CompositeDisposable disposable = current.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }


    @Override
    public void onResponse(BaseResp response) {
        if ("app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            // postSticky keeps the response in EventBus, so subscribers registered later still
            // receive it.
            EventBus.getDefault().postSticky(response);
        } else {
            ToastUtils2.show(1, response.getResponseDesc());
        }
    }

    /**
     * 创建Presenter的抽象方法
     */
    public abstract P createPresenter();
}
