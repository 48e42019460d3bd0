/*
 * Shows one balance inside the activity that hosts it. onCreateView inflates the layout, checks
 * its views and then observes the HomeBalance in the host activity's MyRewardBalanceViewModel.
 * That is the same instance the balance activities in this package fill from their intent extra.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import app.dispatch.FragmentObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6FragmentMyBalanceBinding;

public class MyBalanceFragment extends Fragment {
    public Homev6FragmentMyBalanceBinding binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument goes unused and the root is not
        // attached here; the fragment manager adds the returned view.
        View view = getLayoutInflater().inflate(R.layout.homev6_fragment_my_balance, null, false);
        // Before each lookup id is set to the view being checked, so a break leaves the first
        // missing one for the error message.
        int id = R.id.iv_logo;
        // every view of the layout must exist, otherwise the first missing id is reported
        missingId:
        {
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            TextView balanceText = ViewBindings.findChildViewById(view, id);
            if (balanceText == null) {
                break missingId;
            }
            id = R.id.tv_balance_type;
            TextView balanceTypeText = ViewBindings.findChildViewById(view, id);
            if (balanceTypeText == null) {
                break missingId;
            }
            // The layout root must be a RoundConstraintLayout for this cast to succeed.
            binding = new Homev6FragmentMyBalanceBinding((RoundConstraintLayout) view, balanceText, balanceTypeText);
            MyRewardBalanceViewModel viewModel =
                new ViewModelProvider(requireActivity()).get(MyRewardBalanceViewModel.class);
            // Bound to the view lifecycle, so the observer goes away with the view; LiveData also
            // delivers the latest value, so a balance set before this call still arrives.
            viewModel.myBalanceData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
            return binding.getRoot();
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
