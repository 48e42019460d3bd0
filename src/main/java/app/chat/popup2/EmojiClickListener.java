/*
 * Turns a tap on an emoji grid item into text. It dismisses the content popup, looks up the
 * position in EmojiCatalog.emojis and converts the item's numeric code into a string. The result
 * is passed to the listener's onEmotionSelected.
 */
package app.chat.popup2;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.video.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

import java.util.ArrayList;

import emoji.EmojiCatalog;
import messageaction.MessageActionData;

public final class EmojiClickListener implements OnItemClickListener {

    public final ChatContentPopWindow popWindow;

    public final MessageActionData listener;

    public EmojiClickListener(ChatContentPopWindow popWindow, MessageActionData listener) {
        this.popWindow = popWindow;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view,
                                  int position) {
        this.popWindow.dismiss();
        MessageActionData emojiSelectedListener = this.listener;
        // Positions outside the catalog, and items with an empty code, are ignored once the popup
        // has already closed.
        if (position >= 0) {
            ArrayList emojis = EmojiCatalog.emojis;
            if (position < emojis.size()) {
                EmojiCatalog.EmojiItem emojiItem = (EmojiCatalog.EmojiItem) emojis.get(position);
                String code = emojiItem.code;
                if (!TextUtils.isEmpty(code)) {
                    // code 是码点的数字写法，转成对应字符
                    char[] chars = Character.toChars(Integer.decode(code));
                    String emojiText = Character.toString(chars[0]);
                    for (int i = 1; i < chars.length; ++i) {
                        emojiText = StringHelper.builderOf(emojiText).append(Character.toString(chars[i])).toString();
                    }
                    emojiSelectedListener.onEmotionSelected(emojiText);
                }
            }
        }
    }
}
