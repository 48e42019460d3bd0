/*
 * View that receives data dictionary responses, or null after a failure.
 */
package sms;

import app.login.callback.LoginCallback;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

public interface DataDictView extends LoginCallback
{
    void showDataDict(DataDictResp response);
}
