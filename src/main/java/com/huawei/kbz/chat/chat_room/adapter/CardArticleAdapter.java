/*
 * Renders OfficialEssayItem entries as card rows: the title as text, an image loaded from the
 * item's source, and a divider under every row except the last.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import chat.essay.OfficialEssayItem;

import app.report.ImageUtils;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import java.util.List;

public class CardArticleAdapter extends BaseQuickAdapter {
    /**
     * Must be set before rows bind, because ImageUtils.loadImage receives it and the constructor
     * does not set it.
     */
    public Context context;

    public CardArticleAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        OfficialEssayItem officialEssayItem = (OfficialEssayItem) item;
        baseViewHolder.setText(R.id.tv_content, officialEssayItem.title);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_content);
        ImageUtils.loadImage(this.context, imageView, officialEssayItem.source);
        // With 3 items, positions 0 and 1 show split_line and position 2 hides it, so the last
        // card has no divider.
        baseViewHolder.setVisible(R.id.split_line, baseViewHolder.getLayoutPosition() != getData().size() + (-1));
    }
}
