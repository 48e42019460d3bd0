/*
 * Sets up per-user chat storage and the chat client connection when a user logs in, and switches
 * back to a guest database on logout. onUserLogin parses the login JSON and picks a database name
 * and key: a per-phone database when a database access key is present, the guest one otherwise. It
 * then initializes ChatStorage, caches the user's profile in preferences and in the contact store,
 * connects the client, and registers the chat list view model for messages and conversations.
 * onLogout logs the client out, reopens the guest database and removes the cached chat
 * preferences.
 */
package app.chat3;

import app.crypto2.KeyStoreCrypto;
import logging.Logger;
import app.plugins.Plugin;
import app.plugins.PluginUtils;
import app.push.DeviceTokenCallback;
import app.util3.PreferenceStore;
import app.report.ReportHelper;
import app.session3.ChatManager;
import app.ui.handlers.CounterHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.http.ApiCacheManager;
import com.huawei.kbz.chat.chat_list.view_model.ChatListViewModel;
import com.huawei.kbz.chat.constant.PushBrand;
import com.huawei.kbz.chat.contact.model.ChatUserInfo;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.storage.ChatStorage;
import com.belrebex.chat.CYClient;

import org.json.JSONObject;

public final class ChatSessionInitializer implements Plugin {

    @Override
    public int compareTo(Plugin other) {
        return PluginUtils.compareByPriority(this, other);
    }

    @Override
    public int getPriority() {
        // Fixed priority that compareTo passes through PluginUtils.compareByPriority to order this
        // plugin among the others.
        return 9999;
    }

    /**
     * Nothing is prepared here; all setup happens in onUserLogin.
     */
    @Override
    public void prepare() {

    }

    @Override
    public void onUserLogin(Context context, String loginDataJson) {
        // These defaults name the guest database and stay in effect when the login JSON cannot be
        // parsed or carries no database access key.
        String accessToken = null;
        String databaseAccessKey = "";
        String databaseName = "chat_database_guest";
        String databaseDBKey = "guestAccessKey";
        // Records whether ChatStorage.init ran inside the try, so storage is still initialized
        // after the catch when parsing fails before that point.
        boolean storageReady = false;
        try {
            JSONObject jsonObject = new JSONObject(loginDataJson);
            accessToken = jsonObject.optString("accessToken");
            // optString returns an empty string rather than null for an absent key, so accessToken
            // is non-null once the JSON object has been built; it is stored encrypted through
            // KeyStoreCrypto.
            app.report.SharedPrefs.putPreference(KeyStoreCrypto.INSTANCE.encrypt(accessToken), "accessToken");
            databaseAccessKey = jsonObject.optString("databaseAccessKey");
            String chatInfoExpiredTime = jsonObject.optString("chatInfoExpiredTime");
            // With a database access key, the database name is built from ReportHelper.sha256Hex
            // of the most recent login phone, giving each phone its own database, and the access
            // key becomes the database key.
            if (!TextUtils.isEmpty(databaseAccessKey)) {
                String phoneNumberSHA256 = ReportHelper.sha256Hex(app.report.SharedPrefs.getRecentLoginPhone());
                databaseName = "chat_database_" + phoneNumberSHA256;
                databaseDBKey = databaseAccessKey;
            }
            // Storage must be initialized before its view models are read below.
            ChatStorage.init(Utils.getApp(), databaseName, databaseDBKey);
            storageReady = true;

            // The profile is optional; when present, its fields go to separate preference keys,
            // and onLogout later removes the name, avatar, gender and region keys.
            String chatUserInfoString = jsonObject.optString("chatUserInfo");
            if (!TextUtils.isEmpty(chatUserInfoString)) {
                ChatUserInfo chatUserInfo = GsonUtils.fromJson(chatUserInfoString, ChatUserInfo.class);
                app.report.SharedPrefs.putPreference(chatUserInfo.getAvatar(), "CHAT_AVATAR");
                app.report.SharedPrefs.putPreference(chatUserInfo.getUserName(), "CHAT_USER_NAME");
                app.report.SharedPrefs.putPreference(chatUserInfo.getGender(), "CHAT_GENDER");
                app.report.SharedPrefs.putPreference(chatUserInfo.getRegion(), "CHAT_REGION");
                app.report.SharedPrefs.putPreference(chatUserInfo.getMsisdn(), "CHAT_MSISDN");

                // The user's own profile is also kept as a contact: a new entry is put when none
                // exists for the openId, otherwise the stored entry is updated from it and cached
                // again.
                ContactViewModel contactViewModel = ChatStorage.getModel(ContactViewModel.class);
                ContactFriendInfo contactFriendInfo = new ContactFriendInfo(chatUserInfo.getOpenId());
                contactFriendInfo.setGender(chatUserInfo.getGender());
                contactFriendInfo.setMsisdnDisplay(chatUserInfo.getMsisdnDisplay());
                contactFriendInfo.setAvatar(chatUserInfo.getAvatar());
                contactFriendInfo.setUserName(chatUserInfo.getUserName());
                ContactFriendInfo storedContact = contactViewModel.getContactDetail(contactFriendInfo.getOpenId());
                if (storedContact == null) {
                    contactViewModel.putContact(contactFriendInfo);
                } else {
                    storedContact.updateContact(contactFriendInfo);
                    contactViewModel.cacheContact(storedContact);
                }
                CYClient.getInstance().setUserName(chatUserInfo.getUserName());
                app.report.SharedPrefs.putPreference(chatUserInfo.getOpenId(), "openId");
            }

            // A missing expiry defaults to 7200 seconds. A non-numeric value throws.
            if (TextUtils.isEmpty(chatInfoExpiredTime)) {
                chatInfoExpiredTime = "7200";
            }
            long expiredSeconds = Long.parseLong(chatInfoExpiredTime);
            // Seconds become whole hours through integer division: the default 7200 gives "2", and
            // 5400 gives "1".
            String intervalHours = String.valueOf(expiredSeconds / (60 * 60));
            app.report.SharedPrefs.putPreference(intervalHours, "UPDATE_CONTACT_INTERVAL_HOUR");
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        // Storage was not opened in the try, so it is opened here with whichever name and key had
        // been chosen by then.
        if (!storageReady) {
            ChatStorage.init(Utils.getApp(), databaseName, databaseDBKey);
        }

        // The database key is saved in the chat_module_sp file under a key suffixed with the phone
        // hash; a guest login stores an empty string here.
        SharedPrefs.put(databaseAccessKey, "CHAT_DATABASE_DB_KEY" + ReportHelper.sha256Hex(app.report.SharedPrefs.getRecentLoginPhone()));
        // The connect name is the user name cached above, or an empty string when none is stored.
        String uid = (String) app.report.SharedPrefs.getPreference("", "CHAT_USER_NAME");
        ChatStorage chatStorage = ChatStorage.Holder.INSTANCE;
        ChatListViewModel chatListViewModel = chatStorage.chatListViewModel;
        CYClient.getInstance().addMessageReceiveListener(chatListViewModel);
        ChatManager connectListener = ChatManager.getInstance();
        // token is read as the user's own IM id (a message's sender); the connect name is the user's name
        connectListener.token = (String) app.report.SharedPrefs.getPreference("", "openId");
        Logger.log();
        // accessToken is null here only when the login JSON itself failed to parse.
        CYClient.getInstance().connect(uid, accessToken, 1, connectListener);
        String firebaseToken = PreferenceStore.getInstance("").getString("FIREBASE_TOKEN");
        String deviceToken = "";
        short fcmPayloadType = 0;
        // An upload happens only when a push token is stored; with none, deviceToken stays empty
        // and the upload is skipped.
        if (!TextUtils.isEmpty(firebaseToken)) {
            deviceToken = firebaseToken;
            fcmPayloadType = PushBrand.GOOGLE.getBrand();
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            CYClient.getInstance().uploadDeviceToken(deviceToken, (short) 36, fcmPayloadType, new DeviceTokenCallback());
        }
        ChatListViewModel conversationListener = chatStorage.chatListViewModel;
        // Unlike the message listener above, the conversation listener is registered only when the
        // view model is non-null.
        if (conversationListener != null) {
            CYClient.getInstance().addConversationListener(conversationListener);
        }
    }

    @Override
    public void onLogout() {
        // The cached QR response and the device token are cleared before logout. Storage is then
        // reopened on the same guest name and key that a login without a database access key uses.
        Application context = Utils.getApp();
        Logger.log();
        ApiCacheManager.clearApiCache("v1/getQrCode");
        CYClient.getInstance().clearDevToken();
        CYClient.getInstance().logout();
        ChatStorage.init(context, "chat_database_guest", "guestAccessKey");

        // The shared counter is posted as 0 only when a chat list view model exists.
        if (ChatStorage.Holder.INSTANCE.chatListViewModel != null) {
            CounterHolder.count.postValue(0);
        }

        app.report.SharedPrefs.removePreference("IS_IN_WHITE_LIST");

        app.report.SharedPrefs.removePreference("SP_KEY_CHAT_TC_VERSION");
        app.report.SharedPrefs.removePreference("SP_KEY_CHAT_LATEST_TC_VERSION");
        app.report.SharedPrefs.removePreference("SP_KEY_CHAT_LATEST_TC_URL");
        app.report.SharedPrefs.removePreference("SP_KEY_CHAT_QR");

        app.report.SharedPrefs.removeKeysContaining("CHAT_USER_NAME");
        app.report.SharedPrefs.removeKeysContaining("CHAT_AVATAR");
        app.report.SharedPrefs.removeKeysContaining("CHAT_GENDER");
        app.report.SharedPrefs.removeKeysContaining("CHAT_REGION");
        app.report.SharedPrefs.removeKeysContaining("CHAT_PRIVACY");
        // These two timestamps are kept in the chat_module_sp file that SharedPrefs uses, so they
        // are removed with a direct editor and saved through EditorCompat.
        SharedPreferences.Editor editor = Utils.getApp()
                .getSharedPreferences("chat_module_sp", Context.MODE_PRIVATE)
                .edit();
        editor.remove("NEW_REQUEST_UPDATE_TIME");
        SharedPrefs.EditorCompat.apply(editor);
        SharedPreferences.Editor innerEditor = Utils.getApp()
                .getSharedPreferences("chat_module_sp", Context.MODE_PRIVATE)
                .edit();
        innerEditor.remove("NEW_REQUEST_UPDATE_TIME_INNER");
        SharedPrefs.EditorCompat.apply(innerEditor);
    }
}
