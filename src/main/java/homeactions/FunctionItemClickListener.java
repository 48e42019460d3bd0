package homeactions;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.HomeFunctionClickHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.adapter.LifeFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6HomePopularServicesBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on a cell of a home group (popular services, or a plain group, which hands no binding): the
 * synthetic "more"/"less" entry (funcId "showMore") opens or closes the row, any other cell runs its
 * function.
 */
public final class FunctionItemClickListener implements OnItemClickListener {

    public final HomeRecyclerAdapter adapter;

    public final LifeFunctionAdapter functionAdapter;

    public final Homev6HomePopularServicesBinding binding;

    public FunctionItemClickListener(HomeRecyclerAdapter adapter, LifeFunctionAdapter functionAdapter,
            Homev6HomePopularServicesBinding binding) {
        this.adapter = adapter;
        this.functionAdapter = functionAdapter;
        this.binding = binding;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        HomeFunction function = functionAdapter.getItem(position);
        if ("showMore".equals(function.getFuncId())) {
            adapter.isExpanded = !adapter.isExpanded;
            adapter.notifyDataSetChanged();
            return;
        }
        HomeFunctionClickHelper.executeFunction(function);
    }
}
