/*
 * Click handler for an official account row. On a tap it reads the account id at its stored
 * position in filteredList and opens /chat/official_account with that id under ConversationId.
 */
package app.contact.ui;

import app.router.Router;

import app.session3.ChatManager;

import android.view.View;

import com.huawei.kbz.chat.contact.adapter.OfficialAccountListAdapter;

import java.util.HashMap;

public final class OfficialAccountClickListener implements View.OnClickListener {
    public final OfficialAccountListAdapter adapter;
    public final int position;

    public OfficialAccountClickListener(OfficialAccountListAdapter officialAccountListAdapter, int position) {
        this.adapter = officialAccountListAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfficialAccountListAdapter officialAccountListAdapter = this.adapter;
        HashMap map = new HashMap<>();
        // Joining with an empty string turns the id into text, because the route map carries it as
        // a string.
        map.put("ConversationId", "" + officialAccountListAdapter.filteredList.get(this.position).getAccountId());
        ChatManager.getInstance();
        // No context or Bundle is given here; the map carries the only extra.
        Router.navigate(null, "/chat/official_account", null, map);
    }
}
