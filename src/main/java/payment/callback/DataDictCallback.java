/*
 * Adds to LoginCallback one method that receives a DataDictResp.
 */
package payment.callback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

/**
 * 数据字典回调
 */
public interface DataDictCallback extends LoginCallback {

    void onDataDictLoaded(DataDictResp response);
}
