/*
 * Handles a tap on a contact while sharing a shop product. It reads the product image, profile,
 * amount and customer action from the picker's intent and shows a centred popup titled with the
 * product profile. On confirm it sends a shop mall message to the single chat with that contact,
 * shows a success toast and closes the picker.
 */
package com.huawei.kbz.chat.contact;

import android.view.Gravity;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;
import app.chat.popup.ContactCardPopup;
import app.cache.MessageViewModelRegistry;
import app.session3.ChatManager;
import app.report.MyanmarStringResolver;
import toast.ToastUtils2;

public final class ProductShareListener implements ContactAdapter.ContactClickListener {
    public final SelectContactActivity activity;

    public ProductShareListener(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ContactFriendInfo friend) {
        // Extras are read on each tap and captured by the send callback; a missing extra is set on
        // the content as null.
        String imgUrl = activity.intent.getStringExtra("imgUrl");
        String productProfile = activity.intent.getStringExtra("productProfile");
        String amount = activity.intent.getStringExtra("amount");
        String executeCustomer = activity.intent.getStringExtra("executeCustomer");
        new ContactCardPopup(
                activity, friend, new ContactCardPopup.OnSendListener() {
            @Override
            public void onSend() {
                ShopMallMessageContent content = new ShopMallMessageContent();
                content.setImgUrl(imgUrl);
                content.setProductProfile(productProfile);
                content.setAmount(amount);
                content.setExecuteCustomer(executeCustomer);
                // The contact's open id both selects the "Single" conversation and is passed as
                // the recipient.
                MessageViewModelRegistry.Holder.INSTANCE.dispatchMessage(content,
                        ChatManager.getInstance().getConversation(friend.getOpenId(), "Single"), friend.getOpenId());
                ToastUtils2.show(1, MyanmarStringResolver.getStringResource(R.string.share_success));
                activity.finish();
            }
        }, String.format(MyanmarStringResolver.getStringResource(R.string.product_card), productProfile))
                .showAtLocation(activity.binding.anchorView, Gravity.CENTER, 0, 0);
    }
}
