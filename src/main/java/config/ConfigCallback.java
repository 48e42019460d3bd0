package config;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

/**
 * Keeps the basic configuration a BasicConfigLoader fetched: the last reply, or its error. The
 * pocket-money settings in a reply are kept in BasicConfig for the next login.
 */
public final class ConfigCallback implements RequestCallback<BasicConfigResp> {
    public BasicConfigResp config;

    public BaseException error;

    @Override
    public void onSuccess(BasicConfigResp resp) {
        config = resp;
        error = null;
        if (resp.getJsonContent() != null && resp.getJsonContent().getIxmeZoBizConfig() != null) {
            BasicConfig.getInstance().setIxmeZoBizConfig(resp.getJsonContent().getIxmeZoBizConfig());
        }
    }

    @Override
    public void onError(BaseException exception) {
        error = exception;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(BasicConfigResp resp) {
    }
}
