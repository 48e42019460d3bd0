/*
 * Shows which members have and have not read one message, using two RecyclerViews that each get a
 * vertical list layout and their own MessageReadAdapter. The message id, chat type and chat id
 * come from the launching intent. The conversation is looked up through ChatManager, and its
 * unread members are requested with a ResultCallback bound to this activity. If no conversation is
 * found, the activity finishes right away.
 */
package com.huawei.kbz.chat.chat_room;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityMessageDetailBinding;
import com.huawei.kbz.chat.groupChat.adapter.MessageReadAdapter;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYConversation;
import app.mapper.ToolbarHelper;
import app.session3.ChatManager;

/**
 * Reachable by the router path below; the screen reads the messageId, mChatType and mChatId extras
 * from its intent.
 */
@Route(path = "/chat/message_detail")
public class MessageDetailActivity extends DataBindingActivity<ActivityMessageDetailBinding, ViewModel> {
    /**
     * readAdapter backs readRecyclerView and unreadAdapter backs unreadRecyclerView; both are
     * created fresh in each onCreate.
     */
    public MessageReadAdapter readAdapter;
    public MessageReadAdapter unreadAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setupToolbar(this, getString(R.string.message_detail), com.huawei.payment.mvvm.R.layout.common_toolbar);
        this.binding.readRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MessageReadAdapter messageReadAdapter = new MessageReadAdapter();
        this.readAdapter = messageReadAdapter;
        this.binding.readRecyclerView.setAdapter(messageReadAdapter);
        this.binding.unreadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MessageReadAdapter messageReadAdapter2 = new MessageReadAdapter();
        this.unreadAdapter = messageReadAdapter2;
        this.binding.unreadRecyclerView.setAdapter(messageReadAdapter2);
        // A missing messageId extra defaults to 0, and missing chat type or id extras are passed
        // as null to the conversation lookup.
        long longExtra = getIntent().getLongExtra("messageId", 0L);
        String stringExtra = getIntent().getStringExtra("mChatType");
        String stringExtra2 = getIntent().getStringExtra("mChatId");
        ChatManager.getInstance().getClass();
        CYConversation conversation = ChatManager.getConversation(stringExtra2, stringExtra);
        if (conversation == null) {
            finish();
        } else {
            conversation.getUnreadMembers(longExtra, new ResultCallback(this, 0));
        }
    }
}
