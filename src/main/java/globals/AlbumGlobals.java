package globals;

import android.widget.Toast;

import app.chat2.GroupMembersCallback;

import com.huawei.album.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;

import common.AppContext;

import gallery.media.MediaItem;

import session.AlbumSession;

import java.util.ArrayList;

/**
 * What the album screen shares with its opener while it is open: the session, the chat screen the
 * picked media go to, and the selection (the handler of selectionCallback, a list of MediaItem in
 * the order they were picked). AlbumActivity clears all three when it is destroyed.
 */
public final class AlbumGlobals {
    public static AlbumSession session;
    public static ChatFragment fragmentHolder;
    public static GroupMembersCallback selectionCallback;

    private AlbumGlobals() {
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<MediaItem> selectedItems() {
        return (ArrayList<MediaItem>) selectionCallback.getHandler();
    }

    /**
     * Picks the item, or unpicks it when it is picked already. Returns false, with a toast, when
     * the selection is full.
     */
    public static boolean isSelectable(MediaItem item) {
        ArrayList<MediaItem> selected = selectedItems();
        if (selected.remove(item)) {
            return true;
        }
        if (selected.size() >= session.maxSelect) {
            Toast.makeText(AppContext.context, AppContext.context.getString(R.string.album_selected_over_limit, session.maxSelect), Toast.LENGTH_SHORT).show();
            return false;
        }
        selected.add(item);
        return true;
    }

    /** "Done", or "Done(2/9)" while items are picked. */
    public static String getDoneText() {
        String done = AppContext.context.getString(R.string.album_done);
        int count = selectedItems().size();
        return count == 0 ? done : done + "(" + count + "/" + session.maxSelect + ")";
    }
}
