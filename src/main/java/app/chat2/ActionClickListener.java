/*
 * Routes a view click to one of three actions picked by the kind code given at construction,
 * casting target and extra to the types that action needs. Kind 0 sends the group notice typed on
 * the edit screen to the chat client for the group id held in extra. Kind 1 forwards an item click
 * to a multi-provider adapter. Any other kind opens the image preview screen for an avatar string.
 * A kind paired with the wrong target or extra throws ClassCastException only when clicked.
 */
package app.chat2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.belrebex.chat.CYClient;

import app.ui.handlers.ResultCallback;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 edits the notice, 1 forwards to the adapter, anything else
     * opens the preview.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int i = EditGroupDesActivity.DEFAULT_VALUE;
                EditGroupDesActivity editGroupDesActivity = (EditGroupDesActivity) target;
                // extra must be a numeric group id string, or Long.parseLong throws
                // NumberFormatException before the request is sent; the callback gets the activity
                // and code 1.
                CYClient.getInstance().modifyGroupNotice(Long.parseLong((String) extra), editGroupDesActivity.binding.editText.getText().toString(), new ResultCallback(editGroupDesActivity, 1));
                return;
            case 1:
                // An item view's click goes to the adapter's item click listener with the item's
                // data position; a holder no longer bound is ignored.
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) extra;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.getOnItemClickListener() != null) {
                    // Subtracting the header count turns the adapter position into a data index;
                    // for example, position 3 with one header reaches the listener as 2.
                    adapter.getOnItemClickListener().onItemClick(adapter, view, position - adapter.getHeaderLayoutCount());
                }
                return;
            default:
                int chatDefault = ChatActivity.DEFAULT_VALUE;
                ChatActivity chatActivity = (ChatActivity) target;
                chatActivity.getClass();
                Intent intent = new Intent(chatActivity, ChatImagePreviewActivity.class);
                // The avatar string is passed under the key "avatar" for the preview screen to
                // read.
                intent.putExtra("avatar", (String) extra);
                chatActivity.startActivity(intent);
                return;
        }
    }
}
