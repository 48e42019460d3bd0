/*
 * Runs one deferred action on data, picked by type 0 to 3, with a default for all other values.
 * The actions are a mini app update check followed by a framework update, exiting a mini app
 * activity, saving a smile message into its stored chat message, and failing a CYCallback with
 * code -1. Data must have the type its branch casts to.
 */
package app.devtools.session;

import androidx.camera.video.internal.audio.BufferedAudioStream;

import app.disk.AppDiskStore;
import logging.Logger;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.chat.CYCallback;

public final class MultiActionTask implements Runnable {
    public final int type;
    public final Object data;

    public MultiActionTask(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                LogicLayerBridge bridge = (LogicLayerBridge) this.data;
                // The update check runs before the framework at the bridge's rootPath is updated.
                bridge.miniAppEngine.checkForUpdate();
                AppDiskStore.INSTANCE.updateFramework(bridge.rootPath);
                return;
            case 1:
                // BufferedAudioStream.c's own internal code, merged here; nothing in the app builds this kind
                return;
            case 2:
                MaBaseActivity.exitMiniAppOnUi((MaBaseActivity) this.data);
                return;
            case 3:
                CYSmileMessage info = (CYSmileMessage) this.data;
                // Looks up the stored message by the smile message's master id; when nothing
                // matches, nothing is written.
                ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
                try {
                    MessageInfo messageInfo = chatStorage.messageDao.getMessageByClientId(info.getMasterId());
                    if (messageInfo != null) {
                        // The whole smile message is saved as JSON in the MessageInfo, then
                        // written back through updateMessage.
                        messageInfo.setSmileMessage(GsonUtils.toJson(info));
                        chatStorage.messageDao.updateMessage(messageInfo);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    Logger.error();
                }
                return;
            default:
                ((CYCallback) this.data).onFail(-1, "official conversation cid is not start with sn or length == 2");
        }
    }
}
