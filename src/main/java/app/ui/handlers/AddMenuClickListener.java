/*
 * Builds and shows the chat list's add menu as a drop-down popup under the title bar's menu icon.
 * On each click it resolves localized titles and concatenates a JSON array of eight menu entries.
 * It parses that array with Gson through AddMenuTypeToken, copies the fragment's badge text onto
 * the friend-request entry and marks the final entry as last. The list is then bound to a
 * RecyclerView inside a MenuPopup. Item taps go to MenuItemClickListener, and the popup's own
 * listener is a SheetActionClickListener of type 0 on the same fragment.
 */
package app.ui.handlers;

import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.chat.popup.MenuPopup;
import app.chat.popup.MenuItemClickListener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.contact.adapter.AddMenuAdapter;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

public final class AddMenuClickListener implements View.OnClickListener {

    /**
     * Supplies the context, the badge text in title and the anchor view, so it must be attached,
     * with its binding set, when a click arrives.
     */
    public final ChatListFragment chatListFragment;

    public AddMenuClickListener(ChatListFragment chatListFragment) {
        this.chatListFragment = chatListFragment;
    }

    @Override
    public final void onClick(View v) {
        int myProfile = R.string.chat_profile_my_profile;

        String addMenuTitle = MyanmarStringResolver.getStringResource(myProfile);
        // The stored avatar is spliced after a "BASE64@" prefix into the first entry's icon field.
        String chatAvatar = (String) SharedPrefs.getPreference("", "CHAT_AVATAR");
        String addMenuTitle2 = MyanmarStringResolver.getStringResource(R.string.add_friend_menu);
        String addMenuTitle3 = MyanmarStringResolver.getStringResource(R.string.friends);
        String addMenuTitle4 = MyanmarStringResolver.getStringResource(R.string.friend_requests);
        String addMenuTitle5 = MyanmarStringResolver.getStringResource(R.string.create_group_chat_menu);
        String addMenuTitle6 = MyanmarStringResolver.getStringResource(R.string.scan_add_friend);
        String addMenuTitle7 = MyanmarStringResolver.getStringResource(R.string.my_qr_code);
        String addMenuTitle8 = MyanmarStringResolver.getStringResource(R.string.chat_setting);

        // Each entry has a title, an icon name, an execute URI and a type code. The array order is
        // the display order, starting with the profile entry of type 6 and ending with the
        // privacy-setting entry of type 8.
        String json = "[{\"addMenuTitle\": \"" + addMenuTitle + "\",\"addMenuIcon\": \"BASE64@" + chatAvatar +
                "\",\"addMenuExecute\": \"native://kbz/chat/chat_setting\", \"addMenuType\":\"6\"}," +
                "{\"addMenuTitle\": \"" + addMenuTitle2 + "\",\"addMenuIcon\": \"icon_add_contacts\","
                + "\"addMenuExecute\": \"native://kbz/chat/add_contact\",\"addMenuType\":\"1\"}," +
                "{\"addMenuTitle\": \"" + addMenuTitle3 + "\",\"addMenuIcon\": \"chat_icon1\""
                + ",\"addMenuExecute\": \"native://kbz/chat/contact_friend\", \"addMenuType\":\"4\"}, " +
                "{\"addMenuTitle\": \"" + addMenuTitle4 + "\",\"addMenuIcon\": \"chat_icon1\"," +
                "\"addMenuExecute\": \"native://kbz/chat/new_friend\", \"addMenuType\":\"7\"}, " +
                "{\"addMenuTitle\": \"" + addMenuTitle5 + "\",\"addMenuIcon\": \"icon_group_chat\",\"addMenuExecute\":" +
                " \"native://kbz/chat/group_chat\",\"addMenuType\":\"5\"}," +
                "{\"addMenuTitle\": \"" + addMenuTitle6 + "\",\"addMenuIcon\": \"icon_scanning\""
                + ",\"addMenuExecute\": \"native://kbz/customer/scan_and_pay\",\"addMenuType\":\"2\"}, " +
                "{\"addMenuTitle\": \"" + addMenuTitle7 + "\",\"addMenuIcon\": \"icon_my_qrcode\","
                + "\"addMenuExecute\": \"native://kbz/chat/my_qrcode\",\"addMenuType\":\"3\"}, " +
                "{\"addMenuTitle\": \"" + addMenuTitle8 + "\",\"addMenuIcon\": \"icon_private_setting\"," +
                "\"addMenuExecute\": \"native://kbz/chat/privacySetting\",\"addMenuType\":\"8\"}]";

        // Gson needs the TypeToken subclass to keep the List<AddMenuBean> element type at runtime;
        // with a raw List it would produce untyped maps.
        List<AddMenuBean> addMenuList = new Gson().fromJson(json, new AddMenuTypeToken().getType());
        for (AddMenuBean bean : addMenuList) {
            // Type "7" is the friend-requests entry. It takes the fragment's title text, which
            // FriendRequestCountCallback sets to values such as "5", "99+" or "".
            if (TextUtils.equals(bean.getAddMenuType(), "7")) {
                bean.setRequestNum(chatListFragment.title);
            }
        }
        // The parsed JSON always yields eight entries, so index 7, the privacy-setting entry, is
        // marked as the last item.
        addMenuList.get(addMenuList.size() - 1).setLastItem(true);

        Context context = chatListFragment.getContext();
        MenuPopup popupWindow = new MenuPopup(context);
        View menuView = LayoutInflater.from(context).inflate(R.layout.popover_add_view, null);
        // Focusable and outside-touchable settings, together with the transparent background set
        // next, let a tap outside or a back press close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        RecyclerView rvAddMenu = (RecyclerView) menuView.findViewById(R.id.rv_add_menu);
        BaseQuickAdapter<AddMenuBean, BaseViewHolder> baseQuickAdapter = new AddMenuAdapter(R.layout.item_add_content, addMenuList);
        // The item handler receives both the popup and the same list the adapter shows.
        baseQuickAdapter.setOnItemClickListener(new MenuItemClickListener(popupWindow, addMenuList));
        rvAddMenu.setLayoutManager(new LinearLayoutManager(context));
        rvAddMenu.setAdapter(baseQuickAdapter);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content in
        // both directions.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setContentView(menuView);
        // Zero specs are MeasureSpec.UNSPECIFIED, so the content measures at its natural size
        // before it is shown.
        menuView.measure(0, 0);
        menuView.getMeasuredHeight();
        menuView.getMeasuredWidth();
        // Set before showing; listener type 0 records the server time and opens the new-friend
        // list.
        popupWindow.listener = new SheetActionClickListener(chatListFragment, 0);
        popupWindow.showAsDropDown(chatListFragment.binding.titleBar.menuImage);
    }
}
