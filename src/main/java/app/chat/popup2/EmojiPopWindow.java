/*
 * A popup holding an emotion layout from which the user picks an emoji. It registers itself as the
 * layout's selection listener. On a pick it turns the numeric code into text, dismisses the
 * ChatContentPopWindow held as the callback's target, passes the text to that window's listener
 * and then closes itself. updateSize sets size, focus and window flags and attaches the layout
 * listeners again; it runs in the constructor and before each show.
 */
package app.chat.popup2;

import emotion.EmotionInputListener;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.camera.video.StringHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatEmojiPopLayoutBinding;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

import app.callback.LogUploadCallback;
import messageaction.MessageActionData;

public final class EmojiPopWindow extends PopupWindow implements EmotionInputListener {
    public final FragmentActivity activity;
    public final LogUploadCallback callback;
    // popwindow 里面内容区域的 binding
    public final ChatEmojiPopLayoutBinding binding;

    public EmojiPopWindow(Context context, LogUploadCallback callback) {
        super();

        FragmentActivity activity = getActivity(context);
        this.activity = activity;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        ChatEmojiPopLayoutBinding binding =
                (ChatEmojiPopLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.chat_emoji_pop_layout, null, false);
        this.binding = binding;
        this.setContentView(binding.getRoot());
        updateSize();
    }

    /**
     * Uses the same unwrapping as AtMemberPopWindow.getActivity: it follows base contexts to a
     * FragmentActivity or returns null.
     */
    public static FragmentActivity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context)
                    .getBaseContext());
        }
        return null;
    }

    /**
     * Previews are not acted on.
     */
    @Override
    public void onEmotionPreview(String s) {
    }

    @Override
    public void onEmotionSelected(String emotionCode) {
        // 删除键在这里不处理
        if (emotionCode.equals("/DEL")) {
            return;
        }

        // Any code other than /DEL must be numeric, or Integer.decode throws before either popup
        // closes.
        char[] chars = Character.toChars(Integer.decode(emotionCode));
        String result = Character.toString(chars[0]);

        for (int i = 1; i < chars.length; i++) {
            result = StringHelper.builderOf(result)
                    .append(Character.toString(chars[i]))
                    .toString();
        }
        // callback.target must be a ChatContentPopWindow. If its listener is null, the emoji is
        // dropped but both popups still close.
        ChatContentPopWindow fragment = (ChatContentPopWindow) callback.target;
        fragment.dismiss();
        MessageActionData emojiSelectedListener = fragment.listener;
        if (emojiSelectedListener != null) {
            emojiSelectedListener.onEmotionSelected(result);
        }
        dismiss();
    }

    public final void updateSize() {
        // 窗口样式
        int popWindowX;
        int popWindowY;
        // The size is fixed at 360dp by 250dp, whatever the content.
        popWindowX = SizeUtils.dp2px((float) 360);
        popWindowY = SizeUtils.dp2px((float) 250);
        this.setWidth(popWindowX);
        this.setHeight(popWindowY);
        this.setBackgroundDrawable(new ColorDrawable(16777215));
        this.setFocusable(true);
        // Unlike the @-member popup, this one closes on a touch outside it.
        this.setOutsideTouchable(true);
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            Window window = fragmentActivity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 1.0F;
            // 2 即 FLAG_DIM_BEHIND
            window.addFlags(2);
            window.setAttributes(layoutParams);
        }

        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // SOFT_INPUT_ADJUST_RESIZE alone. It does not force the keyboard visible, unlike the
        // 21 in AtMemberPopWindow.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The listeners are registered here, so every updateSize call, including the ones before
        // each show, sets them again; the layout's add and settings entries are turned off.
        ChatEmojiPopLayoutBinding emoji = this.binding;
        emoji.emotionLayout.setEmotionAddVisiable(false);
        emoji.emotionLayout.setEmotionSettingVisiable(false);

        emoji.emotionLayout.setEmotionSelectedListener(this);
        // A new EmotionExtListener, which declares no members of its own, is created on every
        // call.
        EmotionExtListener emotionExtClickListener = new EmotionExtListener();
        emoji.emotionLayout.setEmotionExtClickListener(emotionExtClickListener);
    }

    @Override
    public void showAsDropDown(View view) {
        this.updateSize();
        super.showAsDropDown(view);
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        this.updateSize();
        super.showAtLocation(view, gravity, x, y);
    }

}
