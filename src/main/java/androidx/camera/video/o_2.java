package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.fragment.FinanceMarketCategoryFragment;

public final class o_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * b must match case a: an Encoder for 0, a LoanCategoryMarketActivity for 1, and a
     * FinanceMarketCategoryFragment otherwise.
     */
    public o_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // a selects which task this runnable performs
        switch (this.a) {
            case 0:
                // The encoder is let go.
                ((Encoder) this.b).release();
                return;
            case 1:
                int i = LoanCategoryMarketActivity.DEFAULT_INDEX;
                ((LoanCategoryMarketActivity) this.b).viewModel.queryMyLoans();
                return;
            default:
                ((FinanceMarketCategoryFragment) this.b).productModel.queryMyLoans();
                return;
        }
    }
}
