/*
 * Checks that the conversation list adapter binds each ChatInfo into a row's name, last message
 * and unread badge, and passes a tapped row's position to its click listener. Rows come from a
 * real RecyclerView laid out at a fixed size, and the test changes the conversations, then lays
 * them out again to see the draft and the capped count.
 */
package chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.chat_list.adapter.ChatListAdapter;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only what the rows show: a one-to-one ("Single") conversation with its peer's name,
     * last message and unread count.
     */
    private static ChatInfo conversation(String id, String name, String last, int unread) {
        ChatInfo chatInfo = new ChatInfo(id);
        chatInfo.setChatSender(name);
        chatInfo.setSenderTag("Single");
        chatInfo.setLastMessageContent(last);
        chatInfo.setUnreadCount(unread);
        return chatInfo;
    }

    /** The list laid out as the conversation screen shows it, and the row at position. */
    private ChatListAdapter.ViewHolder row(ChatListAdapter adapter, int position) {
        // A new RecyclerView on each call binds the rows again from the adapter, so changes to the
        // ChatInfo objects show without notifying the adapter.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The measure and layout are what create and bind the view holders; without them the
        // lookup below finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return (ChatListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aConversationRowShowsItsPeerLastMessageAndUnreadCountAndATapOpensIt() {
        List<ChatInfo> chats = new ArrayList<>(Arrays.asList(
                conversation("u1", "Abebe", "See you at five", 3),
                conversation("u2", "Sara", "Thanks!", 0)));
        ChatListAdapter adapter = new ChatListAdapter(context, chats);
        // An array lets the lambda store the position; -1 means no tap reached the listener.
        int[] opened = {-1};
        adapter.onItemClickListener = position -> opened[0] = position;

        ChatListAdapter.ViewHolder first = row(adapter, 0);
        assertEquals("Abebe", first.binding.tvUserName.getText().toString());
        assertEquals("See you at five", first.binding.tvMessageContent.getText().toString());
        assertEquals(View.VISIBLE, first.binding.tvUserUnreadMessageCount.getVisibility());
        assertEquals("3", first.binding.tvUserUnreadMessageCount.getText().toString());
        // An unread count of zero hides the badge rather than showing "0".
        assertEquals(View.GONE, row(adapter, 1).binding.tvUserUnreadMessageCount.getVisibility());

        // The second row is bound again below: its draft replaces the last message and shows the
        // content-type label, and 150 unread shows as "99+".
        chats.get(1).setDraft("half a reply");
        chats.get(1).setUnreadCount(150);
        ChatListAdapter.ViewHolder second = row(adapter, 1);
        assertEquals("half a reply", second.binding.tvMessageContent.getText().toString());
        assertEquals(View.VISIBLE, second.binding.tvMessageContentType.getVisibility());
        assertEquals("99+", second.binding.tvUserUnreadMessageCount.getText().toString());

        second.itemView.performClick();
        assertEquals(1, opened[0]);
    }
}
