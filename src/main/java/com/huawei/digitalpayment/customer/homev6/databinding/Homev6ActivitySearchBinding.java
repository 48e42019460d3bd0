/*
 * Abstract data binding that stores the eight views passed to its constructor as public final
 * fields and watches no observable local fields, since it passes a count of 0 to ViewDataBinding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public abstract class Homev6ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteHistoryButton;
    @NonNull
    public final TagFlowLayout recordsFlowLayout;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final ConstraintLayout noResultLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ImageView searchBackButton;
    @NonNull
    public final EditText searchEditText;

    /**
     * Fields are filled by argument position, not by matching names: the fifth view argument
     * becomes searchBackButton and the last becomes noDataImage. A subclass must therefore pass
     * its views in exactly this order, and any reordering here silently swaps which view each
     * field points to.
     */
    public Homev6ActivitySearchBinding(DataBindingComponent dataBindingComponent, View rootView,
        ImageView deleteHistory, EditText searchEditText, TagFlowLayout flRecords, TextView histroyText,
        ImageView imageView, RecyclerView list, ConstraintLayout structure, ImageView imageView2) {
        super((Object) dataBindingComponent, rootView, 0);
        this.searchEditText = searchEditText;
        this.resultList = list;
        this.noDataImage = imageView2;
        this.searchBackButton = imageView;
        this.recordsFlowLayout = flRecords;
        this.noResultLayout = structure;
        this.historyTitle = histroyText;
        this.deleteHistoryButton = deleteHistory;
    }
}
