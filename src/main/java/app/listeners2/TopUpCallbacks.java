/*
 * Implements four unrelated callbacks in one class, each casting the single target to what it
 * serves. They set the top-up screen's title from an operator name, handle a permission result for
 * the deposit QR screen, apply window insets to a search view, and handle item clicks over a list
 * of home functions. The caller must pass the target that matches the interface it registers this
 * object as. Any other pairing throws ClassCastException when that callback runs.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.search.SearchView;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;

import java.util.List;

import app.permission.DialogListener;
import app.home.HomeFunctionClickHelper;
import app.security.UserCache;
import app.image.BitmapSaver;
import toast.ToastUtils2;

/**
 * Callback shared by several screens; the type of the target decides which one is served.
 */
public final class TopUpCallbacks implements
    DataPackFragment.DataPackListener, DialogListener, OnApplyWindowInsetsListener,
    OnItemClickListener {

    /**
     * Each instance has one target, so it serves only the callback whose cast matches that target.
     */
    public final Object target;

    public TopUpCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void showOperatorName(String operatorName) {
        // The top-up screen has no operator field, so its title names the operator and the typed
        // number stays in its field.
        ((TopUpActivity) target).setToolbarTitle(operatorName);
    }

    @Override
    public void onResult(boolean stateGranted) {
        DepositCashAgentActivity activity = (DepositCashAgentActivity) target;
        if (stateGranted) {
            // When permission is granted, a separate copy of the QR card is built. It is filled
            // with the screen's current bitmap, amount, currency and the cached customer, then
            // rendered and saved to the album.
            ViewGroup rootLayout = (ViewGroup) activity.findViewById(R.id.base_container);
            // Inflating with attachToRoot false uses base_container only for layout parameters, so
            // the visible screen is left unchanged.
            View contentView = LayoutInflater.from(activity).inflate(
                R.layout.layout_download_deposit_cash_qr_code, rootLayout, false
            );

            // 填充二维码
            ImageView qrCodeIV = contentView.findViewById(R.id.iv_qrcode);
            qrCodeIV.setImageBitmap(activity.qrBitmap);

            // 填充金额
            View amountView = contentView.findViewById(R.id.ll_amount);
            // The amount row is shown only when the screen currently displays an amount, so a QR
            // with no set amount is saved without that row.
            if (!TextUtils.isEmpty(activity.binding.tvAmount.getText())) {
                amountView.setVisibility(View.VISIBLE);
                TextView amountTv = contentView.findViewById(R.id.tv_amount);
                TextView amountUnitTv = contentView.findViewById(R.id.tv_amount_unit);
                amountTv.setText(activity.binding.tvAmount.getText());
                amountUnitTv.setText(activity.binding.tvCurrency.getText());
            } else {
                amountView.setVisibility(View.GONE);
            }
            TextView phoneNumber = contentView.findViewById(R.id.tv_phone_number);

            // 设置phoneNumber
            Customer customer = UserCache.getCustomer();
            // Without a cached customer, the phone number view keeps the text it has from the
            // layout.
            if (customer != null) {
                phoneNumber.setText(customer.getNickName() + " (+" + customer.getMsisdn() + ")");
            }
            // The card is rendered at base_container's current width and height, so the saved
            // image matches the size of the on-screen container.
            Bitmap shareContent = BitmapSaver.captureView(
                contentView, rootLayout.getWidth(), rootLayout.getHeight()
            );
            boolean saveToAlbum = BitmapSaver.saveToAlbum(activity, shareContent);
            if (saveToAlbum) {
                ToastUtils2.showMessage(1, activity.getString(R.string.app_qr_code_saved_successfully));
            } else {
                ToastUtils2.showMessage(1, activity.getString(R.string.qrcode_saved_qr_code_fail));
            }
        } else {
            // A denied result saves nothing and only shows a toast saying the permission is
            // needed.
            LogUtils.e();
            ToastUtils2.showMessage(1, activity.getString(
                R.string.designstandard_write_permission_required_to_save_qr_code));
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The status bar spacer shows while the window has a top inset.
        ((SearchView) target).setStatusBarSpacerEnabled(insets.getSystemWindowInsetTop() > 0);
        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the target list directly, so that list must be in the same order as the
        // adapter's items.
        HomeFunctionClickHelper.executeFunction(((List<HomeFunction>) target).get(position));
    }
}
