/*
 * Request callback that forwards a data dictionary response to the presenter's view, or null when
 * the request fails.
 */
package sms;

import app.login.callback.LoginCallback;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

import http.HttpCallback;

/**
 * 数据字典请求的回调
 */
public final class DataDictObserver extends HttpCallback
{
    /**
     * Its view must implement DataDictView; the casts in both callbacks depend on that.
     */
    public final DictPresenter presenter;

    /**
     * @param presenter
     * @param pager
     */
    public DataDictObserver(DictPresenter presenter, LoginCallback pager)
    {
        super(pager, false);
        this.presenter = presenter;

    }

    /**
     * 实现父类 错误 回调方法 , 最终去展示
     */
    @Override
    public final void onFailure(String message)
    {
        ((DataDictView)presenter.view).showDataDict(null);
    }

    /**
     * 实现父类 带有数据的成功 回调方法
     */
    @Override
    public final void onSuccess(Object data)
    {
        // The cast throws ClassCastException if the payload is not a DataDictResp.
        DataDictResp dataDictResp = (DataDictResp)data;
        ((DataDictView)presenter.view).showDataDict(dataDictResp);
    }

}
