package com.huawei.digitalpayment.topup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.DataPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.databinding.SingleOperatorFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.DataPackHolder;

/**
 * Lists the data-pack groups of the checked package tab. A tapped pack opens TopUpConfirmDialog
 * (through TopUpItemClickListener) for the number in phoneNumber and selectedOperator, both set by
 * the hosting screen.
 */
public class DataPackFragment extends Fragment {

    /** Told the name of the operator the typed number belongs to. */
    public interface DataPackListener {
        void showOperatorName(String operatorName);
    }

    public String phoneNumber;

    public TopUpBean.OperatorsBean selectedOperator;

    public SingleOperatorFragmentBinding binding;

    public DataPackageGroupAdapter adapter;

    /** Groups set before the view exists are kept here and shown once it does. */
    public final ArrayList<DataPackGroupsBean> packageGroups = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_operator_fragment, container, false);
        binding = new SingleOperatorFragmentBinding((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.recycler_view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DataPackageGroupAdapter(R.layout.item_buy_packge_group, new ArrayList<>(packageGroups));
        adapter.listener = new DataPackHolder(this);
        binding.recyclerView.setAdapter(adapter);
        return view;
    }

    public void setPackageGroups(List<DataPackGroupsBean> groups) {
        packageGroups.clear();
        if (groups != null) {
            packageGroups.addAll(groups);
        }
        if (adapter != null) {
            adapter.setList(new ArrayList<>(packageGroups));
        }
    }

    /** A tap on the data packs: the soft keyboard of the number above goes, so the list shows whole. */
    public void handleClick() {
        if (getActivity() != null) {
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(getActivity());
        }
    }
}
