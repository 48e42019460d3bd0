/*
 * Shows the user's linked bank cards and starts a bank-selection flow once a PIN comes back.
 * BankCardsLoader, created as the presenter, is asked to load cards on every resume and reports to
 * onBankCardsLoaded. That method switches between the card list and the empty layout and refreshes
 * the shared bankCards list that BankCardAdapter renders. When onActivityResult receives request
 * code 9999 with RESULT_OK, the returned PIN is encrypted into pin and a data-dictionary query for
 * FIN_ORGNIZATIONS is sent. onDataDictLoaded turns that dictionary's values into a
 * SelectBankDialog.
 */
package com.huawei.bank.link;

import app.jsbridge.Presenter;

import app.bank.callback.BankAccountSelectListener;
import app.bank.callback.ActivityCallbackHandler;
import app.bank.callback.BankCardClickListener;
import app.bank.callback.ClickListener;

import app.bankcard.BankCardsLoader;
import app.bankcard.DataDictPresenter;

import payment.callback.BankCardsCallback;
import payment.callback.DataDictCallback;

import app.api.ApiClient;

import app.device.SecurityHelper;


import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityBankAccountListBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Reachable through the router path below; implements both callbacks so the cards loader and the
 * dictionary request can report back to this screen.
 */
@Route(path = "/bankModule/bankAccount")
public class BankAccountListActivity extends BaseMvpActivity implements BankCardsCallback, DataDictCallback {
    /**
     * Passed as the second argument when constructing ClickListener.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The same list instance is handed to BankCardAdapter, so it is cleared and refilled in place
     * and never reassigned; that is how the adapter sees new cards.
     */
    public final ArrayList<BankCardsResp.BankCardBean> bankCards = new ArrayList<>();

    public BankCardAdapter adapter;

    public ActivityBankAccountListBinding binding;

    /**
     * Set by onBankCardsLoaded; onResume passes its negation to loadBankCards, so the argument is
     * true until a non-empty list has arrived and false afterwards.
     */
    public boolean hasBankCards;

    /**
     * Encrypted form of the PIN returned in onActivityResult, produced by
     * SecurityHelper.encryptPin; null until such a result arrives.
     */
    public String pin;

    @Override
    public final void initView() {
        super.initView();

        setToolbarTitle(getResources().getString(R.string.bank_account_title));
        // The black resource colours both the title text and the back icon, and the F4F4F4
        // title-bar colour is reused for the status bar below.
        int colorResId = R.color.colorBlack;
        setTitleTextColor(colorResId);
        int titleBackgroundColorResId = R.color.color_F4F4F4;
        setTitleBarColor(titleBackgroundColorResId);
        setBackIconColor(colorResId);

        TextView baseTitle = (TextView) findViewById(R.id.tv_base_title);
        baseTitle.setTextSize(16);
        baseTitle.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, titleBackgroundColorResId), false);
        // Light status-bar mode gives dark status icons, which stay readable on the light F4F4F4
        // background.
        BarUtils.setStatusBarLightMode(this, true);

        binding.rvBankList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over bankCards itself, which lets onBankCardsLoaded update it with
        // notifyDataSetChanged.
        adapter = new BankCardAdapter(R.layout.item_view_bank_account, bankCards);
        binding.linkBankAccount.setOnClickListener(new ClickListener(this, DEFAULT_VALUE));
        adapter.setOnItemClickListener(new BankCardClickListener(this));
        binding.rvBankList.setAdapter(adapter);
        // Pull-to-refresh events go to ActivityCallbackHandler, which is given this activity.
        binding.srlRefresh.setOnRefreshListener(new ActivityCallbackHandler(this));
    }

    /**
     * Inflates the layout without a parent and checks the four required child views in order. The
     * first missing view aborts with a NullPointerException; otherwise the new binding is both
     * stored in the field and returned.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bank_account_list, null, false);
        int id = R.id.link_bank_account;
        RoundLinearLayout linkBankAccount = (RoundLinearLayout) ViewBindings.findChildViewById(view, id);
        if (linkBankAccount != null) {
            id = R.id.ll_no_bank;
            LinearLayout llNoBank = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llNoBank != null) {
                id = R.id.rv_bank_list;
                RecyclerView rvBankList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvBankList != null) {
                    id = R.id.srl_refresh;
                    SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (srlRefresh != null) {
                        return binding = new ActivityBankAccountListBinding((LinearLayout) view, linkBankAccount,
                                llNoBank, rvBankList, srlRefresh);
                    }
                }
            }
        }
        // Here id still holds the id of the view that failed its lookup: if rv_bank_list is
        // absent, the message names rv_bank_list, since the later lookups never ran.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        // onResume casts presenter to BankCardsLoader, so this must keep returning that type or
        // the cast throws ClassCastException.
        return new BankCardsLoader(this);
    }

    public final void hideLoading() {

    }

    @Override
    public final void onMessage(String message) {
        DialogManager.showLoading(getSupportFragmentManager(), true);
    }

    @Override
    public final void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> list) {
        // Stopping the refresh first ends the pull-to-refresh spinner for empty and non-empty
        // results alike.
        binding.srlRefresh.finishRefresh();
        // Null and empty lists are treated the same: only visibility changes, and bankCards keeps
        // whatever it held before, hidden behind the empty-state layout.
        if (list == null || list.isEmpty()) {
            hasBankCards = false;
            binding.llNoBank.setVisibility(View.VISIBLE);
            binding.rvBankList.setVisibility(View.GONE);
        } else {
            hasBankCards = true;
            binding.llNoBank.setVisibility(View.GONE);
            binding.rvBankList.setVisibility(View.VISIBLE);

            // Clear, then addAll, so a reload replaces the old cards instead of appending
            // duplicates; the full notify redraws every row.
            bankCards.clear();
            bankCards.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure(String message) {
        DialogManager.dismissLoading(getSupportFragmentManager());
    }

    /**
     * Runs on each return to the foreground, including the first start, so the list is fetched
     * again every time; the flag passed is true only while no cards have been loaded.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((BankCardsLoader) presenter).loadBankCards(!hasBankCards);
    }

    @Override
    public final void onDataDictLoaded(DataDictResp resp) {
        // A null response ends here with no dialog shown.
        if (resp == null) {
            return;
        }

        Map<String, Map<String, String>> dictMap = resp.getDictMap();
        if (dictMap != null) {

            // This key must match the dictionary name requested in onActivityResult; if the
            // response lacks it, the method returns without a dialog.
            Map<String, String> dictMapFinOrgnizations = dictMap.get("FIN_ORGNIZATIONS");

            List<String> bankNames = new ArrayList<>();
            String[] bankArray;
            if (dictMapFinOrgnizations == null) {
                return;
            } else {
                // Only the values are collected as display names, in the map's own iteration
                // order; the map itself goes to BankAccountSelectListener, so the keys stay
                // available there.
                for (String key : dictMapFinOrgnizations.keySet()) {
                    bankNames.add(dictMapFinOrgnizations.get(key));
                }
                bankArray = bankNames.toArray(new String[bankNames.size()]);
            }
            // Arrays.asList gives a fixed-size list over bankArray, so nothing can be added to or
            // removed from bankList later.
            List<String> bankList = Arrays.asList(bankArray);

            // An empty FIN_ORGNIZATIONS map yields an empty list and no dialog.
            if (bankList.isEmpty()) {
                return;
            }

            // Each name becomes a TransferBankAccount with only its bank name set; list order
            // matches bankList index for index.
            List<TransferBankAccount> list = new ArrayList<>();
            for (String bankName : bankList) {
                TransferBankAccount transferBankAccount = new TransferBankAccount();
                transferBankAccount.setBankName(bankName);
                list.add(transferBankAccount);
            }

            SelectBankDialog selectBankDialog = new SelectBankDialog("",list);
            // The listener is set before show, so it is in place before any selection can happen.
            selectBankDialog.selectListener = new BankAccountSelectListener(this, selectBankDialog, dictMapFinOrgnizations, bankList);

            selectBankDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Binds each card row: the bank name goes into tv_bank_name and the display form of the
     * account number into bank_card_no.
     */
    public static final class BankCardAdapter extends BaseQuickAdapter<BankCardsResp.BankCardBean, BaseViewHolder> {

        public BankCardAdapter(int layoutResId, List<BankCardsResp.BankCardBean> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, BankCardsResp.BankCardBean bankCard) {
            holder.setText(R.id.tv_bank_name, bankCard.getBankName());
            holder.setText(R.id.bank_card_no, bankCard.getAccountNumberDisplay());
        }
    }

    /**
     * Handles the PIN result. Only request code 9999 with RESULT_OK proceeds: the PIN bytes are
     * decoded as UTF-8 and encrypted into pin. A FIN_ORGNIZATIONS dictionary query is then
     * subscribed, with this activity as the presenter's view.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            // Without result data there is no PIN to read, so pin stays unchanged and no query is
            // sent.
            if (data == null) {
                return;
            }
            byte[] pinEntered = data.getByteArrayExtra("pin");
            pin = SecurityHelper.encryptPin(new String(pinEntered, StandardCharsets.UTF_8));

            ArrayList<String> dictNames = new ArrayList<>();
            dictNames.add("FIN_ORGNIZATIONS");

            // A separate DataDictPresenter is created for each result; it is not the
            // BankCardsLoader held in presenter.
            DataDictPresenter presenter = new DataDictPresenter(this);
            DataDictRequest request = new DataDictRequest();
            request.setDictName(dictNames);
            presenter.subscribe(ApiClient.createService().queryDataDict(request),
                    new app.bankcard.DataDictCallback(presenter, presenter.view));
        }
    }

}
