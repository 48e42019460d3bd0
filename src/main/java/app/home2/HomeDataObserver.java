/*
 * Observes two kinds of LiveData values and picks its behaviour from an integer type chosen at
 * construction. With type 0, a list of balances is drawn into the home header: each balance's
 * forward string selects the main, reward or USD section, fills its titles, masked or shown amount
 * and eye icon, and attaches tap listeners. Whether any USD balance was seen then decides which
 * header views are visible. Any other type treats the value as a vehicle response and refreshes a
 * vehicle list screen.
 */
package app.home2;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomeHeaderBinding;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.kbz.chat.contact.ActionClickListener;

import java.util.List;

public final class HomeDataObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 is the balance header, every other value the vehicle
     * list.
     */
    public final int type;
    /**
     * Either a HomeFragment or a FuelPaymentVehicleManageActivity, matching type; a mismatch fails
     * with ClassCastException on the cast.
     */
    public final Object target;

    public HomeDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                List<HomeBalance> list = (List) value;
                HomeFragment homeFragment = (HomeFragment) target;

                // A null or empty list leaves the header exactly as it was, including
                // visibilities.
                if (list != null && !list.isEmpty()) {
                    boolean hasUsd = false;
                    for (HomeBalance bean : list) {
                        // Example: a currency of "USD" gives the suffix " (USD)", which is
                        // appended to titles or shown as a unit.
                        String currencySuffix = " (" + bean.getCurrency() + ")";

                        // The three checks are separate ifs on substrings, so a forward string
                        // holding more than one key fills every matching section.
                        if (bean.getForward().contains("home_balance")) {
                            int titleRes = R.string.designstandard_balance;
                            bean.setAccountTypeNameDisplay(homeFragment.getString(titleRes));
                            String title = homeFragment.getString(titleRes);
                            // Title and unit go to both the single and the dual layout views, so
                            // whichever set is made visible below is already filled.
                            homeFragment.binding.homeHeaderBinding.tvBalance.setText(title);
                            homeFragment.binding.homeHeaderBinding.tvNewBalance.setText(title);
                            homeFragment.binding.homeHeaderBinding.tvBalanceUnit.setText(currencySuffix);
                            homeFragment.binding.homeHeaderBinding.tvNewBalanceUnit.setText(currencySuffix);
                            Homev6HomeHeaderBinding eyeHeader = homeFragment.binding.homeHeaderBinding;
                            TextView textView = eyeHeader.tvBalanceValue;
                            // The hidden state is read per balance here and captured by the eye
                            // listener created below.
                            boolean hidden = homeFragment.balanceViewModel.isBalanceHidden(bean);
                            ImageView imageView = eyeHeader.ivBalanceEye;
                            if (hidden) {
                                // A masked amount is drawn larger (38sp, against 25sp when shown).
                                textView.setText("******");
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38.0f);
                                imageView.setImageResource(R.mipmap.homev6_icon_eyes_close);
                            } else {
                                textView.setText(bean.getAmountDisplay());
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f);
                                imageView.setImageResource(R.mipmap.homev6_icon_eyes_open);
                            }
                            // A new listener is attached on each redraw, carrying the hidden state
                            // in effect at this redraw.
                            imageView.setOnClickListener(new AmountToggleListener(homeFragment, hidden, bean));
                            Homev6HomeHeaderBinding rowHeader = homeFragment.binding.homeHeaderBinding;
                            // The dual layout row is drawn by the fragment's own helper rather
                            // than inline like the single row.
                            homeFragment.updateBalanceView(bean, rowHeader.tvNewBalanceValue, rowHeader.ivNewBalanceEye, rowHeader.tvNewMaskValue);
                            homeFragment.binding.homeHeaderBinding.tvBalance.setOnClickListener(new ActionClickListener(1, bean, homeFragment));
                            homeFragment.binding.homeHeaderBinding.tvNewBalance.setOnClickListener(new ActionClickListener(1, bean, homeFragment));
                        }
                        if (bean.getForward().contains("home_reward_balance")) {
                            int titleRes = R.string.homev5_reward;
                            bean.setAccountTypeNameDisplay(homeFragment.getString(titleRes));
                            homeFragment.binding.homeHeaderBinding.tvRewardBalance.setText(homeFragment.getString(titleRes) + currencySuffix);
                            Homev6HomeHeaderBinding rewardHeader = homeFragment.binding.homeHeaderBinding;
                            TextView textView2 = rewardHeader.tvRewardBalanceValue;
                            boolean rewardHidden = homeFragment.balanceViewModel.isBalanceHidden(bean);
                            ImageView imageView2 = rewardHeader.ivRewardBalanceEye;
                            // Unlike the main balance, the reward amount keeps its existing text
                            // size in both states.
                            if (rewardHidden) {
                                textView2.setText("******");
                                imageView2.setImageResource(R.mipmap.homev6_icon_eyes_close);
                            } else {
                                textView2.setText(bean.getAmountDisplay());
                                imageView2.setImageResource(R.mipmap.homev6_icon_eyes_open);
                            }
                            imageView2.setOnClickListener(new RewardBalanceToggleListener(homeFragment, rewardHidden, bean));
                            homeFragment.binding.homeHeaderBinding.tvRewardBalance.setOnClickListener(new ActionClickListener(1, bean, homeFragment));
                        }
                        if (bean.getForward().contains("home_usd_balance")) {
                            int titleRes = R.string.designstandard_balance;
                            bean.setAccountTypeNameDisplay(homeFragment.getString(titleRes));
                            // The USD row has no separate unit view, so title and suffix are
                            // joined into one label.
                            homeFragment.binding.homeHeaderBinding.tvUSDBalance.setText(homeFragment.getString(titleRes) + currencySuffix);
                            Homev6HomeHeaderBinding usdHeader = homeFragment.binding.homeHeaderBinding;
                            // The eye icon and mask of the USD row are handled by the same
                            // fragment helper as the dual main row.
                            homeFragment.updateBalanceView(bean, usdHeader.tvUSDBalanceValue, usdHeader.ivUSDBalanceEye, usdHeader.tvUSDMaskValue);
                            homeFragment.binding.homeHeaderBinding.tvUSDBalance.setOnClickListener(new ActionClickListener(1, bean, homeFragment));
                            // Set if any balance in the list is USD; the visibility block after
                            // the loop depends on it. Example: forwards "home_balance" and
                            // "home_usd_balance" give true, so the single views become invisible
                            // and the dual and USD views visible.
                            hasUsd = true;
                        }
                    }
                    // INVISIBLE keeps layout space. With a USD
                    // balance the single views are hidden and the dual and USD views shown;
                    // without one, the reverse.
                    homeFragment.binding.homeHeaderBinding.tvBalance.setVisibility(hasUsd ? View.INVISIBLE : View.VISIBLE);
                    homeFragment.binding.homeHeaderBinding.tvBalanceUnit.setVisibility(hasUsd ? View.INVISIBLE : View.VISIBLE);
                    homeFragment.binding.homeHeaderBinding.ivBalanceEye.setVisibility(hasUsd ? View.INVISIBLE : View.VISIBLE);
                    homeFragment.binding.homeHeaderBinding.tvBalanceValue.setVisibility(hasUsd ? View.INVISIBLE : View.VISIBLE);
                    homeFragment.binding.homeHeaderBinding.tvNewBalance.setVisibility(hasUsd ? View.VISIBLE : View.INVISIBLE);
                    homeFragment.binding.homeHeaderBinding.tvNewBalanceUnit.setVisibility(hasUsd ? View.VISIBLE : View.INVISIBLE);
                    homeFragment.binding.homeHeaderBinding.ivNewBalanceEye.setVisibility(hasUsd ? View.VISIBLE : View.INVISIBLE);
                    homeFragment.binding.homeHeaderBinding.tvUSDBalance.setVisibility(hasUsd ? View.VISIBLE : View.INVISIBLE);
                    homeFragment.binding.homeHeaderBinding.ivUSDBalanceEye.setVisibility(hasUsd ? View.VISIBLE : View.INVISIBLE);
                    // Without a USD balance, the value and mask views of the dual and USD rows are
                    // hidden too; with one, they keep whatever updateBalanceView set.
                    if (!hasUsd) {
                        homeFragment.binding.homeHeaderBinding.tvNewBalanceValue.setVisibility(View.INVISIBLE);
                        homeFragment.binding.homeHeaderBinding.tvNewMaskValue.setVisibility(View.INVISIBLE);
                        homeFragment.binding.homeHeaderBinding.tvUSDBalanceValue.setVisibility(View.INVISIBLE);
                        homeFragment.binding.homeHeaderBinding.tvUSDMaskValue.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
                break;
            default:
                // Any type other than 0 arrives here.
                VehicleResp vehicleResp = (VehicleResp) value;
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) target;
                // Nothing happens until the adapter exists or when the response is null.
                if (fuelPaymentVehicleManageActivity.vehicleAdapter != null && vehicleResp != null) {
                    // Captured before setList and used for the empty view decision.
                    int size = vehicleResp.getCarManagerModel().size();
                    // The items are always replaced; an empty list shows the empty view and a
                    // nonempty list hides it.
                    fuelPaymentVehicleManageActivity.vehicleAdapter.setList(vehicleResp.getCarManagerModel());
                    fuelPaymentVehicleManageActivity.binding.emptyView.setVisibility(size != 0 ? View.GONE : View.VISIBLE);
                }
                break;

        }
    }
}
