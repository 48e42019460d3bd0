/*
 * Lists the ways to deposit cash as four rows that share one item layout: agent QR scan, ATM, bank
 * account and voucher. inflateBinding builds the binding by hand, looking up each row's view and
 * failing fast if any is missing. initView then reads that binding to set each row's icon, title,
 * subtitle and click handler. The base class must call inflateBinding before initView, because
 * initView dereferences the binding.
 */
package com.huawei.module_cash.deposit.activity;

import app.ui.handlers.SheetActionClickListener;

import app.ui.actions.ViewActionClickListener;

import app.debugger.ActionClickListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityDepositCashBinding;
import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

@Route(path = "/cashModule/depositCash")
public class DepositCashActivity extends BaseTitleActivity {
    public static final int defaultValue = 0;

    /**
     * Set only in inflateBinding. initView dereferences it, so the binding must be created
     * first.
     */
    public ActivityDepositCashBinding binding;
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        super.initView();
        // super.initView runs first so the base title bar exists before its title is set.
        setToolbarTitle(getString(R.string.designstandard_deposit_cash));

        // The agent row shows only an icon and a title: its subtitle is cleared and set to GONE so
        // it takes no space.
        binding.depositCashAgent.ivIcon.setImageResource(R.mipmap.checkout_ic_agent);
        binding.depositCashAgent.tvTitle.setText(R.string.cash_in_via_agent_scan_qr);
        binding.depositCashAgent.tvContent.setText("");
        binding.depositCashAgent.tvContent.setVisibility(View.GONE);
        // The agent and voucher rows use different listener classes with the same code 1. The ATM
        // and bank account rows share SheetActionClickListener with code 2.
        binding.depositCashAgent.rootView.setOnClickListener(new ActionClickListener(this, 1));

        binding.depositCashAtm.ivIcon.setImageResource(R.mipmap.checkout_ic_atm);
        binding.depositCashAtm.tvTitle.setText(R.string.cashincashout_atm);
        binding.depositCashAtm.tvContent.setText(R.string.cashincashout_go_to_the_atm_and_enter_the_code_to_cash_out);
        binding.depositCashAtm.rootView.setOnClickListener(new SheetActionClickListener(this, 2));

        binding.depositCashBankAccount.ivIcon.setImageResource(R.mipmap.checkout_ic_bank_account);
        binding.depositCashBankAccount.tvTitle.setText(R.string.cashincashout_bank_account);
        binding.depositCashBankAccount.tvContent.setText(R.string.cashincashout_select_your_bank_account_to_cash_out);
        binding.depositCashBankAccount.rootView.setOnClickListener(new SheetActionClickListener(this, 2));

        // The voucher row is set up like the agent row, with no subtitle.
        binding.depositVoucher.ivIcon.setImageResource(R.mipmap.checkout_deposit_voucher);
        binding.depositVoucher.tvTitle.setText(R.string.deposit_via_voucher);
        binding.depositVoucher.tvContent.setText("");
        binding.depositVoucher.tvContent.setVisibility(View.GONE);
        binding.depositVoucher.rootView.setOnClickListener(new ViewActionClickListener(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and not attached, so the root is a standalone view
        // that the activity later uses as its content.
        View view = getLayoutInflater().inflate(R.layout.activity_deposit_cash, null, false);
        // id always holds the ID of the lookup currently being tried. If a child is missing, the
        // exception names that child. For example, if the agent row is found but the ATM row is
        // not, id is still deposit_cash_atm when the code falls through.
        int id = R.id.deposit_cash_agent;
        View agentView = ViewBindings.findChildViewById(view, id);
        // The lookups are nested. Each row is searched only after the rows before it are found, so
        // the first missing one ends the search.
        if (agentView != null) {
            ItemDepositCashBinding agentBinding = ItemDepositCashBinding.bind(agentView);
            id = R.id.deposit_cash_atm;
            View atmView = ViewBindings.findChildViewById(view, id);
            if (atmView != null) {
                ItemDepositCashBinding atmBinding = ItemDepositCashBinding.bind(atmView);
                id = R.id.deposit_cash_bank_account;
                View bankAccountView = ViewBindings.findChildViewById(view, id);
                if (bankAccountView != null) {
                    ItemDepositCashBinding bankAccountBinding = ItemDepositCashBinding.bind(bankAccountView);
                    id = R.id.deposit_voucher;
                    View voucherView = ViewBindings.findChildViewById(view, id);
                    if (voucherView != null) {
                        ItemDepositCashBinding voucherBinding = ItemDepositCashBinding.bind(voucherView);
                        // The root must be a LinearLayout, because the cast fails otherwise. The
                        // field is assigned here before returning, so initView can use it.
                        binding = new ActivityDepositCashBinding((LinearLayout) view, agentBinding, atmBinding,
                                bankAccountBinding, voucherBinding);
                        return binding;
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null. The resource name of
        // the missing ID goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
