/*
 * Builds and shows a dialog of share actions from a JSON parameter object supplied with a fragment
 * activity. showShareDialog turns requested channel names into ShareItem entries: fixed items for
 * chat, system share and copy link, and, for any other name, an explicit send intent aimed at the
 * first installed app whose label contains that name. showMenuDialog instead shows a fixed
 * four-item menu. Each show call creates a new dialog stored in the dialog field, which click
 * listeners read back to dismiss it. The caller must assign fragmentManager before either show
 * method, since both hand it to the dialog and show with it.
 */
package app.share;

import app.bank.callback.ActionClickListener2;

import app.listeners5.MultiActionClickListener;

import app.report.CommonUtils;
import app.report.MyanmarStringResolver;

import app.ui.actions.ActionClickListener;
import app.ui.handlers.ClickActionListener;
import app.ui.handlers.SheetActionClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.kbz.base.R;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ShareDialogHelper {
    /**
     * Replaced by each show call, and click listeners such as OfficialAccountChatClickListener
     * dismiss whatever dialog is held here when they fire.
     */
    public RecyclerDialog dialog;
    /**
     * Rebuilt empty at the start of showShareDialog, filled in channel order, then copied into the
     * dialog.
     */
    public ArrayList shareItems;
    /**
     * Default channel order, used when the params carry no channels value. Once a channels value
     * is read it replaces this list and stays for later calls on the same helper.
     */
    public ArrayList<String> channels = new ArrayList(Arrays.asList(new String[]{"chat", "viber", "whatsapp", "facebook", "messenger", "workplace", "copylink", "system"}));
    public final JSONObject params;
    public final FragmentActivity activity;
    public final String content;
    /**
     * Text put in the send intent for every matched app channel except the one singled out below;
     * it starts equal to content.
     */
    public String shareText = "";
    public final String messageType;
    public FragmentManager fragmentManager;
    /**
     * Set by showShareDialog to one of two scene names and read when choosing the chat item's
     * listener.
     */
    public String shareScene = "";

    static {
        Pattern.compile("(#(.*))?$");
    }

    /**
     * Missing content or message_type keys become empty strings through optString, so neither
     * field is null.
     */
    public ShareDialogHelper(FragmentActivity activity, JSONObject params) {
        this.params = params;
        this.activity = activity;
        this.content = params.optString("content", "");
        this.shareText = this.content;
        this.messageType = params.optString("message_type", "");
    }

    /**
     * Collects the five article fields under a fixed ShareType. An absent key maps to an empty
     * string rather than being left out, so the map always holds six entries.
     */
    public final HashMap buildArticleShareParams() {
        HashMap<String, String> map = new HashMap<>();
        JSONObject params = this.params;
        String articleTitle = params.optString("article_title", "");
        String articleImg = params.optString("article_img", "");
        String articleDesc = params.optString("article_desc", "");
        String articleExecute = params.optString("article_execute", "");
        String articleChatExecute = params.optString("article_chat_execute", "");
        map.put("ShareType", "1006");
        map.put("article_title", articleTitle);
        map.put("article_img", articleImg);
        map.put("article_desc", articleDesc);
        map.put("article_execute", articleExecute);
        map.put("article_chat_execute", articleChatExecute);
        return map;
    }

    /**
     * Shows the same fixed menu whatever the channels value is. Unlike showShareDialog, the title
     * defaults to an empty string, and the title click listener is attached even when account_id
     * is empty.
     */
    public final void showMenuDialog() {
        Context context = this.activity;
        JSONObject params = this.params;
        String title = params.optString("title", "");
        String iconUrl = params.optString("icon_url", "");
        String accountId = params.optString("account_id", "");
        this.dialog = new RecyclerDialog(title, iconUrl);
        this.dialog.clickListener = new OfficialAccountChatClickListener(this, accountId);
        ActionClickListener shareListener = new ActionClickListener(this, 6);
        Drawable shareIcon = context.getResources().getDrawable(R.mipmap.share);
        int shareLabelId = R.string.share;
        int state = CommonUtils.state;
        String shareLabel = MyanmarStringResolver.getStringResource(shareLabelId);
        ShareItem shareItem = new ShareItem(shareIcon, shareLabel, shareListener);
        context.getResources().getDrawable(R.mipmap.refresh);
        MyanmarStringResolver.getStringResource(R.string.refresh);
        MultiActionClickListener copyListener = new MultiActionClickListener(this, 6);
        Drawable copyIcon = context.getResources().getDrawable(R.mipmap.copy);
        String copyLabel = MyanmarStringResolver.getStringResource(R.string.copy_url);
        ShareItem copyItem = new ShareItem(copyIcon, copyLabel, copyListener);
        ActionClickListener2 browserListener = new ActionClickListener2(this, 9);
        Drawable browserIcon = context.getResources().getDrawable(R.mipmap.open_with_browser);
        String browserLabel = MyanmarStringResolver.getStringResource(R.string.open_with_browser);
        ShareItem browserItem = new ShareItem(browserIcon, browserLabel, browserListener);
        app.ui.handlers.ActionClickListener friendsListener = new app.ui.handlers.ActionClickListener(this, 10);
        Drawable friendsIcon = context.getResources().getDrawable(R.mipmap.share_to_friends);
        String friendsLabel = MyanmarStringResolver.getStringResource(R.string.send_to_friends);
        ShareItem friendsItem = new ShareItem(friendsIcon, friendsLabel, friendsListener);
        // Items appear in insertion order: send to friends, share, open with browser, copy URL.
        this.dialog.items.add(friendsItem);
        this.dialog.items.add(shareItem);
        this.dialog.items.add(browserItem);
        this.dialog.items.add(copyItem);
        RecyclerDialog dialog = this.dialog;
        // The dialog keeps its own reference to the same fragment manager it is shown with.
        dialog.fragmentManager = this.fragmentManager;
        dialog.show(this.fragmentManager, "recycleDialog");
    }

    public final void showShareDialog() {
        Context context = this.activity;
        int defaultTitleId = R.string.default_dialog_title;
        int state = CommonUtils.state;
        String defaultTitle = MyanmarStringResolver.getStringResource(defaultTitleId);
        JSONObject params = this.params;
        // A missing title falls back to the localized default resolved just above.
        String title = params.optString("title", defaultTitle);
        String iconUrl = params.optString("icon_url", "");
        String accountId = params.optString("account_id", "");
        this.dialog = new RecyclerDialog(title, iconUrl);
        // A non-empty account_id marks an official article share and makes the dialog title open
        // that account's chat. Otherwise the scene is the shop share and no title listener is set
        // here.
        if (!TextUtils.isEmpty(accountId)) {
            this.shareScene = "official_article_share";
            OfficialAccountChatClickListener chatListener = new OfficialAccountChatClickListener(this, accountId);
            this.dialog.clickListener = chatListener;
        } else {
            this.shareScene = "miniapp_shop_share";
        }
        this.shareItems = new ArrayList<>();
        // An empty or absent channels value keeps the current list. Entries are split on commas
        // without trimming, so "chat, copylink" yields " copylink", which matches no fixed name
        // and is handled as an app name. Example: "chat,copylink" gives a send-to-friends item
        // followed by a copy-URL item, and a repeated name gives a repeated item.
        String channelList = params.optString("channels", "");
        if (!TextUtils.equals(channelList, "")) {
            List<String> list = Arrays.asList(channelList.split(","));
            this.channels = new ArrayList<>(list);
        }
        for (String channel : this.channels) {
            if (TextUtils.equals(channel, "chat")) {
                ArrayList items = this.shareItems;
                // The chat listener depends on scene and message type. The article scene gets one
                // handler, and in the shop scene message type 1007 gets a different handler from
                // every other type.
                View.OnClickListener listener = TextUtils.equals(this.shareScene, "official_article_share") ? new ClickActionListener(this, 7)
                        : TextUtils.equals(this.shareScene, "miniapp_shop_share")
                        ? TextUtils.equals(this.messageType, "1007") ? new app.debugger.ActionClickListener(this, 6) : new SheetActionClickListener(this, 11) : null;
                Drawable icon = context.getResources().getDrawable(R.mipmap.share_to_friends);
                int labelId = R.string.send_to_friends;
                int itemState = CommonUtils.state;
                String label = MyanmarStringResolver.getStringResource(labelId);
                items.add(new ShareItem(icon, label, listener));
                continue;
            }
            if (TextUtils.equals(channel, "system")) {
                ArrayList items = this.shareItems;
                ActionClickListener listener = new ActionClickListener(this, 6);
                Drawable icon = context.getResources().getDrawable(R.mipmap.share);
                int labelId = R.string.share;
                int itemState = CommonUtils.state;
                String label = MyanmarStringResolver.getStringResource(labelId);
                items.add(new ShareItem(icon, label, listener));
                continue;
            }
            if (TextUtils.equals(channel, "copylink")) {
                ArrayList items = this.shareItems;
                ClickActionListener listener = new ClickActionListener(this, 8);
                Drawable icon = context.getResources().getDrawable(R.mipmap.copy);
                int labelId = R.string.copy_url;
                int itemState = CommonUtils.state;
                String label = MyanmarStringResolver.getStringResource(labelId);
                items.add(new ShareItem(icon, label, listener));
                continue;
            }
            // other channels map to an installed app whose label contains the channel name
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // Lists activities that accept plain-text send intents; with none installed, this
            // channel adds no item.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 65536);
            if (resolveInfos.isEmpty()) {
                continue;
            }
            for (ResolveInfo info : resolveInfos) {
                PackageManager packageManager = context.getPackageManager();
                String appLabel = info.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                Locale locale = Locale.ENGLISH;
                // Both the label and the channel are lowercased with the English locale, so
                // matching ignores case and does not depend on the device locale. A channel that
                // matches no label adds nothing.
                if (!appLabel.toLowerCase(locale).contains(channel.toLowerCase(locale))) {
                    continue;
                }
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                ActivityInfo activityInfo = info.activityInfo;
                // The channel named in this check gets the raw content, and every other app
                // channel gets shareText, which starts as content.
                if (TextUtils.equals(channel, "facebook")) {
                    shareIntent.putExtra("android.intent.extra.TEXT", this.content);
                } else {
                    shareIntent.putExtra("android.intent.extra.TEXT", this.shareText);
                }
                shareIntent.setPackage(activityInfo.packageName);
                // Package and class are both set, so the intent resolves only to the matched
                // activity.
                shareIntent.setClassName(activityInfo.packageName, info.activityInfo.name);
                app.chat2.MultiActionClickListener listener = new app.chat2.MultiActionClickListener(2, this, shareIntent);
                Drawable icon = info.activityInfo.applicationInfo.loadIcon(packageManager);
                // The item's label is the channel name as given, not the app's label.
                ShareItem item = new ShareItem(icon, channel, listener);
                this.shareItems.add(item);
                // Stops at the first matching app, so each channel entry yields at most one item
                // even when several apps match.
                break;
            }
        }
        // Items join the dialog only after the loop, which keeps channel order.
        for (ShareItem item : (ArrayList<ShareItem>) this.shareItems) {
            this.dialog.items.add(item);
        }
        RecyclerDialog dialog = this.dialog;
        dialog.fragmentManager = this.fragmentManager;
        dialog.show(this.fragmentManager, "recycleDialog");
    }
}
