/*
 * An abstract activity that owns a presenter: initView creates it through createPresenter, and
 * onDestroy detaches it and disposes its subscriptions. onResponse sends the unsupported-version
 * response to EventBus and shows any other response's description as a toast.
 */
package com.huawei.digitalpayment.customer.baselib.mvp;

import app.jsbridge.Presenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import app.login.callback.LoginCallback;

import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public abstract class BaseMvpActivity<P extends Presenter> extends BaseTitleActivity implements LoginCallback {
    public P presenter;

    @Override
    public void initView() {
        super.initView();
        // presenter stays null until initView runs, and it is created after the base initView.
        presenter = createPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P presenter = this.presenter;
        if (presenter != null) {
            // 解绑视图并释放订阅
            presenter.view = null;
            CompositeDisposable disposable = presenter.disposable;
            if (disposable != null) {
                // Disposing the CompositeDisposable cancels every subscription it holds and any
                // that are added later.
                disposable.dispose();
            }
        }
    }

    @Override
    public void onResponse(BaseResp response) {
        // The constant is on the left so a null code falls through to the toast; the response
        // itself must not be null.
        if ("app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            // A plain post reaches only the subscribers that are registered at that moment.
            EventBus.getDefault().post(response);
        } else {
            ToastUtils2.show(1, response.getResponseDesc());
        }
    }

    /**
     * 创建Presenter的抽象方法
     */
    public abstract P createPresenter();
}
