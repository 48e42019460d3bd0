/*
 * Adapts one stored target to six callback interfaces, and each method casts the target to the
 * type its role expects: a result function, a camera control, the album screen, the chat fragment,
 * the merchant payment screen or the region screen. The interface that is called decides the cast,
 * so an instance only works in the role it was built for.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentResultListener;

import com.huawei.album.ui.AlbumActivity;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.listener.left.LeftClickListener;
import app.permission.DialogListener;
import widget.keyboard.KeyEventDispatcher;

public final class ActivityActionListener implements KeyEventDispatcher, CallbackToFutureAdapter.Resolver, FragmentResultListener, DialogListener, LeftClickListener, View.OnClickListener {

    /**
     * Untyped; a method called while the target has another type throws ClassCastException.
     */
    public final Object target;

    public ActivityActionListener(Object target) {
        this.target = target;
    }

    // FragmentResultListener
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // As setFragmentResultListener's listener: the (key, bundle) function the target is.
        ((Function2<String, Bundle, Unit>) this.target).invoke(requestKey, result);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The camera control's session update, completing the completer with its result.
        Futures.propagate(((Camera2CameraControlImpl) target).updateSessionConfigAsync(), completer);
        // The returned string is only a label that CallbackToFutureAdapter uses in the future's
        // debug text.
        return "updateSessionConfigAsync";
    }

    @Override
    public void onClick(View view) {
        AlbumActivity albumActivity = (AlbumActivity) target;
        // The setter is skipped when the view is already gone.
        if (albumActivity.originalView.getVisibility() != View.GONE) {
            albumActivity.originalView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResult(boolean isPermissionGranted) {
        ChatFragment chatFragment = (ChatFragment) target;
        chatFragment.getClass();
        if (isPermissionGranted) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            String[] mimeTypes = {"text/plain", "text/markdown", "application/pdf", "image/*", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            // The fragment's onActivityResult must match request code 0xa3 (163) to receive the
            // chosen files.
            chatFragment.startActivityForResult(intent, 0xa3);
        } else {
            // A denied permission only logs; no picker opens.
            com.blankj.utilcode.util.LogUtils.e();
        }
    }

    /**
     * Any key event dismisses the merchant screen's keyboard popup.
     */
    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        ((PayForMerchantActivity) target).keyboardPopup.dismiss();
    }

    @Override
    public void onLeftClick(String text) {
        ((ChatRegionSetActivity) target).finish();
    }
}
