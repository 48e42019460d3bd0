/*
 * Runs one of several unrelated actions on the object it carries, chosen by the kind number given
 * at construction; obj must have the type that kind casts to, or run throws ClassCastException.
 * Kind 0 asks an engine start task's mini-app engine to check for an update, 1 wires a
 * NetworkBoundResource's database source into its result, 3 stores or updates a chat record, 4
 * hides an input layout's current input, and any value other than 0 to 4 reports a location
 * timeout.
 */
package app.devtools.session;

import androidx.camera.video.internal.encoder.EncoderImpl;

import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.InputAwareLayout;

import app.dialogs.UiTask;
import location.LocationUtils;
import logging.Logger;
import app.resource2.NetworkBoundResource;
import app.resource2.PostValueObserver;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object obj;

    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((EngineStartTask) obj).miniAppEngine.checkForUpdate();
                break;
            case 1:
                ((NetworkBoundResource) obj).result.addSource(
                        ((NetworkBoundResource) obj).loadFromDb(), new PostValueObserver((NetworkBoundResource) obj));
                break;
            case 2:
                // EncoderImpl.p's own internal code, merged here; nothing in the app builds this kind
                break;
            case 3:
                final ChatInfo chatInfoSearch = (ChatInfo) obj;
                try {
                    // The lookup by chat id runs on the current thread, while the insert, or the
                    // UiTask of kind 5 for an existing chat, is queued on ChatDatabaseManager's
                    // executor; any exception thrown in this block is caught and logged.
                    ChatInfo entity = ChatStorage.Holder.INSTANCE.chatInfoDao.findChatById(chatInfoSearch.getChatInfoId());
                    if (entity == null) {
                        ChatDatabaseManager.executor.execute(
                                () -> ChatStorage.Holder.INSTANCE.chatInfoDao.insertChat(chatInfoSearch));
                    } else {
                        ChatDatabaseManager.executor.execute(new UiTask(chatInfoSearch, 5));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Logger.logError();
                }
                break;
            case 4:
                ((InputAwareLayout) obj).hideCurrentInput(true);
                break;
            default:
                ((LocationUtils) obj).notifyError(3, com.blankj.utilcode.util.StringUtils.getString(R.string.location_time_out));
                break;
        }
    }
}
