/*
 * Supplies section titles for official accounts: the title is the first character of the trimmed
 * name, upper-cased if it is an ASCII letter and "#" otherwise.
 */
package com.huawei.kbz.chat.contact.widget;

import android.text.TextUtils;

import com.huawei.kbz.base.BaseActivity;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class OfficialAccountItemDecoration extends TitleItemDecoration {

    public List<CYOfficialAccountVo> accounts;
    /**
     * getTitle reads letterPattern for any non-empty name, so it must be assigned before titles
     * are asked for, as must accounts.
     */
    public Pattern letterPattern;

    public OfficialAccountItemDecoration() {
        super(null);
    }

    public OfficialAccountItemDecoration(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    @Override
    public final String getTitle(int currentItem) {
        // A null or empty name yields "", which TitleItemDecoration treats as no new header; an
        // all-space name trims to "" and gets "#"; "  news" gives "N".
        String item = "";
        if (!TextUtils.isEmpty(accounts.get(currentItem).getName())) {
            item = accounts.get(currentItem).getName().trim();
            if (!TextUtils.isEmpty(item)) {
                item = item.substring(0, 1);
            }
            if (letterPattern.matcher(item).find()) {
                item = item.toUpperCase(Locale.ENGLISH);
            } else {
                item = "#";
            }
        }
        return item;
    }
}
