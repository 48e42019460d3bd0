/*
 * Merges a contract list response into the products of a loan response that is already loaded,
 * attaching each contract to the product with the matching id, and then publishes the loan
 * response through the product model's loanData. Products are indexed by product id in a map, and
 * their earlier contracts are cleared first, so repeated merges do not pile up duplicates. On
 * error the loan response is still posted as a success, as it stands, so the product list can show
 * without contracts.
 */
package app.finance.market;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContractsMergeCallback implements RequestCallback {
    /**
     * Held as Object and cast back to FinanceMarketProductModel at each use, so it must be that
     * type by the time a callback fires.
     */
    public final Object productModel;

    /**
     * Cast to FinanceLoanResp in both callbacks; a null value is accepted and leads to an empty
     * product map.
     */
    public final Serializable loanResp;

    public ContractsMergeCallback(FinanceMarketProductModel productModel, FinanceLoanResp loanResp) {
        this.productModel = productModel;
        this.loanResp = loanResp;
    }

    public ContractsMergeCallback() {
        loanResp = new HashMap();
        productModel = new HashMap();
    }

    @Override
    public void onSuccess(Object object) {
        ContractsListResp contractsListResp = (ContractsListResp) object;
        FinanceLoanResp financeLoanResp = (FinanceLoanResp) loanResp;
        Map<String, ProductInfo> productInfoMap;
        if (financeLoanResp == null) {
            productInfoMap = new HashMap();
        } else {
            List<ProductInfo> productInfoList = financeLoanResp.getProductList();
            if (productInfoList == null || productInfoList.isEmpty()) {
                productInfoMap = new HashMap<>();
            } else {
                productInfoMap = new HashMap<>();
                // If two products share an id, the later one replaces the earlier one in the map,
                // and only the later one receives contracts.
                for (ProductInfo productInfo : productInfoList) {
                    // Clearing before indexing means each product ends up holding only the
                    // contracts from this response.
                    productInfo.clearLoanContractsInfos();
                    productInfoMap.put(productInfo.getProductId(), productInfo);
                }
            }
        }
        List<LoanContractsInfo> loanContractsInfoList = contractsListResp.getContracts();
        if (loanContractsInfoList != null && !loanContractsInfoList.isEmpty()) {
            for (LoanContractsInfo loanContractsInfo : loanContractsInfoList) {
                // Contracts whose product id matches no product are dropped. Example: products A
                // and B with contracts for A, A and C leave A with two contracts, B with none, and
                // the C contract discarded.
                ProductInfo productInfo = productInfoMap.get(loanContractsInfo.getProductId());
                if (productInfo != null) {
                    productInfo.addLoanContractsInfo(loanContractsInfo);
                }
            }
        }
        ((FinanceMarketProductModel) productModel).loanData.setValue(Resource.success(financeLoanResp));
    }

    @Override
    public void onError(BaseException baseException) {
        ((FinanceMarketProductModel) productModel).loanData.setValue(Resource.success((FinanceLoanResp) loanResp));
    }

    @Override
    public void onComplete() {
        // do nothing
    }

    @Override
    public void onLoading(Object data) {
        // do nothing
    }
}
