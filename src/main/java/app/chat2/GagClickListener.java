/*
 * When clicked, sends a gag request with the value true for the members captured at construction,
 * on the group whose id is the ban screen's openId. The outcome goes to a GagResultCallback for
 * that screen. A group id that does not parse, or any exception from the call, is caught and
 * logged, so the click then has no visible effect.
 */
package app.chat2;

import android.view.View;

import app.gag.GagResultCallback;
import logging.Logger;

import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.belrebex.chat.CYClient;

import java.util.ArrayList;

public final class GagClickListener implements View.OnClickListener {

    public final BanGroupContactActivity activity;
    public final ArrayList members;

    public GagClickListener(BanGroupContactActivity banGroupContactActivity, ArrayList members) {
        this.activity = banGroupContactActivity;
        this.members = members;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            BanGroupContactActivity banGroupContactActivity = this.activity;
            CYClient.getInstance().setGag(Long.parseLong(banGroupContactActivity.openId), this.members, true, new GagResultCallback(banGroupContactActivity));
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }
}
