package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.databinding.ActivityBlackOrFavorListBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.bank.callback.ActionClickListener2;
import app.bank.callback.LiveDataObserver;
import app.bank.callback.TagClickListener;
import app.listeners5.MultiActionClickListener;
import app.listeners5.ResultObserver;
import app.mapper.ToolbarHelper;

/**
 * The customer's blocked ("BLACK") or favourite ("FAVOR") counterparts for request money, chosen
 * by the "type" extra, with the block-all switch and a button that adds one.
 */
@Route(path = "/requestMoneyModule/blackOrFavorList")
public class BlackOrFavorListActivity extends DataBindingActivity<ActivityBlackOrFavorListBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public static final int LIST_TYPE = 0;

    /** "BLACK" or "FAVOR". */
    public String listType;

    /** The relate type the list and the block-all switch are asked for; the list type. */
    public String relateType;

    public boolean blockAll;

    public BlackOrFavAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_black_or_favor_list;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listType = getIntent().getStringExtra("type");
        relateType = TextUtils.isEmpty(listType) ? "FAVOR" : listType;
        boolean black = "BLACK".equals(relateType);
        ToolbarHelper.setupToolbar(this, getString(black ? R.string.request_money_black_list : R.string.request_money_favor_list),
                com.huawei.payment.mvvm.R.layout.common_toolbar);

        adapter = new BlackOrFavAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.switchImage.setOnClickListener(new ActionClickListener2(this, 7));
        binding.tvAdd.setOnClickListener(black ? new TagClickListener(this, 6) : new MultiActionClickListener(this, 4));

        viewModel.favorListLiveData.observe(this, new LiveDataObserver(this, 4));
        viewModel.blockAllLiveData.observe(this, new ResultObserver(this, 2));
        refreshList();
    }

    /** Loads the list again, with the block-all flag. */
    public final void refreshList() {
        viewModel.loadBlackOrFavorList(relateType);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the add screen; a counterpart added there shows in the list.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            refreshList();
        }
    }
}
