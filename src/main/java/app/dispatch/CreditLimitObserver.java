/*
 * Renders the loan page from a credit limit query. Loading, error and success each set the status
 * view. Success stores the response on the fragment, animates the score gauge, writes the styled
 * total limit text and replaces the product list. Later product refreshes on the same fragment
 * read the stored loanResp.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import finance.ui.FinanceHelper;

import com.huawei.astp.garsarex.ui.NavBarColorListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

/**
 * Shows the credit score, the credit limit and the loan products of the loan page.
 */
public final class CreditLimitObserver implements Observer {

    public final ApplyLoanFragment fragment;

    public CreditLimitObserver(ApplyLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        ApplyLoanFragment fragment = this.fragment;
        if (resource.isLoading()) {
            fragment.statusView.setState(1);
            return;
        }
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
            fragment.statusView.setState(3);
            return;
        }
        if (resource.isSuccess()) {
            fragment.statusView.setState(2);
            // Stored on the fragment before use, so other observers of the page can reuse the
            // latest response.
            FinanceLoanResp resp = fragment.loanResp = (FinanceLoanResp) resource.data;
            CreditScoreView scoreView = fragment.binding.creditScoreView;
            int creditLimitValue = resp.getCreditLimitValue();
            int creditScoreValue = fragment.loanResp.getCreditScoreValue();
            // Animate the score only when it lies within the credit limit
            if (creditLimitValue >= 0 && creditScoreValue >= 0 && creditScoreValue <= creditLimitValue) {
                scoreView.creditLimit = creditLimitValue;
                // Float division keeps the fraction: with a limit of 5000 and maxProgress 100 the
                // ratio is 50.0.
                scoreView.ratio = (float) creditLimitValue / scoreView.maxProgress;
                // Starts from the gauge's current score, so a repeated result animates from where
                // the last one ended.
                ValueAnimator animator = ValueAnimator.ofInt(scoreView.currentScore, creditScoreValue);
                animator.setDuration(1000L).addUpdateListener(new NavBarColorListener(1, scoreView));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
            }
            // Highlight the credit limit amount with a larger size and the primary color
            String balance = fragment.getString(R.string.total_credit_limit);
            // The span starts right after the label and ends after the amount with its surrounding
            // spaces. For a five-character label and a limit of 500, creditLimit is " 500 " and
            // the span covers 5 to 10, leaving the service info unstyled.
            int start = balance.length();
            String creditLimit = " " + fragment.loanResp.getCreditLimit() + " ";
            String result = new StringBuilder(balance).append(creditLimit)
                    .append(FinanceHelper.getServiceInfo()).toString();
            int end = creditLimit.length() + balance.length();
            SpannableStringBuilder censorStyle = new SpannableStringBuilder(result);
            // The true argument makes 18 a dip size.
            censorStyle.setSpan(new AbsoluteSizeSpan(18, true),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            censorStyle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                            fragment.requireContext(), R.color.common_colorPrimary)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.binding.totalCreditLimit.setText(censorStyle);
            // Clear followed by addAll replaces the whole list, then the adapter redraws every
            // row.
            fragment.productList.clear();
            fragment.productList.addAll(fragment.loanResp.getProductList());
            fragment.productAdapter.notifyDataSetChanged();
        }
    }
}
