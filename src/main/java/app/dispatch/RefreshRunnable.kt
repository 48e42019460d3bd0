/*
 * For kind 0, reloads a loan contracts fragment's view model using the fragment's first, second
 * and flag values; any other kind does nothing.
 */
package app.dispatch

import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel

class RefreshRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as LoanContractsFragment
                val viewModel: FinanceMyTelebirrTelaViewModel = fragment.viewModel
                val flag: Boolean = fragment.flag
                viewModel.load(fragment.first, fragment.second, flag)
            }
        }
    }
}
