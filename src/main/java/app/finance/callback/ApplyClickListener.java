/*
 * Handles one of two clicks chosen by action: 0 treats target as the loan market product adapter
 * and payload as a product, and starts a product detail request. Any other value treats them as
 * the profile fragment and user, and routes to the user's profile photo. The casts in onClick rely
 * on the constructor getting the matching pair, otherwise the click throws a ClassCastException.
 */
package app.finance.callback;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.ethiopia.finance.market.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.io.Serializable;

import app.mapper.Resource;
import app.finance.market.ProductDetailCallback;
import app.analytics.AnalyticsLogger;
import app.router.Router;
import finance.ui.FinanceHelper;

/**
 * Applies for a loan product, or opens the user's profile photo.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public final Serializable payload;

    public ApplyClickListener(int action, Serializable payload, Object target) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                applyLoanContractAction((FinanceLoanMarketProductAdapter) target, (ProductInfo) payload);
                return;
            default:
                myInfo((MyFragment) target, (UserBean) payload);
        }
    }

    /**
     * Does nothing when the adapter has no contract callback. Otherwise it resets the market
     * screen's view model and publishes a loading state to productDetailData before sending the
     * request, so observers see loading until ProductDetailCallback receives the response along
     * with the same model and product. The analytics event is logged as soon as the request is
     * sent, not when it succeeds.
     */
    private void applyLoanContractAction(FinanceLoanMarketProductAdapter target, ProductInfo item) {
        if (target.contractCallback != null) {
            FinanceMarketProductModel model =
                    ((LoanProductsMarketActivity) target.contractCallback.activity).viewModel;
            model.reset();
            model.productDetailData.setValue(Resource.loading());
            QueryProductDetailRepository repository =
                    new QueryProductDetailRepository(item.getProductId());
            repository.sendRequest(new ProductDetailCallback(model, item));
            AnalyticsLogger.logEvent("mela_" + FinanceHelper.mapBankCode(item.getProductName()) + "_productID_apply_v1");
        }
    }

    private void myInfo(MyFragment target, UserBean item) {
        // The photo profile string is handed to Router.navigate from the fragment's host activity,
        // with no further arguments.
        String photoProfile = item.getPhotoProfile();
        Router.navigate(target.hostActivity, photoProfile, null, null);
    }
}
