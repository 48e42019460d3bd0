package com.huawei.kbz.chat.contact;

import android.view.View;

import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.belrebex.chat.CYClient;
import app.callbacks2.GarsarexAppInfoCallback;
import app.callbacks2.SearchCallback;
import ui.textwatch.TextWatcherAdapter;

public final class ChatHistorySearchTextWatcher extends TextWatcherAdapter {
    public final ChatHistorySearchActivity activity;

    public ChatHistorySearchTextWatcher(ChatHistorySearchActivity chatHistorySearchActivity) {
        super(0);
        this.activity = chatHistorySearchActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ChatHistorySearchActivity activity = this.activity;
        // Clearing the query hides the clear button and the empty view. It also
        // restores the full results list, but only once the adapter exists.
        if (charSequence.length() == 0) {
            activity.binding.ivSearchDelete.setVisibility(View.GONE);
            activity.binding.noresultconstraint.setVisibility(View.GONE);
            if (activity.adapter != null) {
                activity.adapter.setList(activity.results);
                return;
            }
            return;
        }
        // The query is read again from searchEdit, and a search is sent for
        // every non-empty change.
        activity.binding.ivSearchDelete.setVisibility(View.VISIBLE);
        String query = activity.binding.edittext.getText().toString();
        // Group chats and single chats use separate search calls, both keyed by openId.
        if (activity.isGroup) {
            ChatHistorySearchViewModel viewModel = activity.viewModel;
            String openId = activity.openId;
            viewModel.getClass();
            CYClient.getInstance().searchGroupMessage(openId, query, new GarsarexAppInfoCallback(viewModel));
            return;
        }
        ChatHistorySearchViewModel viewModel2 = activity.viewModel;
        String openId = activity.openId;
        viewModel2.getClass();
        CYClient.getInstance().searchSingleMessage(openId, query, new SearchCallback(viewModel2, 0));
    }
}
