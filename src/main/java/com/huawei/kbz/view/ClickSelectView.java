/*
 * Compound row that inflates view_click_select into itself and reads its title, content, required
 * flag and title styling from XML attributes in the constructor. It applies them in
 * onFinishInflate, where the child views are first looked up. Because the child views are bound
 * only there, getContent, setContent and setTitle check for null and do nothing useful before it
 * runs. When the required flag is set, a red asterisk is appended to the title through HTML.
 */
package com.huawei.kbz.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;

public class ClickSelectView extends LinearLayout {

    public boolean requireInput = false;
    public final String title;
    public final String content;
    public TextView titleView;
    public TextView contentView;
    public int titleColor = 0;
    public float titleSize = 0;
    public int titleStyle = 0;

    public ClickSelectView(Context context) {
        this(context, null);
    }

    public ClickSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the layout's views become children of this LinearLayout and can
        // be found by id in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.view_click_select, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClickSelectView);

        requireInput = typedArray.getBoolean(R.styleable.ClickSelectView_require_input, false);
        title = typedArray.getString(R.styleable.ClickSelectView_up_title);
        content = typedArray.getString(R.styleable.ClickSelectView_down_content);
        titleColor = typedArray.getColor(R.styleable.ClickSelectView_up_title_color, 0);
        titleSize = typedArray.getDimension(R.styleable.ClickSelectView_up_title_size, 0);
        titleStyle = typedArray.getInt(R.styleable.ClickSelectView_up_title_style, 0);
        // Recycled right after reading, once every attribute has been copied into a field; absent
        // attributes give false, null or 0.
        typedArray.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RelativeLayout rlInput = (RelativeLayout)this.findViewById(R.id.rl_input);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.contentView = (TextView)this.findViewById(R.id.tv_select);
        TextView wrongMsgView = (TextView)this.findViewById(R.id.tv_wrong_msg);
        // An empty or missing title skips all title styling, so the color, size and style
        // attributes have no effect without a title.
        if (!(TextUtils.isEmpty(this.title))) {
            if (requireInput) {
                // In this branch the title itself is parsed as HTML together with the asterisk, so
                // markup characters in it are interpreted rather than shown as typed.
                this.titleView.setText(Html.fromHtml(this.title + " <span style='color:red;'>*</span>"));
            } else {
                this.titleView.setText(title);
            }
            // 0 is treated as unset, so a fully transparent color value of 0 cannot be applied
            // through the attribute.
            if (titleColor != 0) {
                this.titleView.setTextColor(titleColor);
            }
            if (titleSize > 0) {
                // getDimension has already converted the attribute to pixels, hence the PX unit
                // rather than SP.
                this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }
            // Passed as a Typeface style constant, e.g. 1 for Typeface.BOLD; the null typeface
            // keeps the default font family.
            if (titleStyle > 0) {
                this.titleView.setTypeface(null, titleStyle);
            }
        }
        if (!(TextUtils.isEmpty(this.content))) {
            contentView.setText(content);
        }
    }

    public String getContent() {
        if (contentView != null) {
            return this.contentView.getText().toString();
        }
        return "";
    }

    public void setContent(String content) {
        // Null or empty text leaves the current content in place, so this method cannot clear the
        // field.
        if ((contentView != null) && (!TextUtils.isEmpty(content))) {
            contentView.setText(content);
        }
    }

    public void setTitle(String title) {
        if ((titleView != null) && (!TextUtils.isEmpty(title))) {
            this.titleView.setText(title);
        }
    }

    public CharSequence getText() {
        return contentView.getText();
    }
}
