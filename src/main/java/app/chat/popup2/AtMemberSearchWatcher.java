/*
 * Filters the @-member popup as the user types in its search field. After each change it rebuilds
 * the popup's shared filteredMembers list from allMembers and gives the result to the popup
 * adapter. When the field is empty it shows the full list again instead. It also sets the contact
 * icon's visibility according to whether the keyword is empty.
 */
package app.chat.popup2;

import android.text.Editable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBinding;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.regex.Pattern;

import ui.textwatch.TextWatcherAdapter;

public final class AtMemberSearchWatcher extends TextWatcherAdapter {

    public final AtMemberPopWindow popWindow;

    public final ChatAtPopLayoutBinding binding;

    public AtMemberSearchWatcher(AtMemberPopWindow popWindow, ChatAtPopLayoutBinding binding) {
        super(0);
        this.popWindow = popWindow;
        this.binding = binding;

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String keyword = editable.toString();
        AtMemberPopWindow popup = popWindow;
        ArrayList allMembers = popup.allMembers;
        ArrayList filteredMembers = popup.filteredMembers;
        // The list is cleared on every change, including when the field becomes empty, so earlier
        // matches are not carried over.
        filteredMembers.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // 按字面内容、不区分大小写匹配成员名
            Pattern pattern = Pattern.compile(Pattern.quote(keyword), 2);

            int index = 0;

            for(; index < allMembers.size(); ++index) {
                Object item = allMembers.get(index);
                // find() accepts a match anywhere in the name, not only at its start.
                if (pattern.matcher(((CYGroupMember) item).getName()).find()) {
                    filteredMembers.add((CYGroupMember) item);
                }
            }

            popup.adapter.setList(filteredMembers);
        } else {
            BaseQuickAdapter adapter = popup.adapter;
            adapter.setList(allMembers);
        }

        ChatAtPopLayoutBinding layoutBinding = this.binding;
        // The icon gets one visibility value while the keyword has text and the other when it is
        // empty.
        int visibility = 0;
        if (TextUtils.isEmpty(keyword)) {
            visibility = 4;
        }

        layoutBinding.contactIcon.setVisibility(visibility);
    }
}
