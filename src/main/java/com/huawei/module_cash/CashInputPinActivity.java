/*
 * A PIN entry screen that blocks screenshots and slides up from the bottom. It fades in a
 * background view and binds a six-digit PIN field to an on-screen keyboard. The amount from the
 * "amount" extra is shown with the app currency. PIN completion goes to CodeTextWatcher and the
 * close icon goes to ClickListener with code 8. Closing cancels the fade, hides the background and
 * slides the screen down, and pausing clears any PIN already typed.
 */
package com.huawei.module_cash;

import app.bank.callback.ClickListener;
import app.settings.AppState;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.viewlib.view.VirtualKeyboardView;
import com.huawei.module_cash.databinding.ActivityCashInputPinBinding;
import com.huawei.module_checkout.view.CheckOutPinEditText;

@Route(path = "/cashModule/cashInputPin")
public class CashInputPinActivity extends AppCompatActivity {

    /**
     * Kept as a field so that finish can cancel the fade if it is still running.
     */
    public ViewPropertyAnimator amountAnimator;

    public ActivityCashInputPinBinding binding;

    public static final int REQUEST_CODE = 0;

    /**
     * This is null or empty when the launching intent carries no "amount" extra, and then both
     * amount labels are left blank.
     */
    public String amount;

    @Override
    public final void finish() {
        super.finish();
        // Cancelling first stops the fade, and setting alpha to 0 then keeps the background from
        // staying visible during the slide-down exit transition.
        if (amountAnimator != null) {
            amountAnimator.cancel();
        }
        binding.bgView.setAlpha(0f);
        overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // 禁止截屏
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        // The secure flag is set on the window before any content is attached.
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_cash_input_pin, null, false);
        // Each required view is looked up in turn, and id always holds the one being checked. If
        // any lookup returns null, the code skips to the exception with that id. For example, a
        // missing tv_amount leaves id as R.id.tv_amount, and the message names it.
        int id = R.id.bg_view;
        View bgView = ViewBindings.findChildViewById(view, id);
        if (bgView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.edit_pin;
            CheckOutPinEditText editPin = ViewBindings.findChildViewById(view, id);
            if (editPin != null) {
                id = R.id.iv_close;
                ImageView ivClose = ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = R.id.tv_amount;
                    TextView tvAmount = ViewBindings.findChildViewById(view, id);
                    if (tvAmount != null) {
                        id = R.id.tv_currency;
                        TextView tvCurrency = ViewBindings.findChildViewById(view, id);
                        if (tvCurrency != null) {
                            id = R.id.tv_title;
                            // The title is only checked for presence and is not stored in the
                            // binding.
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.virtualKeyboardView;
                                VirtualKeyboardView virtualKeyboardView = ViewBindings.findChildViewById(view, id);
                                if (virtualKeyboardView != null) {
                                    binding = new ActivityCashInputPinBinding(layout, bgView, editPin, ivClose,
                                            tvAmount, tvCurrency, virtualKeyboardView);
                                    setContentView(layout);
                                    BarUtils.setStatusBarColor(this, 0, false);
                                    BarUtils.setStatusBarLightMode(this, true);
                                    // Slides in from the bottom. The background fades to full
                                    // opacity over 300 ms, starting after a 200 ms delay.
                                    overridePendingTransition(com.huawei.module_checkout.R.anim.from_bottom_to_top, 0);
                                    amountAnimator = binding.bgView.animate();
                                    amountAnimator.alpha(1f);
                                    amountAnimator.setDuration(300);
                                    amountAnimator.setStartDelay(200);
                                    amountAnimator.start();
                                    // The field accepts at most 6 digits, and its completion
                                    // listener receives this activity.
                                    binding.editPin.setMaxCount(6);
                                    binding.editPin.setOnCompleteListener(new CodeTextWatcher(this));
                                    binding.ivClose.setOnClickListener(new ClickListener(this, 8));
                                    // The virtual keyboard feeds its input into editPin, so the
                                    // PIN is typed through the on-screen keys.
                                    binding.virtualKeyboardView.bindEditText(this, binding.editPin);
                                    amount = getIntent().getStringExtra("amount");
                                    // TextUtils.isEmpty is true for both null and "", so neither
                                    // value shows a currency without an amount.
                                    if (TextUtils.isEmpty(amount)) {
                                        binding.tvAmount.setText("");
                                        binding.tvCurrency.setText("");
                                    } else {
                                        binding.tvAmount.setText(amount);
                                        binding.tvCurrency.setText(AppState.INSTANCE.getCurrency());
                                    }
                                    View root = binding.rootView;
                                    // On API 35 and above, the root stops fitting system windows
                                    // and handles insets through its own listener.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && root != null) {
                                        root.setFitsSystemWindows(false);
                                        ViewCompat.setOnApplyWindowInsetsListener(root, new ImageSendCallback());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message names the resource of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing here means a PIN typed before the screen was left is never shown again when it
        // returns.
        binding.editPin.setText("");
    }
}
