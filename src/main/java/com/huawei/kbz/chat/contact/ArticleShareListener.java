/*
 * Handles a tap on a contact while sharing an official article. It reads the article fields from
 * the picker's launching intent and shows a centred confirmation popup titled with the article.
 * Once the user confirms, it builds an article share message and dispatches it to the single chat
 * with that contact, then shows a success toast and closes the picker.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;
import app.chat.popup.ContactCardPopup;
import app.cache.MessageViewModelRegistry;
import app.session3.ChatManager;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

public final class ArticleShareListener implements ContactAdapter.ContactClickListener {
    public final SelectContactActivity activity;

    public ArticleShareListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactFriendInfo friend) {
        // Extras are read on each tap, before the popup opens, and the send callback captures
        // them; a missing extra stays null and is set on the content as null.
        String title = activity.intent.getStringExtra("article_title");
        String icon = activity.intent.getStringExtra("article_img");
        String desc = activity.intent.getStringExtra("article_desc");
        String execute = activity.intent.getStringExtra("article_execute");
        String chatExecute = activity.intent.getStringExtra("article_chat_execute");
        new ContactCardPopup(
                activity, friend, new ContactCardPopup.OnSendListener() {
            @Override
            public void onSend() {
                OfficialArticleShareContent content = new OfficialArticleShareContent();
                content.setArticleTitle(title);
                content.setArticleDesc(desc);
                content.setArticleIcon(icon);
                content.setArticleExecute(execute);
                content.setArticle_chat_execute(chatExecute);
                // The contact's open id both looks up the conversation of type "Single" and is
                // passed as the message target.
                MessageViewModelRegistry.Holder.INSTANCE.dispatchMessage(content,
                        ChatManager.getInstance().getConversation(friend.getOpenId(), "Single"), friend.getOpenId());
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.share_success));
                activity.finish();
            }
        }, String.format(MyanmarStringResolver.getStringResource(R.string.article_card), title))
                .showAtLocation(activity.binding.anchorView, Gravity.CENTER, 0, 0);
    }
}
