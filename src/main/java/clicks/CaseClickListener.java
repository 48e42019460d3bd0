package clicks;

import android.os.Bundle;
import android.view.View;

import com.huawei.kbz.chat.contact.UserInfoActivity;

import app.router.Router;

/**
 * Click listener shared by screens; the case picks the branch. Case 5: a friend's profile card
 * opens the note-name editor for that user (the editor loads the rest from the openId).
 */
public final class CaseClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public CaseClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 5) {
            UserInfoActivity activity = (UserInfoActivity) target;
            Bundle bundle = new Bundle();
            bundle.putString("openId", activity.openId);
            Router.navigate(activity, "/chat/edit_note_name", bundle, null);
        }
    }
}
