/*
 * Builds a full-width dialog anchored to the bottom of the screen and fills it from
 * grant_dialog_layout. The window is styled first. Then each required child view is looked up by
 * id in a nested chain, and a GrantDialogLayoutBinding is built from the root and four of those
 * views. The info text comes from a resolved string resource. If any required view is missing, the
 * method falls out of the chain and throws, naming the id it was checking.
 */
package com.huawei.kbz.dialog;

import app.report.MyanmarStringResolver;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.GrantDialogLayoutBinding;

public class MiniProgramGrantDialog extends DialogFragment {

    public GrantDialogLayoutBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // 去除标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Zero decor padding lets the MATCH_PARENT width below reach the screen edges.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The attributes are changed on a copy and only take effect after the setAttributes call
        // two steps later.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        lp.gravity = Gravity.BOTTOM;//对齐方式
        lp.windowAnimations = R.style.BottomDialogAnimation;// 添加动画
        window.setAttributes(lp);
        // A ColorDrawable with no color given stays transparent.
        window.setBackgroundDrawable(new ColorDrawable());//背景透明
        // 设置布局，开始初始化dialog里面的控件

        // 绑定布局中的控件，缺少必需的控件时抛出异常
        View v = getLayoutInflater().inflate(R.layout.grant_dialog_layout, null, false);
        // id always holds the view currently being checked, so the failure path below can name the
        // first view that is missing.
        int id = R.id.bt_agree;
        Button btAgree = (Button) ViewBindings.findChildViewById(v, id);
        if (btAgree != null) {
            id = R.id.bt_reject;
            Button btReject = (Button) ViewBindings.findChildViewById(v, id);
            if (btReject != null) {
                id = R.id.dialog_bottom_icon;
                // Several views are only checked for presence and are not kept. The binding
                // receives just the root, the two buttons, dialogIcon and dialogText.
                if ((ImageView) ViewBindings.findChildViewById(v, id) != null) {
                    id = R.id.dialog_bottom_label;
                    if ((TextView) ViewBindings.findChildViewById(v, id) != null) {
                        id = R.id.dialog_grant_info;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(v, id) != null) {
                            id = R.id.dialog_icon;
                            RoundImageView dialogIcon = (RoundImageView) ViewBindings.findChildViewById(v, id);
                            if (dialogIcon != null) {
                                id = R.id.dialog_miniprogram_info;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(v, id) != null) {
                                    id = R.id.dialog_text;
                                    TextView dialogText = (TextView) ViewBindings.findChildViewById(v, id);
                                    if (dialogText != null) {
                                        id = R.id.dialog_title;
                                        if ((TextView) ViewBindings.findChildViewById(v, id) != null) {
                                            id = R.id.grant_icon;
                                            if ((RoundImageView) ViewBindings.findChildViewById(v, id) != null) {
                                                id = R.id.grant_text;
                                                if ((TextView) ViewBindings.findChildViewById(v, id) != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // the layout's top-level element must be one.
                                                    binding = new GrantDialogLayoutBinding((ConstraintLayout) v,
                                                        btAgree, btReject, dialogIcon, dialogText);

                                                    // The resolved resource is used as a format string
                                                    // with a one-element argument array.
                                                    dialogText.setText(String.format(
                                                        MyanmarStringResolver.getStringResource(
                                                            R.string.grant_dialog_info),
                                                        new Object[]{null}));
                                                    // 取消按钮
                                                    binding.btReject.setOnClickListener(view -> {
                                                        throw new NullPointerException();
                                                    });
                                                    // 同意按钮
                                                    binding.btAgree.setOnClickListener(view -> {
                                                        throw new NullPointerException();
                                                    });

                                                    // 初始化图片
                                                    String iconAddress = null;
                                                    if (!TextUtils.isEmpty(iconAddress)) {
                                                        Glide.with(getContext())
                                                            .load(iconAddress)
                                                            .into(binding.dialogIcon);
                                                    }

                                                    // The dialog's view is the binding root, the same
                                                    // view that was inflated above.
                                                    return binding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the id that failed the
        // check.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
