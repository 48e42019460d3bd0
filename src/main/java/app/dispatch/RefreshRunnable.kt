package app.dispatch

import app.entry.PoolEntries
import app.entry.PoolEntry
import app.support.RuntimeSupport
import app.tracking.TrackedPool
import com.journeyapps.barcodescanner.CameraPreview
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
            1 -> {
                val preview = target as CameraPreview
                CameraPreview.d(preview)
            }
            else -> {
                val pool = target as TrackedPool

                // Eviction loops over this copy of pool.items rather than the live collection.
                val batch = ArrayList<Any>()
                batch.clear()
                try {
                    batch.addAll(RuntimeSupport.singletonListOf(pool.items))
                    // The cutoff is on the System.nanoTime() scale. Example: with an interval of
                    // 1,000,000 ns, entries older than now minus 1,500,000 ns are passed on.
                    val aggregationCutoff: Long
                    // Only the interval read happens under pool.lock. Eviction runs outside the
                    // lock.
                    synchronized(pool.lock) {
                        // Entries older than one and a half intervals are handed over
                        aggregationCutoff = (System.nanoTime() - pool.interval * 1.5).toLong()
                    }
                    // Every entry is checked against the same cutoff, taken once per run.
                    for (entry in batch) {
                        PoolEntries.evict(entry as PoolEntry, aggregationCutoff)
                    }
                } catch (ex: Exception) {
                    // Failures are ignored
                } finally {
                    batch.clear()
                }
            }
        }
    }
}
