package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.fragment.FinanceMarketCategoryFragment;

public final class LoanQueryTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * target must match case kind: an Encoder for 0, a LoanCategoryMarketActivity for 1, and a
     * FinanceMarketCategoryFragment otherwise.
     */
    public LoanQueryTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which task this runnable performs
        switch (this.kind) {
            case 0:
                // The encoder is let go.
                ((Encoder) this.target).release();
                return;
            case 1:
                int i = LoanCategoryMarketActivity.DEFAULT_INDEX;
                ((LoanCategoryMarketActivity) this.target).viewModel.queryMyLoans();
                return;
            default:
                ((FinanceMarketCategoryFragment) this.target).productModel.queryMyLoans();
                return;
        }
    }
}
