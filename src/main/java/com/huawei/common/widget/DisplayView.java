/*
 * A rounded horizontal row with a title, content text and an icon, built by inflating a layout
 * into itself and styling the two text views from XML attributes. The setters replace the text
 * after inflation, and the getters expose the child views for further styling.
 */
package com.huawei.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundLinearLayout;

public class DisplayView extends RoundLinearLayout {
    public final TextView titleView;
    public final TextView contentView;
    public final ImageView iconView;

    public DisplayView(Context context) {
        this(context, null);
    }

    public TextView getTvTitle() {
        return titleView;
    }

    public TextView getTvContent() {
        return contentView;
    }

    public ImageView getIvIcon() {
        return iconView;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public DisplayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated layout, common_view_display unless display_layout names another, must contain
     * views with the ids tvTitle, tvContent and ivIcon, or the styling below fails on a null view.
     */
    public DisplayView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attrArr = context.obtainStyledAttributes(attrs, R.styleable.DisplayView);

        int resId = attrArr.getResourceId(R.styleable.DisplayView_display_layout, R.layout.common_view_display);
        String titleText = attrArr.getString(R.styleable.DisplayView_display_title_text);
        int titleColor = attrArr.getColor(R.styleable.DisplayView_display_title_text_color,
                ContextCompat.getColor(context, R.color.colorTextLevel4));
        // Sizes are read in pixels, with 14sp converted to pixels as the default. They are applied
        // with COMPLEX_UNIT_PX below so they are not scaled a second time.
        int titleSize = attrArr.getDimensionPixelSize(R.styleable.DisplayView_display_title_text_size, SizeUtils.sp2px(14.0F));
        String contentText = attrArr.getString(R.styleable.DisplayView_display_content_text);
        int contentColor = attrArr.getColor(R.styleable.DisplayView_display_content_text_color, Color.BLACK);
        int contentSize = attrArr.getDimensionPixelSize(R.styleable.DisplayView_display_content_text_size, SizeUtils.sp2px(14.0F));

        // Every attribute is read before recycling, because the TypedArray must not be used
        // afterwards.
        attrArr.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Inflating with this view as the root attaches the layout's children directly to the row,
        // which is why findViewById on this view finds them.
        View.inflate(context, resId, this);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        iconView = findViewById(R.id.ivIcon);

        titleView.setText(titleText);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        contentView.setText(contentText);
        contentView.setTextColor(contentColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }
}
