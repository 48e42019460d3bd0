/*
 * Queries region dictionary entries by dict code and an optional parent code, keeping track of one
 * request at a time. Each call cancels the repository from the previous call, then stores the new
 * one so the next call can cancel it in turn.
 */
package region;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.RequestCallback;

import com.huawei.digitalpayment.customer.login_module.registerverify.repository.QueryRegionRepository;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.DictCode;
import com.huawei.digitalpayment.customer.login_module.registerverify.resp.RegionListResp;

public final class RegionListLoader {

    public QueryRegionRepository regionRepository;

    public final void queryRegions(@NonNull DictCode dictCode, @Nullable String parentItemCode, @Nullable RequestCallback<RegionListResp> callback) {
        // The old repository is cancelled and cleared before a new one is built, so only the
        // latest query stays referenced by this loader.
        QueryRegionRepository queryRegionRepository = this.regionRepository;
        if (queryRegionRepository != null) {
            queryRegionRepository.cancel();
            this.regionRepository = null;
        }
        QueryRegionRepository repository = new QueryRegionRepository();
        repository.addParams("dictCode", dictCode.toString());
        // When parentItemCode is null the parameter is left out entirely rather than sent as an
        // empty value. The callback may also be null and is passed on unchanged.
        if (parentItemCode != null)
            repository.addParams("parentItemCode", parentItemCode);
        this.regionRepository = repository;
        repository.sendRequest(callback);
    }
}
