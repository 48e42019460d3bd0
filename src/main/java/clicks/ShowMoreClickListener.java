package clicks;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBinding;

/**
 * The popular-services row's arrow: a tap on it is a tap on the row's detail button, which opens
 * or closes the row.
 */
public final class ShowMoreClickListener implements View.OnClickListener {

    public final Homev6HomePopularServicesBinding binding;

    public final int kind;

    public ShowMoreClickListener(Homev6HomePopularServicesBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        binding.detailButton.performClick();
    }
}
