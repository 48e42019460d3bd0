/*
 * Handles a tap on a piece of text in one of two ways, chosen by mode. Mode 0 runs the card
 * message holder's execute action with the text. Any other mode copies the trimmed text into the
 * search box of the official account search screen.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.view.View;

import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.official_account_search.OfficialAccountsListFragment;

public final class SearchTextClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final String text;

    public SearchTextClickListener(Object target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((CardMessageContentViewHolder) this.target).handleExecute(this.text);
                return;
            default:
                OfficialAccountsListFragment.RecommendObserver observer = (OfficialAccountsListFragment.RecommendObserver) this.target;
                String text = this.text;
                // The observer's fragment must be attached to an AccountSearchActivity, or this
                // cast fails.
                AccountSearchActivity accountSearchActivity = (AccountSearchActivity) observer.fragment.getActivity();
                String keyword = text.trim();
                accountSearchActivity.binding.etSearchContent.setText(keyword);
                // The selection is set to the trimmed length so the cursor lands after the last
                // character; for example, "  pay " becomes "pay" with the cursor at 3.
                accountSearchActivity.binding.etSearchContent.setSelection(keyword.length());
                return;
        }
    }
}
