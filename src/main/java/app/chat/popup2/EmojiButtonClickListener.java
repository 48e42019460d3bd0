/*
 * Toggles an emoji picker from a button in the chat content popup. If the picker stored in
 * popWindow.helper is showing, a tap closes it. Otherwise it builds a fresh EmojiPopWindow, stores
 * it in that same field and shows it anchored to binding.imageView.
 */
package app.chat.popup2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.callback.LogUploadCallback;
import app.report.ViewUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.kbz.chat.databinding.EmojiPopLayoutBinding;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

public class EmojiButtonClickListener implements View.OnClickListener {
    public final ChatContentPopWindow popWindow;
    public final EmojiPopLayoutBinding binding;

    public EmojiButtonClickListener(ChatContentPopWindow popWindow,
                                    EmojiPopLayoutBinding binding) {
        this.popWindow = popWindow;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // 已显示时再次点击则关闭，否则新建并弹出
        PopupWindow helper = popWindow.helper;
        if (helper != null && helper.isShowing()) {
            helper.dismiss();
        } else {
            // The callback wraps the content popup, so the picker can reach that popup's listener
            // and dismiss it when an emoji is chosen.
            LogUploadCallback emotionCallback = new LogUploadCallback(popWindow);
            FragmentActivity activity = popWindow.activity;
            popWindow.helper = new EmojiPopWindow(activity, emotionCallback);
            // The horizontal offset is the full screen width minus 20dp.
            int xOffset = ScreenUtils.getScreenWidth() - ViewUtils.dpToPx(activity, 20.0F);
            popWindow.helper.showAsDropDown(binding.imageView, xOffset, 0);
        }
    }
}
