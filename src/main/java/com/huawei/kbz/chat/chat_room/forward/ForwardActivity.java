/*
 * Hosts the forward flow. On first creation it makes the status bar transparent and adds the
 * routed chat list fragment, labelled with the forward string, to ll_container. Finishing always
 * reports RESULT_OK, and destruction clears the shared forward message holder.
 */
package com.huawei.kbz.chat.chat_room.forward;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.chat3.ChatUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;

import forward.ForwardMessageHolder;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/chat/chat_forward")
public class ForwardActivity extends BaseActivity {


    @Override
    public final int initLayout() {
        return R.layout.activity_forword;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatUtils.setStatusBarTransparent(this, false);
        // The savedInstanceState check keeps a recreated activity from adding a second fragment on
        // top of the one the fragment manager restores.
        if (getIntent() != null && savedInstanceState == null) {
            //中间chatList列表
            ChatListForwardFragment fragment = (ChatListForwardFragment) ARouter.getInstance().build("/chat/chatForwardFragment").
                    withString("funcName", getResources().getString(R.string.forward)).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.ll_container, fragment).commit();
        }
    }

    @Override
    public void finish() {
        // The result must be set before super.finish for the caller to receive it, whichever way
        // the activity is closed.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the messages handed over so a later forward starts without them.
        ForwardMessageHolder holder = ForwardMessageHolder.INSTANCE;
        holder.singleMessage = null;
        holder.messageList = null;
    }
}
