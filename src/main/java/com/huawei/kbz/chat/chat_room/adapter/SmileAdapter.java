/*
 * Binds SmileItem entries into reaction chips: EmojiLoader draws the emoji into tv_emoji, and
 * tvNum shows the count in one of two formats chosen by displayMode.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import smile.SmileItem;

import emoji.EmojiLoader;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import java.util.List;

public class SmileAdapter extends BaseQuickAdapter {
    /**
     * A value of 0 puts the plus sign after the count; any other value puts it before.
     */
    public int displayMode;

    public SmileAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        SmileItem smileItem = (SmileItem) item;
        // A null item leaves the row as last bound.
        if (smileItem != null) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_emoji);
            EmojiLoader.bindEmoji(getContext(), textView, smileItem.emoji);
            // A count of 1 or less clears tvNum.
            if (smileItem.count > 1) {
                if (this.displayMode == 0) {
                    // Example: a count of 3 shows "3+" in mode 0 and "+3" in any other mode.
                    baseViewHolder.setText(R.id.tvNum, smileItem.count + "+");
                    return;
                }
                baseViewHolder.setText(R.id.tvNum, "+" + smileItem.count);
            } else {
                baseViewHolder.setText(R.id.tvNum, "");
            }
        }
    }

    // This constructor always fails
    public SmileAdapter() {
        super(0);
        throw null;
    }
}
