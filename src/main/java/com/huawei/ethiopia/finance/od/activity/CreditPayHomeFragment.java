/*
 * Decides between the credit pay contracts and the activation card for one lender. The arguments
 * give the bank code, lender id and product info. On each resume the fragment asks the overdraft
 * subscription check for that lender and posts loading, then success or failure, to activeData,
 * which an observer turns into the visible state. activeTab records which page of the pager is
 * shown.
 */
package com.huawei.ethiopia.finance.od.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.listeners5.ResultObserver;
import app.loading.LoadingStatusViewFactory;
import app.mapper.Resource;
import app.net.RequestCallback;
import finance.FinanceClickListener;
import loading.LoadingDialogBuilder;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentCreditPayHomeBinding;
import com.huawei.ethiopia.finance.market.repository.QueryFinanceIsActiveRepository;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;

/**
 * The credit pay (overdraft) page of one lender (/finance/odHome): once credit pay is active, its
 * active and closed contracts in two tabs, else the card that opens the activation agreement.
 */
public class CreditPayHomeFragment extends Fragment {
    public FinanceFragmentCreditPayHomeBinding binding;

    public LoadingDialogBuilder.Builder stateView;

    /** The lender's parameters, handed on to each contracts tab. */
    public Bundle creditParams;

    public String bankCode;

    public String fundsLenderId;

    public FinanceProductInfo productInfo;

    public final MutableLiveData<Resource<ActiveState>> activeData = new MutableLiveData<>();

    /** Whether the active tab (page 0) is the one shown. */
    public boolean activeTab = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FinanceFragmentCreditPayHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty bundle, so the ids are null and productInfo falls back
        // to an empty object.
        creditParams = getArguments() != null ? getArguments() : new Bundle();
        bankCode = creditParams.getString("bankCode");
        fundsLenderId = creditParams.getString("fundsLenderId");
        productInfo = (FinanceProductInfo) creditParams.getSerializable("productInfo");
        if (productInfo == null) {
            productInfo = new FinanceProductInfo();
        }
        // The status view wraps the content layout, so loading and error states cover it.
        stateView = LoadingDialogBuilder.from(new LoadingStatusViewFactory()).wrap(binding.contentLayout);
        binding.emptyLayout.getRoot().setOnClickListener(new FinanceClickListener(this, 0));
        // Observing with the view lifecycle drops the observer when the view is destroyed and adds
        // it afresh when the view is recreated.
        activeData.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking in onResume rather than once means that returning from the agreement page reads
        // again whether credit pay is now active.
        activeData.setValue(Resource.loading());
        // Uses the overdraft check path, unlike the loan market's check, and scopes it by lender
        // id.
        QueryFinanceIsActiveRepository repository = new QueryFinanceIsActiveRepository("v1/ethiopia/od/subscribe/check");
        repository.addParams("fundsLenderId", fundsLenderId);
        // Only success and failure reach activeData; completion and interim loading are ignored.
        repository.sendRequest(new RequestCallback<ActiveState>() {
            @Override
            public void onSuccess(ActiveState state) {
                activeData.setValue(Resource.success(state));
            }

            @Override
            public void onError(BaseException e) {
                activeData.setValue(Resource.failure(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ActiveState state) {
            }
        });
    }

    /** Shows the active (true) or closed tab. */
    public void refreshData(boolean active) {
        // Page 0 is active and page 1 closed. The jump is not animated, and activeTab is updated
        // to match.
        binding.viewPager.setCurrentItem(active ? 0 : 1, false);
        onTabChanged(active);
    }

    public void onTabChanged(boolean active) {
        activeTab = active;
    }
}
