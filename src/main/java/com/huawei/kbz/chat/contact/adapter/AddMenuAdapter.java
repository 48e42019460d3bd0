/*
 * Binds the rows of an add menu: a title, a split line hidden on the last entry, an icon and a
 * request-count badge. Icons whose text starts with "BASE64" are decoded through the encoded-image
 * loader and shown at a fixed 30dp square. Any other icon is loaded as a normal image at the
 * layout's own size. That size is read from the first bound row and restored on later rows, so a
 * recycled view does not keep the 30dp size.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.report.ImageUtils;
import app.report.ViewUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.List;

import app.image.ImageLoader;

public class AddMenuAdapter extends BaseQuickAdapter<AddMenuBean, BaseViewHolder> {
    /**
     * Set on the first convert call, so the saved size is the first bound icon's layout size, read
     * before any 30dp override is applied.
     */
    private boolean defaultIconSizeSaved;
    private int defaultIconWidth;
    private int defaultIconHeight;

    @Override
    public final void convert(BaseViewHolder helper, AddMenuBean item) {
        helper.setVisible(R.id.split_line, !item.isLastItem());
        helper.setText(R.id.tv_content, item.getAddMenuTitle());
        RoundImageView contentIcon = helper.getView(R.id.iv_content);
        // This runs before either resize below, so the icon size is read while it is still the
        // size from the layout.
        if (!defaultIconSizeSaved) {
            defaultIconWidth = contentIcon.getLayoutParams().width;
            defaultIconHeight = contentIcon.getLayoutParams().height;
            defaultIconSizeSaved = true;
        }
        // getAddMenuIcon() must not be null here, because startsWith is called on it directly.
        if (item.getAddMenuIcon().startsWith("BASE64")) {
            // Only the second "@"-separated part is used as the encoded data. For example,
            // "BASE64@abc" gives "abc". With no "@" the array has one element and iconUrl stays
            // the empty string.
            String[] split = item.getAddMenuIcon().split("@");
            String iconUrl = "";
            if (split.length > 1) {
                iconUrl = split[1];
            }
            ViewGroup.LayoutParams layoutParams = contentIcon.getLayoutParams();
            // Both sides are converted from 30dp to pixels for the current screen density.
            layoutParams.width = ViewUtils.dpToPx(getContext(), 30f);
            layoutParams.height = ViewUtils.dpToPx(getContext(), 30f);
            contentIcon.setLayoutParams(layoutParams);
            Base64Mode base64Mode = new Base64Mode(iconUrl, "chat-avatar");
            ImageLoader.loadEncodedImage(base64Mode, contentIcon, R.mipmap.avatar_def, R.mipmap.avatar_def);
        } else {
            // The saved default size is put back because this view may be recycled from a BASE64
            // row that was set to 30dp.
            ViewGroup.LayoutParams layoutParams = contentIcon.getLayoutParams();
            layoutParams.width = defaultIconWidth;
            layoutParams.height = defaultIconHeight;
            contentIcon.setLayoutParams(layoutParams);
            ImageUtils.loadImage(Utils.getApp(), contentIcon, item.getAddMenuIcon());
        }

        // The badge is shown only when a request count is present, and gone otherwise, as in the
        // layout. Its text is the count string as given.
        if (!TextUtils.isEmpty(item.getRequestNum())) {
            helper.setVisible(R.id.tv_red_dot, true);
            helper.setText(R.id.tv_red_dot,item.getRequestNum());
        } else {
            helper.setGone(R.id.tv_red_dot, true);
        }
    }

    public AddMenuAdapter(){
        super(0);
        // Always fails; only the constructor with a layout is usable
        throw null;
    }

    public AddMenuAdapter(int layoutResId, @Nullable List<AddMenuBean> data) {
        super(layoutResId, data);
    }
}
