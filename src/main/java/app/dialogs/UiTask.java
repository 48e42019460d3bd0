/*
 * Runnable that carries one UI action to be posted and run later. kind picks the action, and
 * target is cast to the type that action needs, so a mismatched pair throws ClassCastException
 * when run.
 */
package app.dialogs;

import androidx.activity.ComponentDialog;

import logging.Logger;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.search.SearchView;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.payment.dialog.AddNoteDialog;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.emoji_react.ReactEmotionLayout;
import com.huawei.kbz.chat.storage.ChatStorage;

/** Runs one of several posted UI actions on {@link #target}, chosen by {@link #kind}. */
public final class UiTask implements Runnable {

    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> KeyboardUtils.showSoftInput(((AddNoteDialog) target).binding.etNote);
            case 1 -> ((ComponentDialog) target).onBackPressed();
            case 2 -> ReactEmotionLayout.refreshLayout((ReactEmotionLayout) target);
            case 3 -> ((SearchView) target).requestFocusAndShowKeyboard();
            case 4 -> MaBaseActivity.showOpenView((MaBaseActivity) target);
            // Kind 5 inserts the chat entry through the ChatStorage held in Holder.INSTANCE. An
            // Exception from the insert is caught and logged, not rethrown.
            case 5 -> {
                var entry = (ChatInfo) target;
                ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
                try {
                    chatStorage.chatInfoDao.insertChat(entry);
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
            }
            // Every kind other than 0 to 5, including negative values, runs the album reload.
            default -> {
                ((AlbumActivity) target).reloadIfLongAway();
            }
        }
    }
}
