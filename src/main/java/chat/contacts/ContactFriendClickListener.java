/*
 * Opens the user info route for one friend row. On click it builds a bundle with scenario
 * viewFriend and the friend's openId, read from the adapter's list at that moment, and navigates
 * to /chat/user_info.
 */
package chat.contacts;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

public final class ContactFriendClickListener implements View.OnClickListener {

    public final ContactFriendAdapter adapter;
    public final int position;

    public ContactFriendClickListener(ContactFriendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle arguments = androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("scenario", "viewFriend"));
        arguments.putString("openId", adapter.friends.get(position).getOpenId());
        Router.navigate(null, "/chat/user_info", arguments, null);
    }
}
