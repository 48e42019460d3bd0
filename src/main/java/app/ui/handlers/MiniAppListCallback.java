package app.ui.handlers;

import app.garsarex.GarsarexAppListCallback;
import app.miniapp.MiniAppApi;
import app.chat.popup.ForwardMessagePopup;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageServiceMine;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeMineAppListCallback;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves two unrelated callbacks. The constructor used decides what the fields hold, and calling
 * the other callback's method fails its casts.
 */
public final class MiniAppListCallback implements ForwardMessagePopup.OnSubmitListener, GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback {
    public final Serializable list;
    public final Object chatInfo;
    public final int position;
    public final Object owner;

    /**
     * Forward case: list is the message list, chatInfo the target chat, position its row in the
     * chat list.
     */
    public MiniAppListCallback(ChatListItemClickListener owner, ArrayList list, ChatInfo chatInfo, int position) {
        this.owner = owner;
        this.list = list;
        this.chatInfo = chatInfo;
        this.position = position;
    }

    @Override
    public void onSubmit(String token) {
        ChatConnectFragment fragment = ((ChatListItemClickListener) owner).fragment;
        ChatConnectFragment.forwardMessageToChat(fragment, (ArrayList) list, (ChatInfo) chatInfo, token);
        ChatConnectFragment.openChatRoom(fragment, position);
    }

    @Override
    public void onSuccess(String token) {
        GarsarexInCubeManageServiceMine service = (GarsarexInCubeManageServiceMine) owner;
        MiniAppApi api = GarsarexInCubeManageServiceMine.retrofit();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mappName", (String) list);
        // Requests the first page only, with pageSize taken from position.
        map.put("page", 1);
        map.put("pageSize", this.position);
        api.queryReleaseApp(token, map).enqueue(new GarsarexInCubeMineAppListCallback(service, (GarsarexAppListCallback) chatInfo));
    }

    /**
     * Mini-app list case: list holds the app name, chatInfo the result callback, position the page
     * size.
     */
    public MiniAppListCallback(GarsarexInCubeManageServiceMine service, String mappName, int pageSize, GarsarexAppListCallback callback) {
        this.owner = service;
        this.list = mappName;
        this.position = pageSize;
        this.chatInfo = callback;
    }
}
