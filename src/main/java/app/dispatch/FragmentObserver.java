/*
 * Lifecycle observer that updates one of two fragments, picked by kind: 0 reloads a
 * LoanContractsFragment's contracts on refresh signals, and any other value writes a
 * MyBalanceFragment's balance and unit labels.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.balance.MyBalanceFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;

/**
 * Observer to handle fragment emissions.
 */
public final class FragmentObserver implements Observer {

    /** Selects which handler runs. */
    public final int kind;

    /** Target fragment reference. */
    public final Fragment target;

    /**
     * The fragment must match kind, since onChanged casts it to LoanContractsFragment for 0 and
     * MyBalanceFragment otherwise.
     */
    public FragmentObserver(Fragment frag, int kind) {
        this.kind = kind;
        this.target = frag;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                Boolean refresh = (Boolean) value;
                LoanContractsFragment fragment = (LoanContractsFragment) target;
                // The first emission only marks the fragment as ready; later ones reload the contracts.
                if (!fragment.initialized) {
                    fragment.initialized = true;
                    return;
                } else {
                    // A false emission after the first changes nothing; true reloads using the
                    // fragment's current type, status and history flag.
                    if (refresh) {
                        fragment.viewModel.queryContracts(fragment.queryType, fragment.queryStatus, fragment.isHistory);
                    }
                }
                break;
            default:
                HomeBalance balance = (HomeBalance) value;
                MyBalanceFragment balanceFragment = (MyBalanceFragment) target;
                balanceFragment.binding.balanceText.setText(balance.getAmountDisplay());
                // The unit label joins account type and currency, e.g. "Savings" and "USD" give
                // "Savings (USD)".
                balanceFragment.binding.unitText.setText(balance.getAccountTypeNameDisplay() + " (" + balance.getCurrency() + ")");
                break;
        }
    }

}
