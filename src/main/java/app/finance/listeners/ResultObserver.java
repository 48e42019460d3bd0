/*
 * Routes LiveData updates to one of two screens, chosen by type. With a String it toggles which
 * search views are visible. With a Resource it moves the saving product screen's loading state
 * and, on success, fills the product header. The activity is passed in once and cast on every
 * update, so each instance must be built with the activity that matches its type.
 */
package app.finance.listeners;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

/**
 * Serves two activities selected by type: 0 expects a Resource and
 * LockedSavingProductDetailActivity, any other type a String and GarsarexMiniAppSearchActivity. A
 * mismatched pairing throws ClassCastException.
 */
public final class ResultObserver implements Observer {
    /**
     * Chooses the branch: 0 for the saving product detail screen, any other value for the search
     * screen.
     */
    public final int type;
    /**
     * Held as the common base type and cast in onChanged, which lets one class serve both screens.
     */
    public final DataBindingActivity activity;

    public ResultObserver(DataBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        DataBindingActivity activity_ = activity;
        switch (type) {
            // An unknown String changes nothing, because none of the four checks below matches it.
            default:
                String s = (String) o;
                GarsarexMiniAppSearchActivity searchActivity = (GarsarexMiniAppSearchActivity) activity_;
                // Each state hides the other panels first and then shows its own, so exactly one
                // of the four panels stays visible.
                if ("SHOW_EMPTY".equals(s)) {
                    searchActivity.binding.recyclerView.setVisibility(View.GONE);
                    searchActivity.binding.historyRecyclerView.setVisibility(View.GONE);
                    searchActivity.binding.searchingView.setVisibility(View.GONE);
                    searchActivity.binding.rootLayout.setVisibility(View.VISIBLE);
                } else if ("SHOW_RECENTLY_KEYWORD".equals(s)) {
                    searchActivity.binding.recyclerView.setVisibility(View.GONE);
                    searchActivity.binding.searchingView.setVisibility(View.GONE);
                    searchActivity.binding.rootLayout.setVisibility(View.GONE);
                    searchActivity.binding.historyRecyclerView.setVisibility(View.VISIBLE);
                    // Only this state hides the start search icon, and no other state shows it
                    // again here.
                    searchActivity.binding.startSearchIcon.setVisibility(View.GONE);
                } else if ("SHOW_MINI_APP_LIST".equals(s)) {
                    searchActivity.binding.historyRecyclerView.setVisibility(View.GONE);
                    searchActivity.binding.searchingView.setVisibility(View.GONE);
                    searchActivity.binding.rootLayout.setVisibility(View.GONE);
                    searchActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                } else if ("SHOW_SEARCHING".equals(s)) {
                    searchActivity.binding.recyclerView.setVisibility(View.GONE);
                    searchActivity.binding.historyRecyclerView.setVisibility(View.GONE);
                    searchActivity.binding.rootLayout.setVisibility(View.GONE);
                    searchActivity.binding.searchingView.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                Resource resource = (Resource) o;
                LockedSavingProductDetailActivity saveActivity = (LockedSavingProductDetailActivity) activity_;
                // The Resource flags are checked in order loading, error, success, so the first
                // flag that holds sets the loading state.
                if (resource.isLoading()) {
                    saveActivity.loadingState.setState(1);
                } else if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                    saveActivity.loadingState.setState(3);
                } else if (resource.isSuccess()) {
                    final TimeSavingProductInfo time = (TimeSavingProductInfo) resource.data;
                    // A success with no data sets state 4 and returns early, so the header keeps
                    // whatever it showed before.
                    if (time == null) {
                        saveActivity.loadingState.setState(4);
                        return;
                    } else {
                        saveActivity.loadingState.setState(2);
                    }
                    // The data is stored on the activity before the header is filled, and the
                    // header reads it back from there.
                    saveActivity.timeSavingProductInfo = time;
                    saveActivity.productInfoBean = time.getProductInfo();
                    TimeSavingProductInfo info = saveActivity.timeSavingProductInfo;
                    saveActivity.binding.productHeader.tvProductName.setText(info.getProductName());
                    // An empty or null rate shows as "0 %" rather than a blank field.
                    saveActivity.binding.productHeader.tvInterestRate.setText(TextUtils.isEmpty(info.getInterestRate()) ? "0 %" : info.getInterestRate());
                    // The term row is filled only when product info is present. Otherwise it keeps
                    // its previous text.
                    if (saveActivity.productInfoBean != null) {
                        TextView textView = saveActivity.binding.productHeader.tvTerm;
                        String termValue = saveActivity.productInfoBean.getTermValue();
                        String termUnit = saveActivity.productInfoBean.getTermUnit();
                        // Maps the unit codes AR, D, M and Y to localized words. Any other code is
                        // shown as it is.
                        if (TextUtils.equals(termUnit, "AR")) {
                            termUnit = saveActivity.getString(R.string.automatic_renewal);
                        } else if (TextUtils.equals(termUnit, "D")) {
                            termUnit = saveActivity.getString(R.string.day);
                        } else if (TextUtils.equals(termUnit, "M")) {
                            termUnit = saveActivity.getString(R.string.month);
                        } else if (TextUtils.equals(termUnit, "Y")) {
                            termUnit = saveActivity.getString(R.string.year);
                        }
                        // For example, termValue "12" and unit "M" give "12 " followed by the
                        // month string. A null termValue prints as "null".
                        textView.setText(String.format("%s %s", termValue, termUnit));
                    }
                }
                break;
        }
    }
}
