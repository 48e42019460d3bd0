/*
 * Shows an admin popup for a tapped member row on the add-admin screen. The menu holds one entry,
 * labelled remove-admin when the member's type is 2 and add-admin otherwise. The entry is left out
 * when the member's uid equals the activity's createId, and then no popup appears. The chosen
 * member and the activity reach the popup wrapped in a PopupData.
 */
package app.chat2;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.pop.ChatAdminPopWindow;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;

public final class AdminMenuListener implements DataBindingAdapter.OnItemClickListener2 {
    public final AddAdminActivity activity;

    public AdminMenuListener(AddAdminActivity addAdminActivity) {
        this.activity = addAdminActivity;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        int aDefault = AddAdminActivity.REQUEST_CODE_ADD_ADMIN;
        AddAdminActivity addAdminActivity = this.activity;
        GroupUserInfo groupUserInfo = (GroupUserInfo) item;
        ArrayList items = new ArrayList();
        String title = addAdminActivity.getResources().getString(R.string.add_admin);
        if (groupUserInfo.getCyGroupMember().getType() == 2) {
            title = addAdminActivity.getResources().getString(R.string.remove_admin);
        }
        // The "admin" key identifies the entry whichever label is shown.
        ChatAdminPopWindow.PopItemBean popItemBean = new ChatAdminPopWindow.PopItemBean("admin", title);
        String id = addAdminActivity.createId;
        // No admin action is offered on one's own entry
        if (!TextUtils.equals(id, groupUserInfo.getCyGroupMember().getUid())) {
            items.add(popItemBean);
        }
        // The list is empty only for the member whose uid matches createId.
        if (items.size() == 0) {
            return;
        }
        ChatAdminPopWindow chatAdminPopWindow = new ChatAdminPopWindow(addAdminActivity, items, new PopupData(addAdminActivity, groupUserInfo));
        // Shifts the end-aligned dropdown 30dp left of the row view, converted to pixels for the
        // device density.
        int pixels = com.blankj.utilcode.util.SizeUtils.dp2px(30.0f);
        chatAdminPopWindow.showAsDropDown(view, -pixels, 0, GravityCompat.END);
    }
}
