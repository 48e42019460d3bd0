/*
 * Handles a tap on a member row in the @-mention popup. It closes the popup and looks up the
 * member's contact details through the input panel's view model. It then replaces the one
 * character just before the cursor in the input field with a tag that carries the member's name
 * and uid. The panel's text watcher is detached during the edit and attached again afterwards. The
 * whole text is re-highlighted before the cursor is moved past the inserted tag.
 */
package app.chat.popup2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.action.ChapaKeyDispatcher;
import preference.EmptyTextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.widget.at.AtTextHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.belrebex.chat.CYGroupMember;

public final class AtMemberClickListener implements OnItemClickListener {

    public final AtMemberPopWindow popWindow;

    public final ChapaKeyDispatcher panelHolder;

    public AtMemberClickListener(AtMemberPopWindow popWindow, ChapaKeyDispatcher panelHolder) {
        this.popWindow = popWindow;
        this.panelHolder = panelHolder;

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup is dismissed first, so it closes even when one of the early returns below
        // fires.
        popWindow.dismiss();
        CYGroupMember member = (CYGroupMember) adapter.getItem(position);
        // panelHolder.activity must hold a ConversationInputPanel, or this cast throws.
        ConversationInputPanel inputPanel = (ConversationInputPanel) panelHolder.activity;
        if (member == null) {
            return;
        }

        // A member with no contact details for its uid inserts nothing; the popup is already
        // closed by then.
        ContactFriendInfo friendInfo = inputPanel.contactViewModel.getContactDetail(member.getUid());
        if (friendInfo == null) return;
        SelectionEditText editText = inputPanel.inputEditText;

        String userName = friendInfo.getUserName();
        String userId = member.getUid();
        EmptyTextWatcher textWatcher = inputPanel.textWatcher;
        int atHighlightColor = inputPanel.getResources().getColor(R.color.colorEmbellishment);

        // 名字或 id 为空就直接返回
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
            return;
        }

        // 关掉 watcher
        editText.removeTextChangedListener(textWatcher);

        // Example: name Ann and uid 42 give the 17-character tag @(name:Ann,id:42).
        String userTag = new StringBuilder("@(name:").append(userName)
                .append(",id:").append(userId).append(")").toString();

        // 记录原来的长度 & 光标
        int oldLen = editText.length();
        int atEnd = editText.getSelectionEnd();
        // Exactly one character, the one before the selection end, is replaced by the tag.
        int atStart = atEnd - 1;
        int replaceEnd = atEnd;

        // 直接用 Editable.replace 替换光标前的一个字符
        editText.getText().replace(atStart, replaceEnd, userTag);

        // 刷新一下具体高亮颜色
        Editable text = editText.getText();
        editText.setText(AtTextHelper.highlightAtUsers(text, atHighlightColor, null));

        // 光标放到插入文字后面
        int newLen = editText.length();
        // The cursor moves by the net change in length. Example: with the cursor at 5 in a
        // 5-character text and a 17-character tag, the length goes from 5 to 21, so the cursor
        // lands at 5 + 16 = 21, right after the tag.
        int cursorPos = atEnd + (newLen - oldLen);
        editText.setSelection(cursorPos);

        // 恢复 watcher
        editText.addTextChangedListener(textWatcher);
    }
}
