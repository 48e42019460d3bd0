package result;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.contact.OfficialAccountNameComparator;

import java.util.Collections;
import java.util.List;

import app.host.ActivityHolder;
import logging.Logger;

/**
 * IM result for a screen; kind picks the branch. Kind 1: the followed official accounts have
 * arrived. The screen's list is refilled in name order (letters first), the letter index is
 * rebuilt and the list redrawn.
 */
public final class ChatResultCallback implements CYCallback<List<CYOfficialAccountVo>> {
    public final Object target;
    public final int kind;

    public ChatResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFail(int code, String msg) {
        Logger.log();
    }

    @Override
    public void onSuccess(List<CYOfficialAccountVo> result) {
        OfficialAccountFollowedActivity activity = (OfficialAccountFollowedActivity) target;
        activity.accounts.clear();
        if (result != null) {
            activity.accounts.addAll(result);
        }
        Collections.sort(activity.accounts, new OfficialAccountNameComparator(new ActivityHolder(activity)));
        activity.indexAccountsByLetter(activity.accounts);
        activity.adapter.notifyDataSetChanged();
    }
}
