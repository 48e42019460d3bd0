/*
 * Turns a tap in a pay-tab group's grid into running the function at that index of the stored
 * list.
 */
package homeactions;

import android.view.View;

import androidx.annotation.NonNull;

import app.home.HomeFunctionClickHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

/**
 * A tap on a function of a pay-tab group runs that function.
 */
public final class PayItemClickListener implements OnItemClickListener {

    public final PayRecyclerAdapter adapter;

    public final List<HomeFunction> functions;

    public PayItemClickListener(PayRecyclerAdapter adapter, List<HomeFunction> functions) {
        this.adapter = adapter;
        this.functions = functions;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The index is used on functions directly, so this list must match the clicked adapter's
        // items in order; otherwise the wrong function runs or get throws.
        HomeFunctionClickHelper.executeFunction(functions.get(position));
    }
}
