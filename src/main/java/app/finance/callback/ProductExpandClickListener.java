/*
 * Toggles a loan product card between expanded and collapsed on click, flipping the product's show
 * flag and animating the label, arrow, detail scroll view and loans list to match. The full height
 * of the detail layout is measured once and cached in the adapter's maxHeight, so every card of
 * that adapter reuses it. When a card expands, an analytics event is logged. If the product has no
 * detail info yet, a detail query is also sent, and ProductShowCallback receives its result
 * together with the screen's view model.
 */
package app.finance.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLoanMarketProductBinding;
import com.huawei.ethiopia.finance.market.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.analytics.AnalyticsLogger;
import app.finance.market.ProductShowCallback;
import finance.ui.FinanceHelper;
import finance.ui.ViewAnimations;

/**
 * Expands or collapses a loan market product item.
 */
public final class ProductExpandClickListener implements View.OnClickListener {
    public final FinanceLoanMarketProductAdapter adapter;

    public final ProductInfo product;

    public final int position;

    public final FinanceItemLoanMarketProductBinding binding;

    public ProductExpandClickListener(FinanceLoanMarketProductAdapter adapter, ProductInfo product,
                                      int position, FinanceItemLoanMarketProductBinding binding) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        boolean lastShown = product.isShow();
        product.setShow(!lastShown);
        // measure the detail layout once to learn its expanded height
        if (adapter.maxHeight <= 0) {
            // The detail layout is inflated with the card root's context but not attached. It
            // exists only to be measured and is then discarded.
            ViewGroup parent = (ViewGroup) binding.getRoot();
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.finance_item_loan_product_detail, parent, false);
            int screenWidth = parent.getWidth();
            // Width is exactly the parent's width. Height is bounded by ScreenUtils.getScreenHeight().
            view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(),
                            View.MeasureSpec.AT_MOST));
            view.layout(0, 0, screenWidth, ScreenUtils.getScreenHeight());
            // The value is cached on the adapter, so later clicks on any card skip measuring. A
            // measured height of 0 leaves the guard true and forces a remeasure on the next click.
            adapter.maxHeight = view.getMeasuredHeight();
        }
        if (product.isShow()) {
            binding.tvMore.setText(Utils.getApp().getString(R.string.less));
            ViewAnimations.animateRotation(binding.ivArrow, 180f);
            ViewAnimations.animateHeight(adapter.maxHeight, binding.scrollDetail);
            // When expanded, the loans list gets 62dp per unit of position. For example, position
            // 3 gives 186dp, converted to device pixels.
            ViewAnimations.animateHeight(SizeUtils.dp2px(62.0F) * position, binding.rvLoans);
        } else {
            binding.tvMore.setText(Utils.getApp().getString(R.string.more));
            ViewAnimations.animateRotation(binding.ivArrow, 0f);
            // Collapsing animates the detail area down to 1 pixel, not 0.
            ViewAnimations.animateHeight(1, binding.scrollDetail);
            // When collapsed, the list is capped at two units. Position 5 gives 62dp times 2, and
            // position 1 gives 62dp.
            ViewAnimations.animateHeight(SizeUtils.dp2px(62.0F) * Math.min(2, position), binding.rvLoans);
        }
        // Runs only when expanding and only when the market screen is set. Product details are fetched
        // only if not already loaded.
        if (adapter.bankSelectListener != null && !lastShown) {
            // The listener's target is cast to the market activity. Its view model must be a
            // FinanceMarketProductModel for the cast below to succeed.
            DataBindingActivity marketActivity = (LoanProductsMarketActivity) adapter.bankSelectListener.target;
            AnalyticsLogger.logEvent("mela_" + FinanceHelper.mapBankCode(product.getProductName()) + "_productID_more_v1");
            if (product.getProductDetailInfo() == null) {
                FinanceMarketProductModel model = (FinanceMarketProductModel) marketActivity.viewModel;
                new QueryProductDetailRepository(product.getProductId())
                        .sendRequest(new ProductShowCallback(model, product));
            }
        }
    }
}
