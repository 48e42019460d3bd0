/*
 * Checks the count text SmileAdapter shows for each reaction under a message, in its outgoing and
 * incoming layouts and display modes. It lays each adapter out in a real RecyclerView and reads
 * the rows that get bound.
 */
package chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.adapter.SmileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import smile.SmileItem;

@RunWith(RobolectricTestRunner.class)
public class SmileAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static SmileItem reaction(String emoji, int count) {
        SmileItem item = new SmileItem();
        item.emoji = emoji;
        item.count = count;
        return item;
    }

    /**
     * Measuring and laying out at an exact 720 by 1280 makes the LinearLayoutManager create and
     * bind the visible rows. Before that layout, findViewHolderForAdapterPosition returns null.
     */
    private String countShown(SmileAdapter adapter, int position) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tvNum)).getText().toString();
    }

    @Test
    public void reactionCountsUnderAMessageFollowTheBubblesDirectionAndASingleReactionShowsNoCount() {
        ArrayList<SmileItem> reactions = new ArrayList<>(Arrays.asList(reaction("\uD83D\uDC4D", 3), reaction("\u2764", 1)));
        // As the message bubble sets it up: outgoing (direction 0) and incoming (direction 1).
        SmileAdapter outgoing = new SmileAdapter(R.layout.smile_item_layout_rtl, reactions);
        outgoing.displayMode = 0;
        // Outgoing mode 0 puts the plus after the number, so a count of 3 shows as 3+, while the
        // reaction with a count of 1 shows empty text.
        assertEquals("3+", countShown(outgoing, 0));
        assertEquals("", countShown(outgoing, 1));

        SmileAdapter incoming = new SmileAdapter(R.layout.smile_item_layout, reactions);
        incoming.displayMode = 1;
        // Incoming mode 1 puts the plus before the number, so the same count of 3 reads +3.
        assertEquals("+3", countShown(incoming, 0));
    }
}
