/*
 * Callback pair for a Garsarex app list request: it gets the list on success or an error message
 * otherwise.
 */
package app.garsarex;

import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import java.util.List;

public interface GarsarexAppListCallback {
    void onSuccess2(List<GarsarexAppInfo> list);

    void onError2(String errorMsg);
}
