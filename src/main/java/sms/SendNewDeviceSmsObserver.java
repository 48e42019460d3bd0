/*
 * Request callback for the new-device SMS request, reporting only sent or error to the presenter's
 * SmsView.
 */
package sms;

import app.login.callback.LoginCallback;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import http.HttpCallback;

/**
 * 发送新设备短信请求的回调
 */

public final class SendNewDeviceSmsObserver extends HttpCallback
{
    /**
     * The presenter's view must implement SmsView for the casts in both callbacks.
     */
    public final SmsPresenter presenter;

    /**
     * @param presenter
     * @param pager
     */
    public SendNewDeviceSmsObserver(SmsPresenter presenter, LoginCallback pager)
    {
        // Passes true and the tag sendNewDeviceSms to the HttpCallback superclass.
        super(pager, true, "sendNewDeviceSms");
        this.presenter = presenter;
    }

    /**
     * 实现父类 错误 回调方法 , 最终去展示
     */
    @Override
    public final void onFailure(String errorMessage)
    {
        ((SmsView)presenter.view).showSmsError();
    }

    /**
     * 实现父类 带有数据的成功 回调方法
     */
    @Override
    public final void onSuccess(Object data)
    {
        // The view is told only that the SMS was sent; it receives no response data.
        BaseResp response = (BaseResp)data;
        ((SmsView)presenter.view).showSmsSent();
    }
}
