package com.huawei.digitalpayment.paybill.activity;

import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchKeyWordAdapter;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;

import app.listener.left.RightClickListener;

/**
 * Item callback shared by screens; type picks the branch. Type 5: a tapped search-history keyword
 * (target GarsarexMiniAppSearchActivity) fills the search input and is searched again. Type 2: the
 * "save" button of the note editor's unsaved-changes dialog (target EditNoteNameActivity) saves
 * the note.
 */
public final class CallbackWrapper implements SearchKeyWordAdapter.OnItemClickListener, RightClickListener {
    public final Object target;
    public final int type;

    public CallbackWrapper(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onItemClick(SearchKeyWord keyWord) {
        if (type == 5) {
            GarsarexMiniAppSearchActivity activity = (GarsarexMiniAppSearchActivity) target;
            ActivityGarsarexMiniAppSearchBinding binding = activity.binding;
            binding.searchInput.setText(keyWord.getKeyWord());
            binding.searchInput.setSelection(keyWord.getKeyWord().length());
            activity.submitSearch();
        }
    }

    @Override
    public void onRightClick(String text) {
        if (type == 2) {
            ((EditNoteNameActivity) target).saveNoteName();
        }
    }
}
