/*
 * Renders a transaction notification card in the chat room for TransactionMessageContent messages.
 * onBind unwraps the content to its NotificationRecordBean and stops early when either is missing,
 * then fills the title, amount and time labels. It flattens a list of maps into
 * TransactionDetailBean rows and hands them to a fresh TransactionDetailAdapter on the nested
 * RecyclerView. Finally it routes the card's click to openTransactionDetail or openHistoryDetail,
 * or makes the card unclickable when neither branch applies.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import chat.annotation.ChatRoute;
import chat.annotation.MessageTypes;

import app.model.holder.NotificationRecordBean;
import app.router.Router;
import app.session3.ChatManager;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TransactionMessageContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@ChatRoute
@MessageTypes(value = {TransactionMessageContent.class})
public class TransactionInfoMessageContentViewHolder extends MessageContentViewHolder {

    // Taken from the fragment at construction and used only to build the nested list's layout
    // manager.
    private Context mContext;

    TextView tvAmount;

    TextView tvTitle;

    TextView tvTime;

    TextView tvInfoTitle;

    RecyclerView rvDetail;

    LinearLayout llTransactionItem;

    public TransactionInfoMessageContentViewHolder(@NonNull ChatFragment fragment, RecyclerView.Adapter adapter, @NonNull View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        tvAmount = itemView.findViewById(R.id.tv_amount);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvInfoTitle = itemView.findViewById(R.id.tv_info_title);
        rvDetail = itemView.findViewById(R.id.detail_info);
        llTransactionItem = itemView.findViewById(R.id.ll_transaction_card);
    }

    // Returns null for any tag. Together with contextMenuItemFilter and contextConfirmPrompt
    // below, this holder gives the same fixed answer whatever the tag.
    @Nullable
    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(@NonNull UiMessage uiMessage, @NonNull String tag) {
        return false;
    }

    @Nullable
    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        TransactionMessageContent transactionMessageContent;
        // Any other content type becomes null, so onBind returns and the card keeps whatever its
        // views held from the previous binding.
        if (message.getContent() instanceof TransactionMessageContent) {
            transactionMessageContent = (TransactionMessageContent) message.getContent();
        } else {
            transactionMessageContent = null;
        }
        if (transactionMessageContent == null) {
            return;
        }
        NotificationRecordBean notificationRecordBean = transactionMessageContent.getNotificationRecordBean();
        if (notificationRecordBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(null)) {
            tvInfoTitle.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvAmount.setText(Html.fromHtml(null));
        }
        tvTitle.setText(null);
        // An unparsable time leaves the label empty
        String time = "";
        try {
            time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date(Long.parseLong(null)));
        } catch (Exception e) {
        }
        tvTime.setText(time);
        List<Map<String, String>> mapList = new ArrayList<>();
        List<TransactionDetailBean> transactionDetailBeanList = new ArrayList<>();
        for (int i = 0; i < mapList.size(); i++) {
            Map<String, String> map = mapList.get(i);
            if (map == null) {
                continue;
            }
            // Each map may hold several pairs, and an entry with an empty key or value is dropped.
            // For example, a map {"Fee": "", "Ref": "A1"} yields one row, Ref -> A1.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    TransactionDetailBean detailBean = new TransactionDetailBean(entry.getKey(), entry.getValue());
                    transactionDetailBeanList.add(detailBean);
                }
            }
        }
        // A new adapter and layout manager are installed on every bind, so rows from an earlier
        // message do not stay on a recycled holder.
        TransactionDetailAdapter adapter = new TransactionDetailAdapter(R.layout.item_transaction_info_detail, transactionDetailBeanList);
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setAdapter(adapter);
        if (!TextUtils.isEmpty(null)) {
            llTransactionItem.setOnClickListener(v -> openTransactionDetail(notificationRecordBean, v));
        } else if (!TextUtils.isEmpty(null)) {
            llTransactionItem.setOnClickListener(v -> openHistoryDetail(notificationRecordBean, v));
        } else {
            llTransactionItem.setClickable(false);
        }
    }

    private static void openTransactionDetail(NotificationRecordBean notificationRecordBean, View view) {
        Router.navigate(null, null, null, null);
    }

    // Static, so it needs no holder instance. It puts a RecordID entry in a raw HashMap and passes
    // that map as the last argument when routing to /customer/history_detail.
    public static void openHistoryDetail(NotificationRecordBean notificationRecordBean, View view) {
        HashMap map = new HashMap<>();
        map.put("RecordID", null);
        ChatManager.getInstance();
        Router.navigate(null, "/customer/history_detail", null, map);
    }

    // Inner adapter for the detail rows. convert skips null items and writes each bean's key and
    // value into tv_detail_key and tv_detail_value of the item_transaction_info_detail layout.
    public class TransactionDetailAdapter extends BaseQuickAdapter<TransactionDetailBean, BaseViewHolder> {

        public TransactionDetailAdapter(@LayoutRes int layoutResId, @Nullable List<TransactionDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TransactionDetailBean item) {
            if (item == null) {
                return;
            }
            helper.setText(R.id.tv_detail_key, item.getDetailKey());
            helper.setText(R.id.tv_detail_value, item.getDetailValue());
        }
    }


    // Mutable key/value pair for one detail row, holding the strings as taken from a map entry.
    public static class TransactionDetailBean {
        private String detailKey;
        private String detailValue;

        public TransactionDetailBean(String detailKey, String detailValue) {
            this.detailKey = detailKey;
            this.detailValue = detailValue;
        }

        public String getDetailKey() {
            return detailKey;
        }

        public String getDetailValue() {
            return detailValue;
        }

        public void setDetailKey(String detailKey) {
            this.detailKey = detailKey;
        }

        public void setDetailValue(String detailValue) {
            this.detailValue = detailValue;
        }

    }

}
