/*
 * Binds a flat list of HomeFunction rows, each showing an icon, the function name and at most one
 * extra decoration chosen by funcId. onBindViewHolder first hides all three decoration views, then
 * looks the funcId up in FunctionExtendRegistry.extendMap and shows only the view that matches the
 * entry's type. Because of that reset, a recycled row never keeps a decoration from its previous
 * item. Every row is inflated from one layout wrapped in BaseViewHolder, and the whole row is the
 * click target.
 */
package com.huawei.digitalpayment.customer.homev6.adapter;

import app.dialog.FunctionClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseViewHolder;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5ItemMyFunctionItemBinding;
import com.huawei.digitalpayment.customer.homev6.extend.MyFunctionExtend;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.ArrayList;

import functionextend.FunctionExtendRegistry;
import app.image.ImageLoader;

public class MyFunctionAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to HomeFunction on bind, so it must hold only HomeFunction.
     * Null counts as zero items.
     */
    public ArrayList functions;

    public MyFunctionAdapter() {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.functions;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HomeFunction homeFunction = (HomeFunction) this.functions.get(position);
        Homev5ItemMyFunctionItemBinding homev5ItemMyFunctionItemBinding = (Homev5ItemMyFunctionItemBinding) ((BaseViewHolder) viewHolder).binding;
        ImageLoader.loadImageWithFallback(homev5ItemMyFunctionItemBinding.iconRight, homeFunction.getIcon(), R.mipmap.homev5_ic_function_default);
        // The function name goes into contentDot; contentText, icon and title are left for the
        // decorations below.
        homev5ItemMyFunctionItemBinding.contentDot.setText(homeFunction.getFuncName());
        homev5ItemMyFunctionItemBinding.icon.setVisibility(View.GONE);
        homev5ItemMyFunctionItemBinding.contentText.setVisibility(View.GONE);
        homev5ItemMyFunctionItemBinding.title.setVisibility(View.GONE);
        // The listener is built on each bind with the current HomeFunction, so it refers to the
        // item now shown in this row.
        homev5ItemMyFunctionItemBinding.getRoot().setOnClickListener(new FunctionClickListener(homeFunction, 6));
        String funcId = homeFunction.getFuncId();
        MyFunctionExtend myFunctionExtend = FunctionExtendRegistry.extendMap.get(funcId);
        // A funcId with no registry entry leaves all three decoration views hidden. TEXT shows
        // contentText with the entry's text, IMAGE shows icon, and RED_POINT shows title.
        if (myFunctionExtend != null) {
            switch (myFunctionExtend.getType()) {
                case TEXT:
                    homev5ItemMyFunctionItemBinding.contentText.setText(myFunctionExtend.getText());
                    homev5ItemMyFunctionItemBinding.contentText.setVisibility(View.VISIBLE);
                    break;
                case IMAGE:
                    homev5ItemMyFunctionItemBinding.icon.setImageDrawable(null);
                    homev5ItemMyFunctionItemBinding.icon.setVisibility(View.VISIBLE);
                    break;
                case RED_POINT:
                    homev5ItemMyFunctionItemBinding.title.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // All rows share one layout, so viewType is not used.
        return new BaseViewHolder(Homev5ItemMyFunctionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public MyFunctionAdapter(int i) {
    }
}
