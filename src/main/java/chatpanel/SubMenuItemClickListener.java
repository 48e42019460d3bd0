/*
 * Handles a tap on a sub menu entry. Type 1 sends the click with the account, menu and sub menu
 * ids to CYClient, and type 3 routes to the entry's execute string. Each tap on a non-null entry
 * then closes the bottom dialog.
 */
package chatpanel;

import app.router.Router;
import app.session3.ChatManager;
import app.util3.ZipCallback;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.belrebex.chat.CYClient;

import java.util.List;

public final class SubMenuItemClickListener implements OnItemClickListener {
    private final ConversationInputPanel inputPanel;
    /**
     * Raw list holding the BottomMenuBean.SubMenu items given to the adapter; entries are cast
     * when clicked.
     */
    private final List subMenus;

    public SubMenuItemClickListener(ConversationInputPanel inputPanel, List subMenus) {
        this.inputPanel = inputPanel;
        this.subMenus = subMenus;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null entry is skipped entirely, which leaves the dialog open.
        if (subMenus.get(position) != null) {
            BottomMenuBean.SubMenu subMenu = (BottomMenuBean.SubMenu) subMenus.get(position);
            if (subMenu != null) {
                int menuType = subMenu.menuType;
                if (menuType == 1) {
                    ChatManager.getInstance();
                    CYClient.getInstance().clickOfficialButton(subMenu.officialAccountId, subMenu.menuId,
                            subMenu.subMenuId, ZipCallback.INSTANCE);
                } else if (menuType == 2) {
                    ChatManager.getInstance();
                } else if (menuType == 3) {
                    ChatManager.getInstance();
                    Router.navigate(null, subMenu.execute, null, null);
                }
                // The dialog closes for any non-null entry, including types other than 1, 2 and 3.
                Dialog dialog = inputPanel.bottomDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
