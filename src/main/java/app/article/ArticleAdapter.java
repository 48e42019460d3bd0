/*
 * Binds search results to list rows. The search screen fills items and keyword; getView then
 * inflates or reuses a row, fills it from the card's first article, and sets a click that routes
 * to that article's link. markKeyword builds the title text and colours the first case-insensitive
 * match of keyword.
 */
package app.article;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.router.Router;

import chat.essay.OfficialEssayItem;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.message.customize.CardMessageContent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The official account's articles found by the history search (SearchHistoryArticleActivity):
 * one row per CardMessageContent, its first article's title with the keyword marked, the
 * publishing date and the cover. A tap opens the article's link.
 */
public final class ArticleAdapter extends BaseAdapter {
    /**
     * Empty means no highlight. markKeyword reads it on each bind, so a change shows on the next
     * getView.
     */
    public String keyword = "";
    public Context context;
    /**
     * Untyped list: getView casts each entry to CardMessageContent, so any other entry throws when
     * bound.
     */
    public ArrayList items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in full, with a fresh click listener, so nothing from its old
        // position stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_article, parent, false);
        CardMessageContent card = (CardMessageContent) items.get(position);
        // Each card needs at least one article; an empty content list makes get(0) throw.
        OfficialEssayItem essay = card.getContentList().get(0);
        ((TextView) view.findViewById(R.id.article_title)).setText(markKeyword(essay.title));
        ((TextView) view.findViewById(R.id.article_time)).setText(DateFormat.format("yyyy-MM-dd", card.getPubTime()));
        ImageView cover = view.findViewById(R.id.article_cover);
        // Setting the default image here also replaces a cover left on a reused row.
        if (TextUtils.isEmpty(essay.source)) {
            cover.setImageResource(R.mipmap.official_account_default_img);
        } else {
            Glide.with(cover).load(essay.source).into(cover);
        }
        view.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(essay.openUrl)) {
                Router.navigate(null, essay.openUrl, null, null);
            }
        });
        return view;
    }

    private CharSequence markKeyword(String title) {
        if (title == null) {
            return "";
        }
        SpannableString text = new SpannableString(title);
        if (!TextUtils.isEmpty(keyword)) {
            // Both sides are lowercased with a fixed locale. For example, keyword "bill" in "Pay
            // Bills Today" is found at 4, and the span covers 4 to 8; later matches stay
            // uncoloured.
            int start = title.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
            if (start >= 0) {
                text.setSpan(new ForegroundColorSpan(0xFF1E88E5), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
