/*
 * Registers the chat group's routes into the router's route table: each put maps a path key to a
 * RouteMeta that names the target activity or fragment, the group "chat" and, for some routes, a
 * map from extra name to type code. loadInto only adds entries to the map it receives and keeps no
 * state of its own, and ARouter runs it the first time a path in this group is looked up. Each
 * parameter map is filled just before the put that uses it, and two of those maps are passed again
 * to a second route further down.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.chat.chat_room.MessageDetailActivity;
import com.huawei.kbz.chat.chat_room.forward.ChatListForwardFragment;
import com.huawei.kbz.chat.chat_room.forward.ForwardActivity;
import com.huawei.kbz.chat.contact.AddContactActivity;
import com.huawei.kbz.chat.contact.ChatGenderSetActivity;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.contact.ChatPhotoProfileSetActivity;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.ChatSettingActivity;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.contact.SearchMobileContactActivity;
import com.huawei.kbz.chat.contact.SearchNumberActivity;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.huawei.kbz.chat.contact.SendFriendRequestActivity;
import com.huawei.kbz.chat.contact.UserInfoActivity;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;
import com.huawei.kbz.official_account.DetailSettingActivity;
import com.huawei.kbz.official_account.OfficialAccountRecommendedActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Route group for "chat". Every entry here uses priority -1 and extra Integer.MIN_VALUE, and no
 * two puts share a key, so no entry overwrites another.
 */
public class ARouter$$Group$$chat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Lookups match the map key, so callers must use its exact casing, /chat/GroupMembers. The
        // path stored in the RouteMeta is its lower-cased copy. In the parameter maps below, type
        // codes follow ARouter's TypeKind order, where 0 is boolean and 8 is String.
        atlas.put("/chat/GroupMembers", RouteMeta.build(RouteType.ACTIVITY, GroupMembersActivity.class, "/chat/groupmembers", "chat", null, -1, Integer.MIN_VALUE));
        // 添加聊天室成员
        atlas.put("/chat/addGroupMembers", RouteMeta.build(RouteType.ACTIVITY, AddGroupContactActivity.class, "/chat/addgroupmembers", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/add_contact", RouteMeta.build(RouteType.ACTIVITY, AddContactActivity.class, "/chat/add_contact", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/banGroupMembers", RouteMeta.build(RouteType.ACTIVITY, BanGroupContactActivity.class, "/chat/bangroupmembers", "chat", null, -1, Integer.MIN_VALUE));
        // FRAGMENT routes make navigation return a new fragment instance instead of starting an
        // activity. This route and the next are the only fragments in the group.
        atlas.put("/chat/chatForwardFragment", RouteMeta.build(RouteType.FRAGMENT, ChatListForwardFragment.class, "/chat/chatforwardfragment", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/chatFragment", RouteMeta.build(RouteType.FRAGMENT, ChatListFragment.class, "/chat/chatfragment", "chat", null, -1, Integer.MIN_VALUE));
        // 转发界面
        atlas.put("/chat/chat_forward", RouteMeta.build(RouteType.ACTIVITY, ForwardActivity.class, "/chat/chat_forward", "chat", null, -1, Integer.MIN_VALUE));
        // When navigation starts from a URI, ARouter converts each query parameter named in this
        // map to its listed type before putting it in the extras. For example,
        // ?openId=u1&isGroup=true gives the String "u1" and the boolean true.
        AbstractMap<String, Integer> chatHistorySearchParams = new ARouter$$Group$$chat$a();
        chatHistorySearchParams.put("openId", 8);
        chatHistorySearchParams.put("isGroup", 0);
        atlas.put("/chat/chat_history_search", RouteMeta.build(RouteType.ACTIVITY, ChatHistorySearchActivity.class, "/chat/chat_history_search", "chat", chatHistorySearchParams, -1, Integer.MIN_VALUE));
        // 聊天室
        AbstractMap<String, Integer> chatRoomParams = new ARouter$$Group$$chat$b();
        // All six chat-room keys use code 8, so even ChatType and officialEntranceFlag arrive as
        // text. A URI value of ChatType=1 is put as the String "1", not as an int.
        chatRoomParams.put("ProductInfo", 8);
        chatRoomParams.put("officialEntranceFlag", 8);
        chatRoomParams.put("ChatType", 8);
        chatRoomParams.put("ChatName", 8);
        chatRoomParams.put("ChatImgUrl", 8);
        chatRoomParams.put("ChatId", 8);
        // ChatActivity is reachable in this group only through /chat/chat_room, so any new
        // chat-room extra has to be added to chatRoomParams.
        atlas.put("/chat/chat_room", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/chat_room", "chat", chatRoomParams, -1, Integer.MIN_VALUE));
        // 聊天设置
        atlas.put("/chat/chat_setting", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/chat/chat_setting", "chat", null, -1, Integer.MIN_VALUE));
        // 联系人详情设置
        AbstractMap<String, Integer> contactDetailSettingParams = new ARouter$$Group$$chat$c();
        // openId is the only parameter here, typed as a String. The same single-key map shape is
        // repeated for edit_note_name and send_request.
        contactDetailSettingParams.put("openId", 8);
        atlas.put("/chat/contact_detail_setting", RouteMeta.build(RouteType.ACTIVITY, ContactDetailSettingActivity.class, "/chat/contact_detail_setting", "chat", contactDetailSettingParams, -1, Integer.MIN_VALUE));
        // 联系人好友
        AbstractMap<String, Integer> contactFriendParams = new ARouter$$Group$$chat$d();
        contactFriendParams.put("fromPage", 8);
        atlas.put("/chat/contact_friend", RouteMeta.build(RouteType.ACTIVITY, ContactFriendActivity.class, "/chat/contact_friend", "chat", contactFriendParams, -1, Integer.MIN_VALUE));
        atlas.put("/chat/deleteGroupMembers", RouteMeta.build(RouteType.ACTIVITY, DeleteGroupContactActivity.class, "/chat/deletegroupmembers", "chat", null, -1, Integer.MIN_VALUE));
        // 详情设置
        AbstractMap<String, Integer> detailSettingParams = new ARouter$$Group$$chat$e();
        // This map is passed again to /chat/official_account, so a key added in this block reaches
        // both routes with the same type code.
        detailSettingParams.put("ConversationId", 8);
        detailSettingParams.put("ChatType", 8);
        atlas.put("/chat/detail_setting", RouteMeta.build(RouteType.ACTIVITY, DetailSettingActivity.class, "/chat/detail_setting", "chat", detailSettingParams, -1, Integer.MIN_VALUE));
        // As with GroupMembers, the key keeps capitals that the stored path /chat/editgroupname
        // drops, and only the key form is found by a lookup.
        atlas.put("/chat/editGroupName", RouteMeta.build(RouteType.ACTIVITY, EditGroupNameActivity.class, "/chat/editgroupname", "chat", null, -1, Integer.MIN_VALUE));
        AbstractMap<String, Integer> editNoteNameParams = new ARouter$$Group$$chat$f();
        editNoteNameParams.put("openId", 8);
        atlas.put("/chat/edit_note_name", RouteMeta.build(RouteType.ACTIVITY, EditNoteNameActivity.class, "/chat/edit_note_name", "chat", editNoteNameParams, -1, Integer.MIN_VALUE));
        // group_chat and group_info carry no parameter map, so none of their URI query values are
        // converted to typed extras.
        atlas.put("/chat/group_chat", RouteMeta.build(RouteType.ACTIVITY, SelectGroupContactActivity.class, "/chat/group_chat", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/group_info", RouteMeta.build(RouteType.ACTIVITY, GroupChatInfoActivity.class, "/chat/group_info", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/message_detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/chat/message_detail", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/my_qr_code", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/chat/my_qr_code", "chat", null, -1, Integer.MIN_VALUE));
        // my_qr_code and my_qrcode are distinct keys for one activity, so either spelling works.
        // new_friend/new_friends and set_nick_name/set_nickname follow the same pattern.
        atlas.put("/chat/my_qrcode", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/chat/my_qrcode", "chat", null, -1, Integer.MIN_VALUE));
        // 新朋友
        atlas.put("/chat/new_friend", RouteMeta.build(RouteType.ACTIVITY, NewFriendActivity.class, "/chat/new_friend", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/new_friends", RouteMeta.build(RouteType.ACTIVITY, NewFriendActivity.class, "/chat/new_friends", "chat", null, -1, Integer.MIN_VALUE));
        // Reuses detailSettingParams, so this path opens DetailSettingActivity with the same
        // String-typed ConversationId and ChatType as /chat/detail_setting.
        atlas.put("/chat/official_account", RouteMeta.build(RouteType.ACTIVITY, DetailSettingActivity.class, "/chat/official_account", "chat", detailSettingParams, -1, Integer.MIN_VALUE));
        atlas.put("/chat/official_account_followed", RouteMeta.build(RouteType.ACTIVITY, OfficialAccountFollowedActivity.class, "/chat/official_account_followed", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/official_account_search", RouteMeta.build(RouteType.ACTIVITY, AccountSearchActivity.class, "/chat/official_account_search", "chat", null, -1, Integer.MIN_VALUE));
        // add_mini_program and official_account_search both open AccountSearchActivity, and
        // neither has a parameter map.
        atlas.put("/chat/add_mini_program", RouteMeta.build(RouteType.ACTIVITY, AccountSearchActivity.class, "/chat/add_mini_program", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/official_message_list", RouteMeta.build(RouteType.ACTIVITY, OfficialAccountRecommendedActivity.class, "/chat/official_message_list", "chat", null, -1, Integer.MIN_VALUE));
        // Shared with /chat/set_avatar. Both routes take groupAvatar and groupId as Strings.
        AbstractMap<String, Integer> photoProfileParams = new ARouter$$Group$$chat$g();
        photoProfileParams.put("groupAvatar", 8);
        photoProfileParams.put("groupId", 8);
        atlas.put("/chat/photo_profile", RouteMeta.build(RouteType.ACTIVITY, ChatPhotoProfileSetActivity.class, "/chat/photo_profile", "chat", photoProfileParams, -1, Integer.MIN_VALUE));
        // 金额
        atlas.put("/chat/ixmeZoAmount", RouteMeta.build(RouteType.ACTIVITY, IxmeZoSendActivity.class, "/chat/pocketmoneyamount", "chat", null, -1, Integer.MIN_VALUE));
        // 红包详情
        AbstractMap<String, Integer> ixmeZoDetailParams = new ARouter$$Group$$chat$h();
        ixmeZoDetailParams.put("senderUid", 8);
        // isSender is the only boolean on this route. The other keys are Strings, apart from
        // ixmeZoInfoResp.
        ixmeZoDetailParams.put("isSender", 0);
        ixmeZoDetailParams.put("chatId", 8);
        // 9 is TypeKind SERIALIZABLE, so the value stored under ixmeZoInfoResp must be a
        // Serializable object, not a String.
        ixmeZoDetailParams.put("ixmeZoInfoResp", 9);
        ixmeZoDetailParams.put("chatType", 8);
        // Like the amount route, the detail route is found under /chat/ixmeZoDetail, even though
        // its stored path is /chat/pocketmoneydetail.
        atlas.put("/chat/ixmeZoDetail", RouteMeta.build(RouteType.ACTIVITY, IxmeZoDetailActivity.class, "/chat/pocketmoneydetail", "chat", ixmeZoDetailParams, -1, Integer.MIN_VALUE));
        atlas.put("/chat/privacySetting", RouteMeta.build(RouteType.ACTIVITY, ChatPrivacySettingActivity.class, "/chat/privacysetting", "chat", null, -1, Integer.MIN_VALUE));
        // 搜索手机联系人
        atlas.put("/chat/search_mobile_contact", RouteMeta.build(RouteType.ACTIVITY, SearchMobileContactActivity.class, "/chat/search_mobile_contact", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/search_phone_number", RouteMeta.build(RouteType.ACTIVITY, SearchNumberActivity.class, "/chat/search_phone_number", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/select_contact", RouteMeta.build(RouteType.ACTIVITY, SelectContactActivity.class, "/chat/select_contact", "chat", null, -1, Integer.MIN_VALUE));
        // 发送好友请求
        AbstractMap<String, Integer> sendRequestParams = new ARouter$$Group$$chat$i();
        sendRequestParams.put("openId", 8);
        atlas.put("/chat/send_request", RouteMeta.build(RouteType.ACTIVITY, SendFriendRequestActivity.class, "/chat/send_request", "chat", sendRequestParams, -1, Integer.MIN_VALUE));
        // Same activity and same parameter map as /chat/photo_profile, so both paths accept
        // identical typed extras.
        atlas.put("/chat/set_avatar", RouteMeta.build(RouteType.ACTIVITY, ChatPhotoProfileSetActivity.class, "/chat/set_avatar", "chat", photoProfileParams, -1, Integer.MIN_VALUE));
        atlas.put("/chat/set_gender", RouteMeta.build(RouteType.ACTIVITY, ChatGenderSetActivity.class, "/chat/set_gender", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/set_nick_name", RouteMeta.build(RouteType.ACTIVITY, ChatNickNameSetActivity.class, "/chat/set_nick_name", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/set_nickname", RouteMeta.build(RouteType.ACTIVITY, ChatNickNameSetActivity.class, "/chat/set_nickname", "chat", null, -1, Integer.MIN_VALUE));
        atlas.put("/chat/set_region", RouteMeta.build(RouteType.ACTIVITY, ChatRegionSetActivity.class, "/chat/set_region", "chat", null, -1, Integer.MIN_VALUE));
        // Routes with a null parameter map, like this one, get no type conversion of URI query
        // values.
        atlas.put("/chat/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/chat/user_info", "chat", null, -1, Integer.MIN_VALUE));
    }
}
