/*
 * Handles a tap on an entry of an official account's bottom menu. It records the account name and
 * id in a bundle, then branches on the tapped entry's menu type. Type 0 with sub menus swaps the
 * dialog's list to a sub menu adapter wired to SubMenuItemClickListener and
 * SubMenuBackClickListener. Type 1 sends a button click to CYClient, and type 3 routes to the
 * entry's execute string. Entries without sub menus also close the bottom dialog first.
 */
package chatpanel;

import app.router.Router;
import app.session3.ChatManager;
import app.util3.ZipCallback;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;


import officialaccount.OfficialAccountInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.adapter.BottomSubMenuAdapter;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.belrebex.chat.CYClient;

import java.util.List;

/**
 * The type Official account menu click listener.
 */
public final class OfficialAccountMenuClickListener implements OnItemClickListener {
    /**
     * The panel owns the menu list, the dialog and the views this listener switches between
     * top-level and sub menu mode.
     */
    private final ConversationInputPanel inputPanel;
    private final long officialAccountId;

    public OfficialAccountMenuClickListener(ConversationInputPanel inputPanel, long id) {
        this.inputPanel = inputPanel;
        this.officialAccountId = id;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatStorage storage = ChatStorage.Holder.INSTANCE;
        OfficialAccountInfo account = storage.getOfficialAccount(officialAccountId);
        // Parameters describing the clicked official account
        BaseBundle bundle = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("official account name", ""));
        if (account != null) {
            bundle.putString("official account name", account.name);
        }
        bundle.putString("official account id", String.valueOf(officialAccountId));
        List<BottomMenuBean> menus = inputPanel.bottomMenuBeans;
        // List.get throws for a position outside the list, and a null entry skips all handling.
        if (menus != null && menus.get(position) != null) {
            List<BottomMenuBean.SubMenu> subMenus = inputPanel.bottomMenuBeans.get(position).getSubMenus();
            // subMenus is used without a null check, so each entry must supply a list. An empty
            // list means the tap is final, and the dialog closes before the type is handled.
            if (subMenus.size() <= 0) {
                Dialog dialog = inputPanel.bottomDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            int menuType = inputPanel.bottomMenuBeans.get(position).getMenuType();
            // Type 0 with an empty sub menu list matches no branch, so such a tap only closes the
            // dialog.
            if (menuType == 0 && subMenus.size() > 0) {
                // Switch the menu dialog to the sub menu list
                BaseQuickAdapter<BottomMenuBean.SubMenu, BaseViewHolder> subMenuAdapter =
                        new BottomSubMenuAdapter(R.layout.bottom_menu_item, subMenus);
                inputPanel.menuTitle.setVisibility(View.GONE);
                inputPanel.subMenuTitle.setVisibility(View.VISIBLE);
                inputPanel.subMenuTitle.setText(inputPanel.bottomMenuBeans.get(position).getMenuTitle());
                inputPanel.subMenuBackArrow.setVisibility(View.VISIBLE);
                // Clicking the title bar returns to the top-level list through
                // SubMenuBackClickListener.
                inputPanel.view.findViewById(R.id.title_bar)
                        .setOnClickListener(new SubMenuBackClickListener(inputPanel));
                // Taps in the sub list are resolved against this same subMenus list, by position.
                subMenuAdapter.setOnItemClickListener(new SubMenuItemClickListener(inputPanel, subMenus));
                inputPanel.subMenuRecyclerView.setAdapter(subMenuAdapter);
                // The dialog is shown again with the sub menu list in place.
                inputPanel.bottomDialog.show();
            } else if (menuType == 1) {
                ChatManager.getInstance();
                int menuId = inputPanel.bottomMenuBeans.get(position).getMenuId();
                // A top-level entry has no sub menu id, so -1 fills that argument, and the reply
                // goes to the shared ZipCallback.
                CYClient.getInstance().clickOfficialButton(officialAccountId, menuId, -1, ZipCallback.INSTANCE);
            } else if (menuType == 2) {
                ChatManager.getInstance();
                inputPanel.bottomMenuBeans.get(position).getExecute();
            } else if (menuType == 3) {
                ChatManager.getInstance();
                String execute = inputPanel.bottomMenuBeans.get(position).getExecute();
                // Type 3 treats the entry's execute string as a route for Router.navigate, with no
                // other arguments.
                Router.navigate(null, execute, null, null);
            }
        }
        storage.getOfficialAccount(officialAccountId);
    }
}
