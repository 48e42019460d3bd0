/*
 * Screen for choosing a recipient wallet account. onCreate wires the recent-accounts list, bank
 * picker, account input and view model observers, then loads banks, recent accounts and a banner.
 * Picking an account either opens the amount screen directly or starts a status check through
 * requestTransferStatus. pollCount and pollingAccount decide whether a request is the first or a
 * follow-up and when to give up. refreshAccountList narrows the recent list by the selected bank,
 * and searchFilter narrows it by the typed text.
 */
package com.huawei.bank.transfer.activity;

import app.listeners2.ClickRouter;
import app.listeners2.RequestMoneyResponseObserver;
import app.chat2.RequestCallback;
import chat.ClearClickListener;
import app.listeners5.ActivityActionClickListener;
import app.listeners5.ActionClickListener;
import ui.textwatch.TextWatcherAdapter;
import transfer.TransferRecentPopup;
import banner.BannerCallback;
import app.mapper.ToolbarHelper;
import app.router.Router;
import toast.ToastUtils2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.astp.garsarex.ui.ActivityResultCallback2;
import com.huawei.bank.R;
import com.huawei.bank.adapter.RecentTransferBankAccountAdapter;
import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.GetTransferBankAccountRepository;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bankModule/transferToWallet")
public class TransferToWalletActivity extends DataBindingActivity<ActivityTransferToWalletBinding, TransferToBankViewModel> implements Runnable {

    public static final int defaultIndex = 0;
    public RecentTransferBankAccountAdapter recentAdapter;

    /**
     * Unfiltered recent accounts as returned by the request; null until loaded, which
     * refreshAccountList treats like an empty list.
     */
    public List<TransferBankAccount> accounts;
    /**
     * The account filtering in this class runs through searchFilter's list, not this field.
     */
    public ArrayList<TransferBankAccount> filteredAccounts;

    public TransferRecentPopup searchFilter;
    public GetTransferBankAccountRepository transferRepository;
    // 轮训次数
    public int pollCount;
    /**
     * Null means no follow-up has happened yet. Once set, the length of its poll frequency array
     * caps the number of requests, and its conversation id is sent on follow-ups.
     */
    public TransferBankAccount pollingAccount;
    /**
     * The account chosen in selectAccount; run() re-issues the status request for it.
     */
    public TransferBankAccount selectedAccount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_wallet;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.transfer_to_other_wallet), com.huawei.payment.mvvm.R.layout.common_toolbar);

        recentAdapter = new RecentTransferBankAccountAdapter();
        recentAdapter.onItemClickListener = new ActivityResultCallback2(this);
        RecycleViewDivider divider = new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerDark), 1);
        divider.leftMargin = SizeUtils.dp2px(61.0F);
        binding.rvRecyclerView.addItemDecoration(divider);
        binding.rvRecyclerView.setAdapter(recentAdapter);
        binding.ivDelete.setOnClickListener(new ClearClickListener(this, 1));
        binding.btnNext.setOnClickListener(new ClickRouter(this, 4));
        binding.selectBank.getEditText().setOnClickListener(new ActivityActionClickListener(this, 3));
        // Each edit of the account number updates the Next button and re-runs the recent-list
        // filter with the typed text as keyword.
        binding.inputBankAccount.getEditText().addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton(s.toString());
                searchFilter.keyword = s.toString();
                searchFilter.filterAccounts();
            }
        });
        binding.inputBankAccount.setOnIconListener(new ActionClickListener(this, 3));

        // Marks the account request with type "1", the same value openTransferInput passes to the
        // amount screen for the wallet title.
        viewModel.accountRequest.type = "1";
        viewModel.accountLiveData.observe(this, new TransferBankAccountObserver(this));
        viewModel.bankLiveData.observe(this, new BankListObserver(this));
        viewModel.modeLiveData.observe(this, new ModeSwitchingObserver(this, 0));
        viewModel.userModeLiveData.observe(this, new ModeSwitchingUserObserver(this, 0));
        viewModel.selectedBank.observe(this, new ConfigurableActivityObserver(this, 0));
        viewModel.responseLiveData.observe(this, new RequestMoneyResponseObserver(this, 1));

        viewModel.loadBankList();
        viewModel.loadRecentAccounts();
        TransferToBankViewModel model = viewModel;
        model.bannerRepository = new BannerRepository("Application Page", "Transfer to Bank");
        model.bannerRepository.sendRequest(new BannerCallback(model, 0));

        // LiveData delivers values only once the activity is started, after onCreate returns.
        // refreshAccountList can therefore rely on searchFilter already existing even though it is
        // created after the observers.
        searchFilter = new TransferRecentPopup(this);
    }

    /**
     * Re-sends the status request for the account stored by selectAccount, so the check can be
     * posted as a Runnable.
     */
    @Override
    public final void run() {
        this.requestTransferStatus(selectedAccount);
    }

    /**
     * Opens the amount screen with the account under "data" and type "1", the two keys its
     * generated injector reads.
     */
    public static void openTransferInput(TransferBankAccount data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", "1");
        Router.navigate(null, "/bankModule/transferToBankInputAmount", bundle, null);
    }

    /**
     * Accounts whose show-holder-name flag is "0" skip the check and go straight to the amount
     * screen. All others reset the polling state, show the loading dialog and send the first
     * status request.
     */
    public final void selectAccount(TransferBankAccount item) {
        if ("0".equals(item.getShowHolderName())) {
            openTransferInput(item);
            return;
        }
        selectedAccount = item;
        pollCount = 0;
        pollingAccount = null;
        DialogManager.showLoading(getSupportFragmentManager(), true);
        requestTransferStatus(item);
    }


    /**
     * Gives up with a failure toast once pollCount reaches the length of pollingAccount's poll
     * frequency array. Example: with three entries, counts 0 to 2 send requests and count 3 stops.
     * Only the very first request sends an empty conversation id; later ones send pollingAccount's
     * id.
     */
    public final void requestTransferStatus(TransferBankAccount selectedAccount) {
        if (pollingAccount != null && pollCount >= pollingAccount.getPollFreq().length) {
            DialogManager.dismissLoading(getSupportFragmentManager());
            ToastUtils2.show(1, getString(R.string.failed));
            return;
        }
        if (pollCount == 0 && pollingAccount == null) {
            transferRepository = new GetTransferBankAccountRepository(selectedAccount, "");
        } else {
            transferRepository = new GetTransferBankAccountRepository(selectedAccount, pollingAccount.getOrigConversationId());
        }
        transferRepository.sendRequest(new RequestCallback(this, 1));
    }


    /**
     * Next needs more than one character and a selected bank. Example: "12" with a bank chosen
     * enables it, while "1" or no bank disables it.
     */
    public final void updateSendButton(String s) {
        binding.btnNext.setEnabled(s.length() > 1 && viewModel.selectedBank.getValue() != null);
    }

    /**
     * Keeps only accounts whose bank short code matches the selected bank, or all of them when no
     * bank is selected. An empty result shows the no-history view and hides the list and delete
     * icon. A non-empty result goes to both the adapter and searchFilter, and filterAccounts then
     * runs with the current keyword.
     */
    public final void refreshAccountList() {
        ArrayList<TransferBankAccount> list = new ArrayList<>();
        TransferBankAccount account = viewModel.selectedBank.getValue();
        if (this.accounts != null && !this.accounts.isEmpty()) {
            if (account != null) {
                for (TransferBankAccount item : this.accounts) {
                    if (TextUtils.equals(account.getBankShortCode(), item.getBankShortCode())) {
                        list.add(item);
                    }
                }
            } else {
                list.addAll(this.accounts);
            }
        }
        if (list.isEmpty()) {
            binding.llNoTransferHistory.setVisibility(View.VISIBLE);
            binding.rvRecyclerView.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
        } else {
            binding.llNoTransferHistory.setVisibility(View.GONE);
            binding.rvRecyclerView.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            recentAdapter.setList(list);
            searchFilter.selectAccounts = list;
            searchFilter.filterAccounts();
        }
    }
}
