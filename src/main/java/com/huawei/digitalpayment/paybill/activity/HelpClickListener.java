package com.huawei.digitalpayment.paybill.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mapper.DialogHelper;
import app.mapper.Resource;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchResultAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;

import java.util.List;

/**
 * Observer shared by screens; type picks the branch. Type 1: the other-questions answers' check
 * (target AnswerOtherQuestionActivity): passed, the temporary PIN is on its way and the new PIN is
 * set with the same forget-PIN token. Type 3: the mini-app search screen's results (target
 * GarsarexMiniAppSearchActivity), shown in its result list; a tapped hit opens its app.
 */
public final class HelpClickListener implements Observer<Object> {
    public final Object target;
    public final int type;

    public HelpClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        if (type == 1) {
            AnswerOtherQuestionActivity activity = (AnswerOtherQuestionActivity) target;
            Resource resource = (Resource) value;
            DialogHelper.updateActivityDialog(activity, resource);
            if (resource.isError()) {
                DialogHelper.showErrorToast(resource);
            } else if (resource.isSuccess()) {
                Intent intent = new Intent(activity, ResetPinCommitActivity.class);
                intent.putExtra("initiatorMsisdn", activity.initiatorMsisdn);
                intent.putExtra("fpToken", activity.forgetPinToken);
                // The new PIN's result goes to the screen that asked this one for it (the pathways).
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
                activity.finish();
            }
        } else if (type == 3) {
            GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
            // The adapter is built on the first results only, as the keyword history's is.
            if (activity.searchResultAdapter == null) {
                activity.searchResultAdapter = new SearchResultAdapter();
                // A hit opens its app as a row of the list does.
                activity.searchResultAdapter.setOnItemClickListener((adapter, view, position) ->
                        GarsarexMiniAppActivity.openMiniApp((GarsarexAppInfo) adapter.getItem(position)));
                ActivityGarsarexMiniAppSearchBinding binding = activity.binding;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.recyclerView.setAdapter(activity.searchResultAdapter);
            }
            activity.searchResultAdapter.setNewData((List) value);
            // The screen leaves its searching state for the results, or for the empty view.
            activity.viewModel.updateSearchState(
                    value == null || ((List) value).isEmpty() ? "SHOW_EMPTY" : "SHOW_MINI_APP_LIST");
        }
    }
}
