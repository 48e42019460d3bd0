/*
 * Adapter for the emoji row: each integer item is passed to the emoji catalog, and the drawable it
 * returns fills the cell's single image view.
 */
package com.huawei.kbz.chat.pop;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import emoji.EmojiCatalog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

public class PopEmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PopEmojiAdapter() {
        super(R.layout.emoji_image_view_layout);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Integer item) {
        BitmapDrawable drawable = EmojiCatalog.getDrawable(getContext(), item);
        // With no drawable, the cell keeps whatever image it already had.
        if (drawable != null) {
            helper.setImageDrawable(R.id.iv_emoji_view, drawable);
        }
    }
}
