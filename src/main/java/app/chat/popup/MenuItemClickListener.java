/*
 * Handles taps on the add menu's items: the popup always closes first, then the tapped AddMenuBean
 * decides between calling the popup's listener and routing to its execute target.
 */
package app.chat.popup;

import android.text.TextUtils;
import android.view.View;

import logging.Logger;
import app.router.Router;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

/**
 * Click listener for menu items in the MenuPopup.
 */
public final class MenuItemClickListener implements OnItemClickListener {

    public final MenuPopup popup;
    public final List items;

    public MenuItemClickListener(MenuPopup popup, List items) {
        this.popup = popup;
        this.items = items;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuPopup menuPopup = popup;
        menuPopup.dismiss();

        List menuItems = items;
        // A null entry at the tapped position ends the handling after the popup is closed.
        if (menuItems.get(position) == null) {
            return;
        }

        // Items of type "7" are handed to the popup's listener with a null view and skip routing.
        if (TextUtils.equals(((AddMenuBean) menuItems.get(position)).getAddMenuType(), "7")) {
            menuPopup.listener.onClick(null);
            return;
        }

        // Positions 0 to 4 each log before routing; other positions route without logging.
        switch (position) {
            case 0:
                Logger.log();
                break;
            case 1:
                Logger.log();
                break;
            case 2:
                Logger.log();
                break;
            case 3:
                Logger.log();
                break;
            case 4:
                Logger.log();
                break;
            default:
                break;
        }

        Router.navigate(null, ((AddMenuBean) menuItems.get(position)).getAddMenuExecute(), null, null);
    }
}
