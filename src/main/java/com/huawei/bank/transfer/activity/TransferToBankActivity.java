package com.huawei.bank.transfer.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.bank.R;
import com.huawei.bank.adapter.RecentTransferBankAccountAdapter;
import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.repository.GetTransferBankAccountRepository;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.bank.callback.LiveDataObserver;
import banner.BannerCallback;
import app.listeners3.DispatchingClickListener;
import app.listeners5.ActivityActionClickListener;
import app.listeners5.EventObserver;
import app.listeners5.ResultObserver;
import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.router.Router;
import ui.textwatch.TextWatcherAdapter;

/**
 * Transfer to a bank account: pick the bank, type the account number (or tap a recent account),
 * and the holder is looked up before the amount screen opens.
 */
@Route(path = "/bankModule/transferToBank")
public class TransferToBankActivity extends DataBindingActivity<ActivityTransferToBankBinding, TransferToBankViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public RecentTransferBankAccountAdapter recentAdapter;

    /** The banks that can receive a transfer, offered by the select-bank dialog. */
    public ArrayList<TransferBankAccount> bankAccounts;

    /** The recent transfer accounts. */
    public List<TransferBankAccount> accounts;

    /** The account whose holder is being looked up. */
    public TransferBankAccount pendingTransfer;

    public boolean accountNumberValid;

    public GetTransferBankAccountRepository transferRepository;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transfer_to_bank;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.transfer_to_bank), com.huawei.payment.mvvm.R.layout.common_toolbar);

        recentAdapter = new RecentTransferBankAccountAdapter();
        recentAdapter.onItemClickListener = new DataBindingAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                lookUpAccount((TransferBankAccount) item);
            }
        };
        RecycleViewDivider divider = new RecycleViewDivider(ContextCompat.getColor(this, R.color.colorDividerDark), 1);
        divider.leftMargin = SizeUtils.dp2px(61.0F);
        binding.rvRecyclerView.addItemDecoration(divider);
        binding.rvRecyclerView.setAdapter(recentAdapter);
        binding.ivDelete.setOnClickListener(new ActionClickListener(this, 0));
        binding.selectBank.getEditText().setOnClickListener(new DispatchingClickListener(this, 3));
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the wallet screen, the picked bank carries the typed account number.
                TransferBankAccount account = viewModel.selectedBank.getValue();
                account.setBankAccountNo(binding.inputBankAccount.getText());
                lookUpAccount(account);
            }
        });
        binding.inputBankAccount.getEditText().addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                checkAccountNumber(s.toString());
                updateConfirmButton();
            }
        });
        updateConfirmButton();

        viewModel.accountRequest.type = "0";
        viewModel.bankLiveData.observe(this, new TransferToBankObserver(this));
        viewModel.userModeLiveData.observe(this, new ActivityActionObserver(this, 0));
        viewModel.selectedBank.observe(this, new ResultObserver(this, 1));
        viewModel.modeLiveData.observe(this, new LiveDataObserver(this, 3));
        viewModel.responseLiveData.observe(this, new EventObserver(this, 1));
        viewModel.accountLiveData.observe(this, new Observer<Resource<TransferBankAccount>>() {
            @Override
            public void onChanged(Resource<TransferBankAccount> resource) {
                onAccountLookedUp(resource);
            }
        });
        viewModel.loadBankList();
        viewModel.loadRecentAccounts();
        viewModel.bannerRepository = new BannerRepository("Application Page", "Transfer to Bank");
        viewModel.bannerRepository.sendRequest(new BannerCallback(viewModel, 0));
    }

    /** Looks up the holder of the account; accountLiveData hears the outcome. */
    public final void lookUpAccount(TransferBankAccount account) {
        pendingTransfer = account;
        transferRepository = new GetTransferBankAccountRepository(account, "");
        transferRepository.sendRequest(new TransferToBankViewModel.LiveDataCallback<>(viewModel.accountLiveData));
    }

    /** The holder lookup: its error is shown, and on success the amount screen opens. */
    public final void onAccountLookedUp(Resource<TransferBankAccount> resource) {
        DialogHelper.updateActivityDialog(this, resource);
        if (resource.isError()) {
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess() && pendingTransfer != null) {
            pendingTransfer = null;
            openTransferInput(resource.data);
        }
    }

    /** Opens the amount screen with the account; type "0" titles it as a transfer to bank. */
    public static void openTransferInput(TransferBankAccount data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", "0");
        Router.navigate(null, "/bankModule/transferToBankInputAmount", bundle, null);
    }

    /** An account number needs at least two characters; a shorter one shows no error yet. */
    public final void checkAccountNumber(String number) {
        accountNumberValid = number != null && number.trim().length() > 1;
    }

    public final void updateConfirmButton() {
        binding.btnNext.setEnabled(accountNumberValid && viewModel.selectedBank.getValue() != null);
    }

    /** After the recent accounts are cleared: the form and the list start empty. */
    public final void resetForm() {
        accounts = null;
        binding.inputBankAccount.getEditText().setText("");
        refreshAccountList();
    }

    /** Shows the recent accounts of the selected bank, or all of them with no bank selected. */
    public final void refreshAccountList() {
        ArrayList<TransferBankAccount> list = new ArrayList<>();
        TransferBankAccount bank = viewModel.selectedBank.getValue();
        if (accounts != null) {
            for (TransferBankAccount item : accounts) {
                if (bank == null || TextUtils.equals(bank.getBankShortCode(), item.getBankShortCode())) {
                    list.add(item);
                }
            }
        }
        boolean empty = list.isEmpty();
        binding.llNoTransferHistory.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.ivDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
        recentAdapter.setList(list);
    }
}
