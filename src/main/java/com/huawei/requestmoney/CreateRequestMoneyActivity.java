/*
 * Screen for creating a money request, with one pager page for the user's own account and one for
 * a merchant. onCreate builds two CreateRequestMoneyFragment pages tagged FOR_SELF and
 * FOR_MERCHANT, plus a horizontal favorites list. It also starts a query for FAVOR relations tied
 * to the view model's favorListLiveData. When a returning screen supplies a PIN, onActivityResult
 * reads the visible page's fragment fields, encrypts the PIN and sends the create request.
 * filterByRelateType narrows favorites to the kind matching the visible page.
 */
package com.huawei.requestmoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.device.SecurityHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActivityResultCallback2;
import com.huawei.http.BaseRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.FavAdapter;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.repository.QueryBlackOrFavorRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import request.QueryBlackOrFavCallback;
import request.SubmitRequestCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/requestMoneyModule/createRequestMoney")
public class CreateRequestMoneyActivity extends DataBindingActivity<ActivityCreateRequestMoneyBinding, RequestMoneyViewModel> {
    /**
     * Kept as fields so onActivityResult can read the form values each page collected.
     */
    public CreateRequestMoneyFragment forSelfFragment;
    public CreateRequestMoneyFragment forMerchantFragment;
    public FavAdapter favAdapter;

    public List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> relatedIdentities;
    public ArrayList pendingItems;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.create_request_money), com.huawei.payment.mvvm.R.layout.common_toolbar);

        binding.rbForSelf.setOnCheckedChangeListener(new AlertDismissListener(this));
        binding.rbForMerchant.setOnCheckedChangeListener(new InfoClickListener(this));
        binding.btnNext.setOnClickListener(new HelpClickListener(this));

        SimpleFragmentStateAdapter vpAdapter = new SimpleFragmentStateAdapter(this);

        ArrayList fragments = new ArrayList();

        // The "type" argument is the only difference between the two instances of the same
        // fragment class.
        Bundle forSelfBundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("type", "FOR_SELF"));
        forSelfFragment = new CreateRequestMoneyFragment();
        forSelfFragment.setArguments(forSelfBundle);

        Bundle forMerchantBundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("type", "FOR_MERCHANT"));
        forMerchantFragment = new CreateRequestMoneyFragment();
        forMerchantFragment.setArguments(forMerchantBundle);

        // Order matters: index 0 is the FOR_SELF page and index 1 the merchant page, matching the
        // getCurrentItem checks elsewhere in this class.
        fragments.add(forSelfFragment);
        fragments.add(forMerchantFragment);

        vpAdapter.fragments = fragments;

        // Refreshed after the list is replaced so the adapter reports both pages before it is
        // attached to the pager.
        vpAdapter.notifyDataSetChanged();

        binding.viewPager.setAdapter(vpAdapter);

        binding.viewPager.registerOnPageChangeCallback(new PhoneTextWatcher(this));

        binding.viewPager.setCurrentItem(0);

        favAdapter = new FavAdapter();
        favAdapter.setOnItemClickListener(new ActivityResultCallback2(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvFavorites.setLayoutManager(linearLayoutManager);
        binding.rvFavorites.setAdapter(favAdapter);

        // Registered before loading is posted, so the observer sees the loading state as well as
        // the result.
        viewModel.favorListLiveData.observe(this, new PasswordToggleListener(this, 0));

        // Only FAVOR relations are requested; the callback receives the view model whose
        // favorListLiveData was just set to loading.
        HashMap<String, Object> params = new HashMap<>();
        params.put("relateType", "FAVOR");
        viewModel.favorListLiveData.setValue(Resource.loading());
        BaseRepository repository = new QueryBlackOrFavorRepository(0);
        repository.addParams(params);
        repository.sendRequest(new QueryBlackOrFavCallback(viewModel, 3));

        favAdapter.setOnItemClickListener(new LoginObserver(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request is sent only for a RESULT_OK result carrying a "pin" byte array; cancelled or
        // empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            byte[] b = data.getByteArrayExtra("pin");
            if (b != null) {
                // Page 0 sends payeeType "1000"; page 1 sends "5000" plus the fragment's short
                // code. filterByRelateType uses the same two codes to match favorites to a page.
                if (binding.viewPager.getCurrentItem() == 0) {
                    if (forSelfFragment != null) {
                        CreateRequestMoneyFragment fragment = forSelfFragment;
                        HashMap<String, Object> params = new HashMap<>();
                        // 251 is the country calling code
                        params.put("receiverMsisdn", "251" + fragment.phone);
                        params.put("paymentMethod", fragment.paymentMethod);
                        params.put("payeeType", "1000");
                        params.put("amount", fragment.amount);
                        params.put("note", fragment.note);
                        // The PIN bytes are decoded as UTF-8, and only the encrypted form and the
                        // PIN key version are sent.
                        String pin = new String(b, StandardCharsets.UTF_8);
                        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
                        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                        RequestMoneyViewModel requestViewModel = fragment.viewModel;
                        // Loading is posted to the fragment's own view model, the same instance
                        // passed to the submit callback.
                        requestViewModel.createRequestLiveData.setValue(Resource.loading());
                        BaseRepository repository = new CreateRequestMoneyRepository(0);
                        repository.addParams(params);
                        repository.sendRequest(new SubmitRequestCallback(requestViewModel, 3));
                    }
                } else {
                    if (forMerchantFragment != null) {
                        CreateRequestMoneyFragment fragment = forMerchantFragment;

                        HashMap<String, Object> params = new HashMap<>();
                        // Same country prefix as the first branch, e.g. phone "911234567" becomes
                        // "251911234567".
                        params.put("receiverMsisdn", "251" + fragment.phone);
                        params.put("paymentMethod", fragment.paymentMethod);
                        params.put("payeeType", "5000");
                        params.put("amount", fragment.amount);
                        params.put("note", fragment.note);
                        String pin = new String(b, StandardCharsets.UTF_8);
                        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
                        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
                        params.put("receiverShortCode", fragment.shortCode);
                        RequestMoneyViewModel requestViewModel = fragment.viewModel;
                        requestViewModel.createRequestLiveData.setValue(Resource.loading());
                        BaseRepository repository = new CreateRequestMoneyRepository(0);
                        repository.addParams(params);
                        repository.sendRequest(new SubmitRequestCallback(requestViewModel, 3));
                    }
                }
            }

        }
    }

    /**
     * Keeps the items whose relate identity type matches the visible page: "1000" on page 0,
     * "5000" otherwise. A null list yields an empty list. For example, on page 1 with types [1000,
     * 5000, 5000], two items are returned.
     */
    public final ArrayList filterByRelateType(List relatedIdentities) {
        String relateType;
        if (binding.viewPager.getCurrentItem() == 0) {
            relateType = "1000";
        } else {
            relateType = "5000";
        }
        // A new local list, separate from the pendingItems field, which this method does not
        // touch.
        ArrayList pendingItems = new ArrayList();
        if (relatedIdentities == null) {
            return pendingItems;
        }
        for (BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item
                : (List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean>) relatedIdentities) {
            String itemRelateType = item.getRelateIdentityType();
            // relateType is never null here, so items with a null type never match and are
            // dropped.
            if (TextUtils.equals(relateType, itemRelateType)) {
                pendingItems.add(item);
            }
        }
        return pendingItems;
    }

    /**
     * Shows or hides the favorites list, its title and its divider together; pass a View
     * visibility constant such as VISIBLE or GONE.
     */
    public final void setFormVisibility(int visibility) {
        binding.rvFavorites.setVisibility(visibility);
        binding.tvFavoritesTitle.setVisibility(visibility);
        binding.vFavoritesDivider.setVisibility(visibility);
    }

}
