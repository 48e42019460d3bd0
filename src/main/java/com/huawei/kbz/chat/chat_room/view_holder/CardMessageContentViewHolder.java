/*
 * Renders a card message built from a list of essay items, where the first item supplies the
 * header image and its click link. With exactly one item, that item's title and introduction fill
 * a single-article block; with more, its title becomes a header above a nested list of the
 * remaining items. onBind picks how to load the image from the first item's source: default mipmap
 * when empty, GlideApp with a WebP transformation, Glide into an ImageSizeTarget for http links,
 * or a local resource name. Clicks on the image, the single-article block or any list row go
 * through handleExecute.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.glide.WebpTransformation;

import app.report.ImageSizeTarget;

import app.router.Router;

import app.session3.ChatManager;

import logging.Logger;

import chat.essay.OfficialEssayItem;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.CardArticleAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.CardMessageContent;

import java.util.List;
import java.util.Locale;

@ChatRoute
@MessageTypes(CardMessageContent.class)
public class CardMessageContentViewHolder extends MessageContentViewHolder {
    private Context mContext;
    ImageView ivBackground;
    TextView tvTitleTop;
    TextView tvTitle;
    TextView tvContent;
    RecyclerView rvArticle;
    LinearLayout llSingleArticle;

    public CardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        ivBackground = itemView.findViewById(R.id.img_notify);
        tvTitleTop = itemView.findViewById(R.id.tv_title_top);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        rvArticle = itemView.findViewById(R.id.rv_article);
        llSingleArticle = itemView.findViewById(R.id.ll_single_article);
    }

    /**
     * Null or empty links do nothing; links starting with "http" in any case return after only
     * fetching the ChatManager instance; any other link is passed to Router.navigate with null
     * extras.
     */
    public void handleExecute(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            ChatManager.getInstance();
            return;
        }
        Router.navigate(null, url, null, null);
    }

    /**
     * These three context-menu hooks return null or false for every input.
     */
    @Override
    public String contextMenuTitle(Context context, String eventName) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    @Override
    public String contextConfirmPrompt(Context context, String eventName) {
        return null;
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        // An empty list returns before any view is touched, so a recycled holder keeps whatever
        // the previous bind showed.
        List<OfficialEssayItem> essayList = ((CardMessageContent) message.getContent()).getContentList();
        if (essayList.size() <= 0) {
            return;
        }
        // Copied to a local so the image and single-article click lambdas capture the first item's
        // link.
        String openUrl0 = essayList.get(0).openUrl;
        ivBackground.setOnClickListener(v -> handleExecute(openUrl0));
        // With no source, any pending Glide request is cleared so a late load cannot replace the
        // default image, and the view is tagged with this position.
        if (TextUtils.isEmpty(essayList.get(0).source)) {
            Glide.with(mContext).clear(ivBackground);
            ivBackground.setImageResource(R.mipmap.official_account_default_img);
            ivBackground.setTag("RECYCLE_VIEW_TAG" + position);
        } else {
            String tag = (String) ivBackground.getTag();
            // The tag records the position this view was last bound to. For example, a holder
            // bound at 3 and rebound at 7 sees "RECYCLE_VIEW_TAG3" against "RECYCLE_VIEW_TAG7", so
            // the old request is cleared and the default image is shown while the new one loads. A
            // null tag, as on a fresh holder, skips this reset.
            if (tag != null && !TextUtils.equals(tag, "RECYCLE_VIEW_TAG" + position)) {
                Glide.with(mContext).clear(ivBackground);
                ivBackground.setImageResource(R.mipmap.official_account_default_img);
            }
            ivBackground.setTag("RECYCLE_VIEW_TAG" + position);
            String source = essayList.get(0).source;
            String recycleTag = "RECYCLE_VIEW_TAG" + position;
            int defaultImage = R.mipmap.official_account_default_img;
            if (!TextUtils.isEmpty(source)) {
                // This case-sensitive suffix test runs before the http test, so a remote ".webp"
                // link goes through GlideApp with WebpTransformation rather than into
                // ImageSizeTarget.
                if (source.endsWith(".webp")) {
                    WebpTransformation transformation = new WebpTransformation();
                    GlideApp.with(mContext).load(source).optionalTransform(transformation).into(ivBackground);
                } else if (source.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                    // AT_LEAST decodes no smaller than the target size, and the position tag and
                    // default image go to ImageSizeTarget with the view.
                    Glide.with(mContext).load(source).downsample(DownsampleStrategy.AT_LEAST)
                            .into(new ImageSizeTarget(recycleTag, ivBackground, mContext, source, defaultImage));
                } else {
                    // local image given by resource name
                    Resources resources = mContext.getResources();
                    // getIdentifier returns 0 when no resource has that name, so a name such as
                    // "banner" is tried as a mipmap first, then as a drawable.
                    int identifier = resources.getIdentifier(source, "mipmap", mContext.getPackageName());
                    if (identifier <= 0) {
                        identifier = resources.getIdentifier(source, "drawable", mContext.getPackageName());
                    }
                    if (identifier != -1) {
                        try {
                            // Any exception from loading the drawable is caught, so binding
                            // continues with the image that is already set.
                            ivBackground.setImageDrawable(resources.getDrawable(identifier));
                        } catch (Exception e) {
                            e.toString();
                            Logger.error();
                        }
                    }
                }
            }
        }
        // Exactly one item uses the single-article layout, and the header title and nested list
        // are hidden.
        if (essayList.size() == 1) {
            tvTitleTop.setVisibility(View.GONE);
            rvArticle.setVisibility(View.GONE);
            llSingleArticle.setVisibility(View.VISIBLE);
            llSingleArticle.setOnClickListener(v -> handleExecute(openUrl0));
            // Html.fromHtml renders any markup in the title, and a null or empty title becomes
            // empty text.
            tvTitle.setText(Html.fromHtml(TextUtils.isEmpty(essayList.get(0).title) ? "" : essayList.get(0).title));
            if (TextUtils.isEmpty(essayList.get(0).introduction)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(essayList.get(0).introduction));
            }
        } else {
            rvArticle.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner list moves with the outer chat list
            // instead of scrolling on its own.
            rvArticle.setNestedScrollingEnabled(false);
            llSingleArticle.setVisibility(View.GONE);
            tvTitleTop.setVisibility(View.VISIBLE);
            tvTitleTop.setText(Html.fromHtml(TextUtils.isEmpty(essayList.get(0).title) ? "" : essayList.get(0).title));
            // A view over items 1 to the end; with 4 items the list shows 3 rows, while item 0
            // supplies only the header title and image.
            List<OfficialEssayItem> subEssayList = essayList.subList(1, essayList.size());
            // A new adapter and layout manager are created on every bind, each holding this
            // message's sublist.
            CardArticleAdapter adapter = new CardArticleAdapter(R.layout.item_card_content, subEssayList);
            adapter.context = mContext;
            // pos indexes the sublist, so row 0 opens the link of list item 1.
            adapter.setOnItemClickListener((adapter1, view, pos) -> handleExecute(subEssayList.get(pos).openUrl));
            rvArticle.setLayoutManager(new LinearLayoutManager(mContext));
            rvArticle.setAdapter(adapter);
        }
    }

}
