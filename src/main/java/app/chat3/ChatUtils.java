/*
 * Static helpers for the chat list and chat room. buildChatInfo turns a CYConversation into a
 * ChatInfo for the list, uses getMessageStatus for the last message's status code, and caches the
 * result in ChatStorage. The other helpers cover display formatting, id handling, per-sender
 * colours, error feedback, group avatars, member ordering, thread hand-off and status-bar styling.
 * The class has no fields; the only state it touches lives in SharedPreferences and ChatStorage.
 */
package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.camera.video.StringHelper;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequests;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.constant.Config$ImErrorCode;
import com.huawei.kbz.chat.constant.Config;
import com.huawei.kbz.chat.event.ConversationBlockEvent;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.chat.CYMessage;

import app.chat.ConversationTypeNames;
import app.crypto2.KeyStoreCrypto;
import app.crypto4.Gf2Math;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import logging.Logger;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.session3.ChatManager;
import toast.ToastUtils2;
import app.ui.handlers.SessionCallbackHandler;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ChatUtils {
    /**
     * True only when the wrapper, its message and its content are all non-null; a null uiMessage
     * returns false instead of throwing.
     */
    public static boolean hasContent(UiMessage uiMessage) {
        return (uiMessage == null || uiMessage.getMessage() == null || uiMessage.getContent() == null)? false : true;
    }

    public static ChatInfo buildChatInfo(CYConversation cyConversation) {
        ChatInfo chatInfo = new ChatInfo(cyConversation.getCid());
        chatInfo.setUnreadEssayCount(cyConversation.getUnreadEssayCount());
        CYMessage lastEssayMessage = cyConversation.getLastEssayMessage();
        String lastEssayMessageContent = "";
        if (lastEssayMessage != null) {
            // Message types unknown to Config.MessageType show a localized placeholder instead of
            // their raw text, and a missing last message leaves the preview empty.
            if (Config.MessageType.isExist(lastEssayMessage.getType())) {
                lastEssayMessageContent = lastEssayMessage.getMessage();
            } else {
                lastEssayMessageContent = MyanmarStringResolver.getStringResource(R.string.unrecognized_message_chat_list);
            }
        }
        chatInfo.setLastEssayMessageContent(lastEssayMessageContent);
        chatInfo.setUnreadCount(cyConversation.getUnreadCount());
        chatInfo.setChatSender(cyConversation.getName());
        chatInfo.setAvatarUrl(cyConversation.getAvatarUrl());
        chatInfo.setSenderTag(ConversationTypeNames.getTypeName(cyConversation.getConversationType()));
        CYMessage lastMessage = cyConversation.getLastMessage();
        String lastMessageContent = "";
        if (lastMessage != null) {
            if (Config.MessageType.isExist(lastMessage.getType())) {
                lastMessageContent = lastMessage.getMessage();
            } else {
                lastMessageContent = MyanmarStringResolver.getStringResource(R.string.unrecognized_message_chat_list);
            }
        }
        chatInfo.setLastMessageContent(lastMessageContent);
        chatInfo.setLastMessageTime(cyConversation.getLastTime());
        chatInfo.setSilent(cyConversation.isMute());
        // The status is set only when a last message exists, because getMessageStatus reads fields
        // of that message.
        if (cyConversation.getLastMessage() != null) {
            chatInfo.setLastMessageStatus(getMessageStatus(cyConversation.getLastMessage()));
        }
        chatInfo.setDraft(cyConversation.getDraft());
        // The entry is cached by cid in one of two maps, chosen by the conversation type name; a
        // later call for the same cid replaces the earlier ChatInfo.
        if(TextUtils.equals(ConversationTypeNames.getTypeName(cyConversation.getConversationType()),"CustomerService")) {
            ChatStorage.Holder.INSTANCE.customerServiceChatInfoById.put(cyConversation.getCid(),chatInfo);
        } else {
            ChatStorage.Holder.INSTANCE.chatInfoById.put(cyConversation.getCid(),chatInfo);
        }
        return chatInfo;
    }

    public static int getMessageStatus(CYMessage cyMessage) {
        CYMessage.Status status = cyMessage.getStatus();
        // A message sent under the current token whose unread count is 0 is reported as 6 before
        // its delivery status is checked, so a read SUCCESS message yields 6, not 0.
        if (TextUtils.equals(cyMessage.getSendId(), ChatManager.getInstance().token) && cyMessage.getUnreadCount() == 0) {
            return 6;
        }
        // Remaining statuses map to fixed codes: INPROGRESS 1, SUCCESS 0, FAIL 2, REVOKED 8,
        // anything else -2.
        switch (status) {
            case INPROGRESS:
                return 1;
            case SUCCESS:
                return 0;
            case FAIL:
                return 2;
            case REVOKED:
                return 8;
            default:
                return -2;
        }
    }

    public static int getChatColor(String sendId) {
        int color;
        // The current user's own messages use colorPrimary, and nothing is stored for them.
        if (TextUtils.equals(sendId, ChatManager.getInstance().token)) {
            color = R.color.colorPrimary;
            return ContextCompat.getColor(Utils.getApp(), color);
        } else {
            SPUtils colorSpManager = SPUtils.getInstance("TELEBIRR_COLOR_FILE");
            // The key joins "chat_color" with the sender id, giving one stored colour per sender
            // in the TELEBIRR_COLOR_FILE preferences.
            String key = SessionCallbackHandler.concat("chat_color", sendId);
            color = colorSpManager.getInt(key, -1);
            // -1 is the default for a missing key; the random value below has 0 to 0xFFFFFF in its
            // colour bits with 0xff000000 ORed in for full alpha, and is saved so the sender keeps
            // it on later calls.
            if (color == -1) {
                // Pick a random opaque colour and remember it for this sender
                color = (int) (Math.random() * (float) 0x1000000) | 0xff000000;
                SPUtils colorSp = SPUtils.getInstance("TELEBIRR_COLOR_FILE");
                String newKey = SessionCallbackHandler.concat("chat_color", sendId);
                colorSp.put(newKey, color);
            }
            return color;
        }
    }

    public static String formatTime(long timestamp) {
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarParam = Calendar.getInstance();
        calendarParam.setTimeInMillis(timestamp);
        try {
            // Same calendar year, month and day as now gives a clock time such as "03:05 PM"; any
            // other day, earlier or later, gives day, month and four-digit year separated by
            // slashes, and a formatting failure gives an empty string.
            if (calendarNow.get(Calendar.YEAR) == calendarParam.get(Calendar.YEAR)
                    && calendarNow.get(Calendar.MONTH) == calendarParam.get(Calendar.MONTH)
                    && (calendarNow.get(Calendar.DAY_OF_MONTH) - calendarParam.get(Calendar.DAY_OF_MONTH)) == 0) {
                return new SimpleDateFormat("hh:mm a", Locale.US).format(timestamp);
            }
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(timestamp);
        } catch (Exception e) {
            return "";
        }
    }

    public static String htmlToText(String html) {
        // Null or empty input returns an empty string without parsing.
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // API 24 and above go through HtmlCompat in legacy mode, older versions through the
        // single-argument Html.fromHtml; either way trailing spaces and newlines are removed
        // before returning.
        CharSequence result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? trimTrailingWhitespace(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                : trimTrailingWhitespace(Html.fromHtml(html));
        return result != null ? result.toString() : "";
    }

    public static String buildAvatarUrl(String avatar) {
        // Base URL and avatar path are joined as they are, with no separator added, so the avatar
        // value has to carry any leading slash it needs.
        return new StringBuilder().append(Gf2Math.baseUrl).append(avatar).toString();
    }

    public static String randomId() {
        // The UUID string's hash gives at most 10 digits; random digits 0 to 9 are then appended
        // until the id is 16 characters, so a hash of 123456789 gets 7 appended digits.
        int id = Math.abs(UUID.randomUUID().toString().hashCode());
        String s = "" + id;
        // Pad with random digits up to 16 characters
        while (s.length() < 16) {
            s = StringHelper.builderOf(s).append((int) (Math.random() * 10.0)).toString();
        }
        return s;
    }

    public static long parseId(String id) {
        if (!TextUtils.isEmpty(id)) {
            try {
                // Any id containing "sn" has its first two characters dropped, so "sn42" parses as
                // 42; empty or unparseable ids give 0.
                return Long.parseLong(id.contains("sn") ? id.substring(2) : id);
            } catch (Exception ignored) {
                return 0L;
            }
        }
        return 0L;
    }

    public static int getStatusBarHeight(Activity activity) {
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name, and 0 is returned if the platform does not define
        // it.
        return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    }

    public static void handleImError(int errorCode, String errorMsg) {
        int messageId;
        Config$ImErrorCode imErrorCode = Config$ImErrorCode.fromId(errorCode);

        Logger.flush();
        // Each known code selects its own message string and unknown codes fall to a generic one;
        // all of these end in a single toast below.
        switch (imErrorCode) {
            case RET_TIMEOUT:
                messageId = R.string.error_time_out;
                break;
            case RET_DISCONN:
                messageId = R.string.error_dis_connect;
                break;
            case RET_NOINTERFACE:
                messageId = R.string.error_no_interface;
                break;
            case RET_NOMATHOD:
                messageId = R.string.error_no_method;
                break;
            case RET_INVALID:
                messageId = R.string.error_invalid;
                break;
            case RET_FAILURE:
                messageId = R.string.error_failure;
                break;
            case EMPTY_USER_ID:
                // An empty user id posts a ConversationBlockEvent for subscribers and returns
                // without showing a toast.
                EventBus.getDefault().post(new ConversationBlockEvent());
                return;
            default:
                messageId = R.string.error_failure_unknow_other;
                break;
        }
        ToastUtils2.show(1, MyanmarStringResolver.getStringResource(messageId));
    }

    public static void loadGroupIcon(Context context, ImageView imageView, String cid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        // cid must be numeric text, since Long.parseLong throws on anything else; an empty cid
        // returns before the view is touched.
        CYGroup group = CYClient.getInstance().getGroup(Long.parseLong(cid));
        imageView.setVisibility(View.VISIBLE);
        // Each check below, for no group, no avatar, no parsable URI or no sendid query parameter,
        // leaves the default group icon in place instead of starting a network load.
        if (group == null) {
            imageView.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        if (TextUtils.isEmpty(group.getGroupAvatar())) {
            imageView.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        String avatarUrl = buildAvatarUrl(group.getGroupAvatar());
        if (TextUtils.isEmpty(avatarUrl)) {
            imageView.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        // The URL is decoded first so a percent-encoded query still yields a readable sendid
        // parameter.
        avatarUrl = Uri.decode(avatarUrl);
        Uri uri = Uri.parse(avatarUrl);
        if (uri == null) {
            imageView.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        String sendId = uri.getQueryParameter("sendid");
        if (TextUtils.isEmpty(sendId)) {
            imageView.setImageResource(R.mipmap.chat_group_icon);
            return;
        }
        GlideRequests requests = GlideApp.with(context);
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("sendid", sendId);
        // The request carries the sendid, the stored access token encrypted through
        // KeyStoreCrypto, and the app id as headers; Glide shows the default group icon as a
        // placeholder until the image arrives.
        builder.addHeader("access-token", KeyStoreCrypto.INSTANCE.encrypt((String) SharedPrefs.getPreference("", "accessToken")));
        builder.addHeader("appid", Gf2Math.appId);
        LazyHeaders headers = builder.build();
        requests.load(new GlideUrl(avatarUrl, headers)).placeholder(R.mipmap.chat_group_icon).into(imageView);
    }

    public static ArrayList sortGroupMembers(String sendId, List<CYGroupMember> contactList) {
        ArrayList<CYGroupMember> adminGroup = new ArrayList<>();
        ArrayList<CYGroupMember> group5 = new ArrayList<>();
        ArrayList<CYGroupMember> groupList = new ArrayList<>();
        // The member with the given id first, then members of type 2, then the rest
        CYGroupMember admin = null;
        // Order within each bucket follows the input list, so type 2 members keep their relative
        // order after the matched member, and all others follow them in list order.
        for (CYGroupMember cyGroupMember : contactList) {
            if (TextUtils.equals(sendId, cyGroupMember.getUid())) {
                admin = cyGroupMember;
            } else if (cyGroupMember.getType() == 2) {
                adminGroup.add(cyGroupMember);
            } else {
                group5.add(cyGroupMember);
            }
        }
        groupList.add(admin);
        groupList.addAll(adminGroup);
        groupList.addAll(group5);
        return groupList;
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; from any
        // other thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void setStatusBarTransparent(Activity activity, boolean darkIcons) {
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.flags |= bits;
        window.setAttributes(layoutParams);
        int flag;
        // Dark status-bar icons are requested only when darkIcons is true and the API level is 23 or
        // higher.
        if (darkIcons && sdkInt >= Build.VERSION_CODES.M) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Both flag sets let the layout extend under the status bar; the light-status-bar flag
        // only switches the icons to dark.
        window.getDecorView().setSystemUiVisibility(flag);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on and FLAG_TRANSLUCENT_STATUS off for
        // setStatusBarColor to take effect, which is why the translucent flag set above is cleared
        // next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(bits);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static CharSequence trimTrailingWhitespace(Spanned existingCS) {
        CharSequence charSequence = existingCS;
        int length = existingCS.length() - 1;
        // Walks back from the last character over spaces and line separators but never past index
        // 0; for "ab \n" with a newline separator it stops on 'b' and keeps "ab".
        while (length > 0 && (TextUtils.equals(System.lineSeparator(), "" + existingCS.charAt(length)) || existingCS.charAt(length) == ' ')) {
            --length;
        }
        // An empty input leaves length at -1, so the original Spanned is returned unchanged.
        if (length >= 0) {
            charSequence = existingCS.subSequence(0, length + 1);
        }
        return charSequence;
    }
}
