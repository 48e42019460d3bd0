/*
 * Abstract data-binding base that exposes an EditText, a RecyclerView and a SmartRefreshLayout as
 * final fields, filled in by ActivityGroupMembersBindingImpl.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 成员管理页面UI对象绑定
 *
 **/
public abstract class ActivityGroupMembersBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Passing 0 as the local field count means ViewDataBinding observes nothing. The views are
     * stored in searchInput, recyclerView, refreshLayout order.
     */
    public ActivityGroupMembersBinding(DataBindingComponent bindingComponent, View root,
                                       EditText searchInput, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super((Object) bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
