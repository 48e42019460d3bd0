/*
 * Static helpers for the chat client. They turn group events and message revocations into
 * localized display text, turn server result codes into error strings for callbacks, and supply a
 * device id, a MIME type, a network check and JSON conversion. Group events go through
 * getMsgByType, which unpacks a ProfileRecord payload into the protocol message chosen by
 * record.count. It picks the wording by whether StringHelper.isCurrentUser accepts the ids
 * involved, then wraps the text in a MessageVo. Result codes go from the handle*Code methods
 * through getImError or getOfficialError into handlerCommonCode, and failures reach the callback
 * on the main thread through CyHandlers.postMain. The shared state is the two Gson instances and
 * the "devicesId" preference, and the JSON methods all lock on the class.
 */
package com.belrebex.base.util;

import app.account.AccountManager;

import core.ConnectionManager;

import app.wire.ProfileRecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belrebex.AppResources;
import com.belrebex.R;
import com.belrebex.base.model.MessageVo;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation.CYConversationType;
import com.belrebex.protocol.groupstruct.AddGroupMemberMsg;
import com.belrebex.protocol.groupstruct.CreateGroupMsg;
import com.belrebex.protocol.groupstruct.DestroyGroupMsg;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.belrebex.protocol.groupstruct.JoinGroupMsg;
import com.belrebex.protocol.groupstruct.KickoutMemberMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoBoolMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupInfoStrMsg;
import com.belrebex.protocol.groupstruct.ModifyGroupNameMsg;
import com.belrebex.protocol.groupstruct.OptBatchGroupMsg;
import com.belrebex.protocol.groupstruct.OptGroupMsg;
import com.belrebex.protocol.groupstruct.QuitGroupMsg;

import androidx.camera.video.StringHelper;

import packer.PackBuffer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class CYCommonUtils {

    /**
     * Shared converter for parseJson and toJson. HTML escaping is off, so characters such as < and
     * & are written as they are. Maps with non-string keys are written as arrays of key and value
     * pairs instead of using each key's toString.
     */
    public static final Gson GSON_DIS_HTML = new GsonBuilder().disableHtmlEscaping().enableComplexMapKeySerialization().create();
    public static final Gson GSON_EXPOSE = new GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Delivers a failure asynchronously. The runnable is queued on the main thread, so the
     * handle*Code caller returns false before onFail runs. A null callback is checked inside the
     * runnable, so passing null only drops the message.
     */
    private static final void callback(int code, String error, CYCallback callback) {
        CyHandlers.postMain(() -> {
            if (callback != null) {
                callback.onFail(code, error);
            }
        });
    }

    /**
     * Returns true as soon as StringHelper.isCurrentUser accepts one member's user id. An empty list returns false. A
     * null list throws.
     */
    public static boolean containsMe(List<GroupUser> users) {
        for (GroupUser user : users) {
            if (StringHelper.isCurrentUser(user.getUserId())) {
                return true;
            }
        }
        return false;
    }

    public static String getAddMemberContent(List<GroupUser> members, boolean isAdmin, boolean containsMe, String opName) {
        StringBuilder memberNames = new StringBuilder();
        // Counts the names appended so far. Only the first three members are named; the rest show
        // up only through members.size() in the plural strings.
        int lastMemsCount = 0;

        for (GroupUser user : members) {
            // Stops at the fourth member, so a list of ten appends three names and three
            // separators.
            if (lastMemsCount < 3) {
                memberNames.append(user.getUserName());
                memberNames.append("、");
            } else {
                break;
            }
            lastMemsCount++;
        }

        // Drops the separator after the last name, so members A, B and C give "A、B、C". members
        // must hold at least one user: with none, the builder is empty and substring(0, -1)
        // throws.
        String userStr = memberNames.substring(0, memberNames.length() - 1);
        String content;
        // An admin caller gets the first-person wording whatever containsMe says; opName is used
        // only on the non-admin branches.
        if (isAdmin) {
            // More than three members selects the form that also takes the total count, so five
            // members give the first three names plus 5.
            if (members.size() > 3) {
                content = CYClient.getInstance().getContext().getString(AppResources.string.you_add_members_to_group, userStr, members.size());
            } else {
                content = CYClient.getInstance().getContext().getString(AppResources.string.you_add_member_to_group, userStr);
            }
        } else {
            // When the members include the current user, the invite wording takes precedence and
            // only opName is shown.
            if (containsMe) {
                content = CYClient.getInstance().getContext().getString(AppResources.string.invite_you_to_group, opName);
            } else {
                if (members.size() > 3) {
                    content = CYClient.getInstance().getContext().getString(AppResources.string.add_members_to_group, opName, userStr, members.size());
                } else {
                    // A single added member accepted by StringHelper.isCurrentUser gets its own wording. This check is
                    // reached only when containsMe is false.
                    if (members.size() == 1 && StringHelper.isCurrentUser(members.get(0).getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.add_you_to_group, opName);
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.add_member_to_group, opName, userStr);
                    }
                }
            }
        }
        return content;
    }


    /**
     * Maps the stored integer conversation type to the enum by comparing it with enum ordinals, so
     * reordering the CYConversationType constants would change how stored values map. A null
     * conversation and any unmatched value fall back to Chat.
     */
    public static CYConversationType getConversationType(ConversationImpl conversation) {
        if (conversation == null) {
            return CYConversationType.Chat;
        }
        if (conversation.getConversationType() == CYConversationType.GroupChat.ordinal()) {
            return CYConversationType.GroupChat;
        } else if (conversation.getConversationType() == CYConversationType.Official.ordinal()) {
            // Official conversations are split by officialType: 0 yields Official, and any other
            // value yields Content.
            if (conversation.getOfficialType() == 0) {
                return CYConversationType.Official;
            } else {
                return CYConversationType.Content;
            }
        } else if (conversation.getConversationType() == CYConversationType.CustomerService.ordinal()) {
            return CYConversationType.CustomerService;
        } else if (conversation.getConversationType() == CYConversationType.CustomerServiceEntrance.ordinal()) {
            return CYConversationType.CustomerServiceEntrance;
        } else if (conversation.getConversationType() == CYConversationType.OfficialEntrance.ordinal()) {
            return CYConversationType.OfficialEntrance;
        } else {
            return CYConversationType.Chat;
        }
    }


    public static String getImError(int errorCode) {
        // handlerCommonCode runs for every code, including the group codes below, so code 100 also
        // triggers a reconnect and a login refresh here.
        String error = handlerCommonCode(errorCode);
        // The server_error string is used only if the common text is empty. handlerCommonCode has
        // a default branch, so this fallback applies only when the resource itself is empty.
        if (TextUtils.isEmpty(error)) {
            error = CYClient.getInstance().getContext().getString(AppResources.string.server_error);
        }
        // Codes listed here replace the common text with a specific string; for example, 611
        // yields exceed_number_limit. Any code not listed keeps the text from handlerCommonCode.
        switch (errorCode) {
            case 600:
                error = CYClient.getInstance().getContext().getString(AppResources.string.cannot_find_group);
                break;
            case 601:
                error = CYClient.getInstance().getContext().getString(AppResources.string.group_not_exist);
                break;
            case 602:
                error = CYClient.getInstance().getContext().getString(AppResources.string.isnot_group_member_to_operate);
                break;
            case 603:
                error = CYClient.getInstance().getContext().getString(AppResources.string.isnot_group_creator_to_operate);
                break;
            case 607:
                error = CYClient.getInstance().getContext().getString(AppResources.string.you_are_already_member);
                break;
            case 608:
                error = CYClient.getInstance().getContext().getString(AppResources.string.isnot_group_member_to_reoperate);
                break;
            case 609:
                error = CYClient.getInstance().getContext().getString(AppResources.string.the_one_are_already_member);
                break;
            case 610:
                error = CYClient.getInstance().getContext().getString(AppResources.string.choose_new_member);
                break;
            case 611:
                error = CYClient.getInstance().getContext().getString(AppResources.string.exceed_number_limit);
                break;
            case 605:
                error = CYClient.getInstance().getContext().getString(AppResources.string.operate_fail);
                break;
            case 613:
                error = CYClient.getInstance().getContext().getString(AppResources.string.exist_cannot_launch);
                break;
            case 622:
                error = CYClient.getInstance().getContext().getString(AppResources.string.cannot_find_new_msg);
                break;
            case 623:
                error = CYClient.getInstance().getContext().getString(AppResources.string.none_feedback);
                break;
            case 624:
                error = CYClient.getInstance().getContext().getString(AppResources.string.not_in_unread_list);
                break;
            case 625:
                error = CYClient.getInstance().getContext().getString(AppResources.string.param_error);
                break;
            case 626:
                error = CYClient.getInstance().getContext().getString(AppResources.string.none_record);
                break;
            case 627:
                error = CYClient.getInstance().getContext().getString(AppResources.string.msg_error);
                break;
            case 628:
                error = CYClient.getInstance().getContext().getString(AppResources.string.not_sender);
                break;
            case 631:
                error = CYClient.getInstance().getContext().getString(AppResources.string.none_permission);
                break;
            case 632:
                error = CYClient.getInstance().getContext().getString(AppResources.string.invitation_expire);
                break;
            case 633:
                error = CYClient.getInstance().getContext().getString(AppResources.string.none_permission_to_add);
                break;
            case 634:
                error = CYClient.getInstance().getContext().getString(AppResources.string.group_baned);
                break;
            case 635:
                error = CYClient.getInstance().getContext().getString(AppResources.string.withdraw_timeout);
                break;
            case 636:
                error = CYClient.getInstance().getContext().getString(AppResources.string.member_deficient);
                break;
            case 637:
                error = CYClient.getInstance().getContext().getString(AppResources.string.add_member_deficient);
                break;
            case 638:
                error = CYClient.getInstance().getContext().getString(AppResources.string.join_group_timeout);
                break;
            case 639:
                error = CYClient.getInstance().getContext().getString(AppResources.string.none_group_admin);
                break;
            case 640:
                error = CYClient.getInstance().getContext().getString(AppResources.string.not_in_list);
                break;
            case 701:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_in_server);
                break;
            case 702:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_frequence);
                break;
            case 703:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_in_blacklist);
                break;
            case 704:
                error = CYClient.getInstance().getContext().getString(AppResources.string.sensitive_words);
                break;
            case 705:
                error = CYClient.getInstance().getContext().getString(AppResources.string.out_of_withdraw_time);
                break;
            case 706:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_create_group);
                break;
            case 707:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_add_member);
                break;
            case 708:
                error = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_join_group);
                break;
            case 709:
                error = CYClient.getInstance().getContext().getString(AppResources.string.operate_frequnce);
                break;
            case 2003:
                error = CYClient.getInstance().getContext().getString(AppResources.string.customer_session_close);
                break;
        }
        return error;
    }


    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        // Resolves a device id in a fixed order: the telephony id, then ANDROID_ID, then a stored
        // value, then a new random UUID. The first non-empty value wins, so the result is never
        // empty.
        String devicesId = "";
        // Any exception in this block, such as a missing telephony permission or a null
        // TelephonyManager, is swallowed and leaves devicesId empty, so the stored fallback below
        // runs. A failure in the telephony call also skips the ANDROID_ID lookup.
        try {
            TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // API level 26 and above use getImei; older levels use getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                devicesId = tm.getImei();
            } else {
                devicesId = tm.getDeviceId();
            }
            if (TextUtils.isEmpty(devicesId)) {
                // ANDROID_ID is read through the CYClient context, not the context argument.
                devicesId = Settings.Secure.getString(CYClient.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(devicesId)) {
            devicesId = CySharePrefsManager.getInstance().getString("devicesId");
            if (TextUtils.isEmpty(devicesId)) {
                // The UUID is saved under "devicesId", so later calls that reach this fallback
                // return the same value.
                devicesId = UUID.randomUUID().toString();
                CySharePrefsManager.getInstance().putString("devicesId", devicesId);
            }
        }
        return devicesId;
    }


    public static String getMimeType(String path) {
        String suffix = getSuffix(path);
        if (suffix == null) {
            return "file/*";
        }
        // getSuffix has already lower-cased the extension, so "Photo.JPG" is looked up as "jpg".
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        if (type != null && !TextUtils.isEmpty(type)) {
            return type;
        }
        return "file/*";
    }


    public static MessageVo getMsgByType(ProfileRecord record) {
        // Every event is shown as a group-chat MessageVo, built with the same constructor
        // arguments as getSystemMsg.
        MessageVo vo = new MessageVo(CYConversationType.GroupChat.ordinal(), 999);
        String content = "";
        // record.count selects which protocol message class the payload is unpacked into. A value
        // not listed here leaves content empty, and the method returns null.
        switch (record.count) {
            case 61:
                CreateGroupMsg msg = new CreateGroupMsg();
                // If PackBuffer.unpack reports failure, content stays empty and the record yields
                // null.
                if (PackBuffer.unpack(record.payload, msg)) {
                    if (StringHelper.isCurrentUser(msg.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_created_group);
                    } else {
                        String userName = msg.getUserName();
                        content = CYClient.getInstance().getContext().getString(AppResources.string.created_group, userName);
                    }
                }
                break;
            case 62:
                ModifyGroupNameMsg msg2 = new ModifyGroupNameMsg();
                if (PackBuffer.unpack(record.payload, msg2)) {
                    if (StringHelper.isCurrentUser(msg2.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_modified_group_name_to, msg2.getGroupName());
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.modified_group_name_to, msg2.getUserName(), msg2.getGroupName());
                    }
                }
                break;
            case 71:
                ModifyGroupInfoStrMsg msg3 = new ModifyGroupInfoStrMsg();
                if (PackBuffer.unpack(record.payload, msg3)) {
                    if (StringHelper.isCurrentUser(msg3.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_update_group_bulletin);
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.update_group_bulletin, msg3.getUserName());
                    }
                }
                break;
            case 76:
            case 83:
                JoinGroupMsg msg4 = new JoinGroupMsg();
                if (PackBuffer.unpack(record.payload, msg4)) {
                    String fromName = msg4.getFromName();
                    String userName4 = msg4.getUserName();
                    // Counts 76 and 83 share JoinGroupMsg. 76 uses the three-way wording that also
                    // names fromName, while 83 names only the joiner.
                    if (record.count == 76) {
                        // fromId is checked before userId, so when both pass
                        // StringHelper.isCurrentUser the _he wording is chosen.
                        if (StringHelper.isCurrentUser(msg4.getFromId())) {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_by_shared_qr_coide_he, userName4);
                        } else if (StringHelper.isCurrentUser(msg4.getUserId())) {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_by_shared_qr_coide_you, fromName);
                        } else {
                            content = CYClient.getInstance().getContext().getString(AppResources.string.join_group_by_shared_qr_coide, userName4, fromName);
                        }
                    } else {
                        if (StringHelper.isCurrentUser(msg4.getUserId())) {
                            content = CYClient.getInstance().getContext().getString(R.string.join_group_you);
                        } else {
                            content = CYClient.getInstance().getContext().getString(AppResources.string.join_group, userName4);
                        }
                    }
                }
                break;
            case 64:
                AddGroupMemberMsg msg5 = new AddGroupMemberMsg();
                if (PackBuffer.unpack(record.payload, msg5)) {
                    // An absent or empty member list leaves content empty, so the record yields
                    // null.
                    if (msg5.getMemberList() != null && msg5.getMemberList().size() > 0) {
                        List<GroupUser> members = new ArrayList<>(msg5.getMemberList());
                        if (StringHelper.isCurrentUser(msg5.getUserId())) {
                            StringBuilder name = new StringBuilder();
                            for (int i = 0; i < members.size(); i++) {
                                // With more than three members the loop stops at index 2, so five
                                // members give two names. Three or fewer are all named, and each
                                // name is followed by a comma.
                                if (members.size() > 3 && i == 2) {
                                    break;
                                }
                                name.append(members.get(i).getUserName()).append(",");
                            }

                            if (members.size() > 3) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_add_members_to_group, name.toString(), members.size());
                            } else {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_add_member_to_group, name.toString());
                            }
                        } else {
                            // When the operator is not the current user but the added list
                            // contains them, the personal wording replaces the name list.
                            if (containsMe(members)) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_are_joined_to_group_by, msg5.getUserName());
                            } else {
                                StringBuilder name = new StringBuilder();
                                for (int i = 0; i < members.size(); i++) {
                                    if (members.size() > 3 && i == 2) {
                                        break;
                                    }
                                    name.append(members.get(i).getUserName()).append(",");
                                }
                                if (members.size() > 3) {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.are_joined_to_group_by, name.toString(), members.size(), msg5.getUserName());
                                } else {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.be_joined_to_group_by, name.toString(), msg5.getUserName());
                                }
                            }
                        }
                    }
                }
                break;
            case 67:
                KickoutMemberMsg msg6 = new KickoutMemberMsg();
                if (PackBuffer.unpack(record.payload, msg6)) {
                    // The operator is checked first, then the removed member, so a record where
                    // both pass StringHelper.isCurrentUser gets the operator wording.
                    if (StringHelper.isCurrentUser(msg6.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_kick_out_member, msg6.getMemberName());
                    } else if (StringHelper.isCurrentUser(msg6.getMemberId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_are_kicked_out_from_group);
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.are_kicked_out_from_group_by, msg6.getMemberName(), msg6.getUserName());
                    }
                }
                break;
            case 69:
                DestroyGroupMsg msg9 = new DestroyGroupMsg();
                if (PackBuffer.unpack(record.payload, msg9)) {
                    content = CYClient.getInstance().getContext().getString(AppResources.string.group_dismiss);
                }
                break;
            case 68:
                QuitGroupMsg msg10 = new QuitGroupMsg();
                if (PackBuffer.unpack(record.payload, msg10)) {
                    // The quit text names the leaving user from the payload and has no
                    // current-user variant.
                    content = CYClient.getInstance().getContext().getString(AppResources.string.quit_group, msg10.getUserName());
                }
                break;
            case 79:
            case 81:
            case 82:
                OptBatchGroupMsg msg11 = new OptBatchGroupMsg();
                if (PackBuffer.unpack(record.payload, msg11)) {
                    ArrayList<GroupUser> users = msg11.getMemberList();
                    StringBuilder name = new StringBuilder();
                    int index = 0;
                    int size = users.size();
                    // Names at most the first three users and puts "、" after index 0 and 1 only
                    // when another user follows. Two users give "A、B" and five give "A、B、C", and
                    // the remaining count appears only through size in the plural strings.
                    for (GroupUser user : users) {
                        if (index < 3) {
                            name.append(user.getUserName());
                            if (index != 2) {
                                if (index < size - 1) {
                                    name.append("、");
                                }
                            }
                        }
                        index++;
                    }

                    String names = name.toString();

                    // Operator wording is chosen first. containsMe is checked only when StringHelper.isCurrentUser
                    // rejects the operator id.
                    if (StringHelper.isCurrentUser(msg11.getOptId())) {
                        if (record.count == 79) {
                            // size is the full list length, so more than three users selects the
                            // plural form, which adds the total.
                            if (size > 3) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_kick_out_members, names, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_kick_out_member, names);
                            }

                        } else if (record.count == 81) {
                            if (size > 3) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_speaks, names, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_speak, names);
                            }
                        } else if (record.count == 82) {
                            if (size > 3) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_speak_releases, names, size);
                            } else {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.forbidden_speak_release, names);
                            }
                        }
                    } else {
                        if (containsMe(users)) {
                            if (record.count == 79) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_are_kicked_out_from_group);
                            } else if (record.count == 81) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_forbidden_by, msg11.getOptName());
                            } else if (record.count == 82) {
                                content = CYClient.getInstance().getContext().getString(AppResources.string.you_forbidden_release_by, msg11.getOptName());
                            }
                        } else {
                            if (record.count == 79) {
                                if (size > 3) {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.are_kicked_out_from_group_bys, names, size, msg11.getOptName());
                                } else {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.are_kicked_out_from_group_by, names, msg11.getOptName());
                                }
                            } else if (record.count == 81) {
                                if (size > 3) {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.member_forbidden_bys, names, size, msg11.getOptName());
                                } else {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.member_forbidden_by, names, msg11.getOptName());
                                }
                            } else if (record.count == 82) {
                                if (size > 3) {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.member_forbidden_release_bys, names, size, msg11.getOptName());
                                } else {
                                    content = CYClient.getInstance().getContext().getString(AppResources.string.member_forbidden_release_by, names, msg11.getOptName());
                                }
                            }
                        }
                    }

                }
                break;
            case 74:
                OptGroupMsg msg7 = new OptGroupMsg();
                if (PackBuffer.unpack(record.payload, msg7)) {
                    if (StringHelper.isCurrentUser(msg7.getUserId())) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.you_become_group_lord);
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.become_group_lord, msg7.getUserName());
                    }
                }
                break;
            case 72:
                ModifyGroupInfoBoolMsg msg8 = new ModifyGroupInfoBoolMsg();
                if (PackBuffer.unpack(record.payload, msg8)) {
                    // The boolean value chooses between the admin-added and admin-removed wording.
                    // Both name msg8's user, with no current-user variant.
                    if (msg8.getValue()) {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.group_admin_add, msg8.getUserName());
                    } else {
                        content = CYClient.getInstance().getContext().getString(AppResources.string.group_admin_remove, msg8.getUserName());
                    }
                }
                break;
        }
        // Empty text means an unlisted count, a failed unpack or an empty member list, and the
        // caller gets null rather than a MessageVo.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        vo.setContent(content);
        // A MessageVo whose seqId is not positive after construction gets one from
        // MessageVo.getRealSeqId.
        if (vo.getSeqId() <= 0) {
            vo.setSeqId(MessageVo.getRealSeqId());
        }
        return vo;
    }


    public static MessageVo getNormalMsg(int type, ProfileRecord record) {
        // Unlike getMsgByType, the type is passed in and record.count goes to the constructor
        // unchanged; setFromNet fills the rest from the record.
        MessageVo vo = new MessageVo(type, record.count);
        vo.setFromNet(record);
        return vo;
    }


    public static String getOfficialError(int errorCode) {
        // Official result codes use only the common mapping, including the reconnect on 100;
        // server_error is reached only when that text is empty.
        String error = handlerCommonCode(errorCode);
        if (!TextUtils.isEmpty(error)) {
            return error;
        } else {
            error = CYClient.getInstance().getContext().getString(AppResources.string.server_error);
        }

        return error;
    }


    public static String getRevokeContent(String senderId, String senderName, String operatorId, String operatorName) {
        // myId is compared with both ids to choose among five distinct wordings.
        String myId = AccountManager.getInstance().getUserId();
        // When the sender is the current user, a non-empty operator id that is not mine names
        // operatorName. An empty operator id or my own id gives the plain withdrawn-by-you text.
        if (!TextUtils.isEmpty(senderId) && senderId.equals(myId)) {
            //自己撤回别人的消息
            if (!TextUtils.isEmpty(operatorId) && !operatorId.equals(myId)) {
                return CYClient.getInstance().getContext().getString(AppResources.string.other_msg_withdraw_by_you, operatorName);
            } else {
                return CYClient.getInstance().getContext().getString(AppResources.string.msg_withdraw_by_you);
            }
        } else {
            // Another user's message with no operator id is treated as revoked by its sender.
            if (TextUtils.isEmpty(operatorId)) {
                return CYClient.getInstance().getContext().getString(AppResources.string.msg_withdraw_by, senderName);
            } else {
                if (operatorId.equals(myId)) {
                    return CYClient.getInstance().getContext().getString(AppResources.string.your_msg_withdraw_by, senderName);
                } else {//别人撤回
                    //其他人撤回自己的信息
                    if (senderId.equals(operatorId)) {
                        return CYClient.getInstance().getContext().getString(AppResources.string.msg_withdraw_by, senderName);
                    } else {
                        return CYClient.getInstance().getContext().getString(AppResources.string.other_msg_withdraw_by, senderName, operatorName);
                    }
                }
            }
        }
    }


    public static String getSafeStr(String str) {
        // Maps null to an empty string and returns any other value unchanged.
        return str == null ? "" : str;
    }


    private static String getSuffix(String path) {
        // Returns the lower-cased text after the last dot of an existing file's name, or null
        // otherwise. new File(null) throws, which is caught and leaves file null, so a null path
        // also yields null.
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        // A name ending in a dot has nothing after it, so "report." returns null rather than an
        // empty extension.
        if (fileName.equals("") || fileName.endsWith(".")) {
            return null;
        }
        // lastIndexOf keeps only the final extension: "a.tar.GZ" yields "gz".
        int index = fileName.lastIndexOf(".");
        if (index != -1) {
            return fileName.substring(index + 1).toLowerCase(Locale.US);
        } else {
            return null;
        }
    }


    public static MessageVo getSystemMsg(String cid, String contetn) {
        // Builds a local group-chat notice for cid. messageId reuses the new seqId, and the send
        // time comes from AccountManager.getServerTime rather than the device clock.
        MessageVo systemMsg = new MessageVo(CYConversationType.GroupChat.ordinal(), 999);
        systemMsg.setCid(cid);
        systemMsg.setSeqId(MessageVo.getRealSeqId());
        systemMsg.setMessageId(systemMsg.getSeqId());
        systemMsg.setSendTime(AccountManager.getInstance().getServerTime());
        systemMsg.setContent(contetn);
        return systemMsg;
    }


    public static boolean handleCommonCode(int code, CYCallback callback) {
        // 0 means success and returns true without touching the callback. Any other code, negative
        // ones included, posts onFail with the common text and returns false.
        if (code != 0) {
            String err = handlerCommonCode(code);
            callback(code, err, callback);
            return false;
        }
        return true;
    }


    public static boolean handleIMCode(int code, CYCallback callback) {
        // Same contract as handleCommonCode, but the text comes from getImError, so listed group
        // codes such as 611 get their specific strings.
        if (code != 0) {
            String err = getImError(code);
            callback(code, err, callback);
            return false;
        }
        return true;
    }


    public static boolean handleOfficialCode(int code, CYCallback callback) {
        // Same contract as handleCommonCode, with the text taken from getOfficialError.
        if (code != 0) {
            String err = getOfficialError(code);
            callback(code, err, callback);
            return false;
        }
        return true;
    }

    private static String handlerCommonCode(int errorCode) {
        switch (errorCode) {
            // Code 100 is the only case with side effects: it asks ConnectionManager to reconnect
            // and AccountManager to refresh the login, then returns the retry text. This happens
            // on every handle*Code or get*Error call that passes 100.
            case 100:
                ConnectionManager.getInstance().reconnect();
                AccountManager.getInstance().refreshLogin();
                return CYClient.getInstance().getContext().getString(AppResources.string.service_fail_retry);
            // These nine negative codes share the operate_fail_retry text; -90001 alone gets the
            // timeout text.
            case -90100:
            case -90099:
            case -90008:
            case -90007:
            case -90006:
            case -90005:
            case -90004:
            case -90003:
            case -90002:
                return CYClient.getInstance().getContext().getString(AppResources.string.operate_fail_retry);
            case -90001:
                return CYClient.getInstance().getContext().getString(AppResources.string.process_timeout_retry);
            // Any other code, including the group codes handled in getImError, gets the same text
            // as 100 but without the reconnect.
            default:
                return CYClient.getInstance().getContext().getString(AppResources.string.service_fail_retry);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context reports no network instead of throwing.
        if (context == null) {
            return false;
        }
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        // A connection still being set up counts as available; no active network gives false.
        return netWorkInfo != null && netWorkInfo.isConnectedOrConnecting();

    }


    /**
     * All four JSON methods are static synchronized, so they share the class lock and run one at a
     * time across threads.
     */
    public synchronized static <T> T parseJson(String json, Class<T> cls) {
        // Null or empty input returns null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON or a type mismatch is swallowed and returns null, so callers cannot
            // tell a parse failure from empty input.
            return GSON_DIS_HTML.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }


    public synchronized static String toJson(Object src) {
        // Null returns an empty string rather than the "null" text Gson would write.
        if (src == null) {
            return "";
        }
        return GSON_DIS_HTML.toJson(src);
    }


    public synchronized static String toJsonExpose(Object src) {
        if (src == null) {
            return "";
        }
        // Writes only @Expose fields through GSON_EXPOSE; null input again yields an empty string.
        return GSON_EXPOSE.toJson(src);
    }

    /**
     * Overload for generic targets passed as a java.lang.reflect.Type, such as a parameterized
     * List. It has no empty-input check, so that case is left to Gson, and any exception returns
     * null.
     */
    public synchronized static <T> T parseJson(String json, Type type) {
        try {
            return GSON_DIS_HTML.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

}
