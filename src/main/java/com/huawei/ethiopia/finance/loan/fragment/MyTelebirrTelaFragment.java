/*
 * Puts two LoanContractsFragment pages in a pager, the first for active contracts and the second
 * for closed ones. Each page is built from a copy of this fragment's arguments plus its own query
 * keys. The two header texts get click listeners built with this fragment.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.handlers2.ClickListener;
import app.receipt.ClickActionListener;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentMyTelebirrTelaBinding;

import java.util.ArrayList;
import java.util.List;

/** The customer's loans of one lender: the active and the closed contracts, each on its tab. */
public class MyTelebirrTelaFragment extends Fragment {
    public FinanceFragmentMyTelebirrTelaBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FinanceFragmentMyTelebirrTelaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        List<LoanContractsFragment> pages = new ArrayList<>();
        // The order sets the pager index: page 0 is active and page 1 is closed.
        pages.add(page(arguments, false));
        pages.add(page(arguments, true));
        SimpleFragmentStateAdapter<LoanContractsFragment> adapter = new SimpleFragmentStateAdapter<>(requireActivity());
        adapter.setFragments(pages);
        binding.viewPager.setAdapter(adapter);
        binding.tvActive.setOnClickListener(new ClickListener(this, 2));
        binding.tvClosed.setOnClickListener(new ClickActionListener(this, 1));
    }

    private static LoanContractsFragment page(Bundle arguments, boolean history) {
        // Each page gets its own copy of the bundle, so the two pages' query keys do not overwrite
        // each other, while bankCode, fundsLenderId and the other extras pass through.
        Bundle bundle = new Bundle(arguments);
        bundle.putString("queryType", "loan");
        // With history true the page gets queryStatus closed and isHistory true. With false it
        // gets active and false, and both get queryType loan.
        bundle.putString("queryStatus", history ? "closed" : "active");
        bundle.putBoolean("isHistory", history);
        LoanContractsFragment fragment = new LoanContractsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
