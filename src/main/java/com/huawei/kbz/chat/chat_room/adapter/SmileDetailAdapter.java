/*
 * Binds SmileItem entries for a detail list: EmojiLoader draws each emoji, and the count is shown
 * as plain digits, with no threshold or plus sign, unlike SmileAdapter.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import smile.SmileItem;

import emoji.EmojiLoader;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

public class SmileDetailAdapter extends BaseQuickAdapter {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        SmileItem smileItem = (SmileItem) item;
        if (smileItem != null) {
            EmojiLoader.bindEmoji(getContext(), (TextView) baseViewHolder.getView(R.id.tv_emoji), smileItem.emoji);
            // A count of 0 or 1 is still printed as its digits.
            baseViewHolder.setText(R.id.tvNum, String.valueOf(smileItem.count));
        }
    }

    /**
     * Protected, so only code in this package or a subclass can build it; the parent receives
     * layout id 0.
     */
    protected SmileDetailAdapter() {
        super(0);
    }
}
