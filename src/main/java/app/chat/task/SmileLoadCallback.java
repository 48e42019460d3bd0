/*
 * Keeps a loaded map on the view model's smileMessages and saves it as JSON in the "smile_sp_name"
 * preference store; failures are only logged.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.belrebex.chat.CYCallback;

import logging.Logger;
import app.util3.PreferenceStore;

import java.util.LinkedHashMap;

public final class SmileLoadCallback implements CYCallback {
    public final /* synthetic */ BaseMessageViewModel viewModel;
    public final /* synthetic */ String keySuffix;

    public SmileLoadCallback(BaseMessageViewModel baseMessageViewModel, String keySuffix) {
        this.viewModel = baseMessageViewModel;
        this.keySuffix = keySuffix;
    }

    @Override
    public final void onSuccess(Object result) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) result;
        Logger.log();
        // The map is held in memory on the view model before it is persisted.
        this.viewModel.smileMessages = linkedHashMap;
        // The key is the store name plus keySuffix, so keySuffix "42" gives "smile_sp_name42".
        PreferenceStore.getInstance("smile_sp_name").putString("smile_sp_name" + this.keySuffix,
                com.blankj.utilcode.util.GsonUtils.toJson(linkedHashMap), false);
    }

    @Override
    public final void onFail(int code, String msg) {
        Logger.log();
    }
}
