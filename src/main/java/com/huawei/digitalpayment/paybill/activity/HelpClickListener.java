package com.huawei.digitalpayment.paybill.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.MacleMiniAppSearchViewModel;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;

import java.util.List;

/**
 * Observer shared by screens; type picks the branch. Type 3: the mini-app search screen's results
 * (target GarsarexMiniAppSearchActivity), shown in its result list.
 */
public final class HelpClickListener implements Observer<Object> {
    public final Object target;
    public final int type;

    public HelpClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        if (type == 3) {
            GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
            // The adapter is built on the first results only, as the keyword history's is.
            if (activity.searchResultAdapter == null) {
                activity.searchResultAdapter = new SearchResultAdapter();
                ActivityGarsarexMiniAppSearchBinding binding = (ActivityGarsarexMiniAppSearchBinding) activity.binding;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.recyclerView.setAdapter(activity.searchResultAdapter);
            }
            activity.searchResultAdapter.setNewData((List) value);
            // The screen leaves its searching state for the results, or for the empty view.
            ((MacleMiniAppSearchViewModel) activity.viewModel).updateSearchState(
                    value == null || ((List) value).isEmpty() ? "SHOW_EMPTY" : "SHOW_MINI_APP_LIST");
        }
    }
}
