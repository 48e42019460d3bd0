package callbacks;

import android.view.View;

import com.huawei.module_checkout.checkstand.fragment.PayPinFragment;

/**
 * Kind 5: the PIN page's close button leaves the page through its host's back handling.
 */
public final class AudioFileSendCallback implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public AudioFileSendCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 5:
            default:
                ((PayPinFragment) target).host.onBackPressed();
        }
    }
}
