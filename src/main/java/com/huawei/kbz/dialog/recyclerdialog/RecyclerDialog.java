/*
 * Shows a bottom sheet with a title header and a four-column grid of share items. Callers fill
 * items, and optionally icon, clickListener and fragmentManager, before the view is created.
 * onCreateView styles the window, binds the header (title, optional remote icon, arrow) and wires
 * the close button. It then copies items into a new list held by a RecyclerViewAdapter.
 * ItemOffsetDecoration spaces the grid rows, and dismissRecycleDialog dismisses the fragment
 * registered under the tag "recycleDialog".
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.RecyclerDialogBinding;

import java.util.ArrayList;

import app.share.DialogIconTarget;
import app.share.DialogDismissListener;

public class RecyclerDialog extends DialogFragment {
    /**
     * Holds the header image address taken from the constructor's content argument.
     */
    public final String subtitle;
    public Drawable icon;
    public int visibility;
    public View.OnClickListener clickListener;
    public FragmentManager fragmentManager;

    public final String title;
    /**
     * Read only when the view is created; later additions show up only after the view is
     * recreated.
     */
    public final ArrayList items = new ArrayList(8);

    /**
     * 构造方法
     * @param title 标题
     * @param content 标题图标的图片地址
     */
    public RecyclerDialog(String title, String content) {
        this.subtitle = content;
        this.title = title;
        icon = null;
        // Starts as a listener that does nothing, so header taps are ignored until it is replaced.
        clickListener = new EmptyClickListener();
    }


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // 去除标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        lp.gravity = Gravity.BOTTOM;//对齐方式
        lp.windowAnimations = R.style.BottomDialogAnimation;// 添加动画
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());//背景透明

        // 设置布局文件，开始初始化dialog里面的控件

        // 方式2: 使用 DataBindingUtil
        RecyclerDialogBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.recycler_dialog,
                null,
                false
        );

        binding.titleInclude.titleText.setText(title);

        // 设置头部图标和箭头
        if ("".equals(subtitle)) {
            binding.titleInclude.arrowImage.setVisibility(View.GONE);
            binding.titleInclude.titleImage.setVisibility(View.GONE);
        } else {
            // 加载图片
            binding.titleInclude.titleImage.setVisibility(View.VISIBLE);
            binding.titleInclude.arrowImage.setVisibility(View.VISIBLE);

            // The image is delivered to a DialogIconTarget built from this fragment and the
            // binding, not straight into an ImageView.
            Glide.with(getContext())
                    .load(subtitle)
                    .into(new DialogIconTarget(this,binding));
        }
        // Both conditions must hold, so a non-empty title or a set icon keeps the grid and header
        // visible.
        if (("".equals(title)) && icon == null) {
            visibility = View.GONE;
            binding.recyclerContainer.setVisibility(View.GONE);
            binding.titleInclude.titleLayout.setVisibility(visibility);
        }

        // The same listener serves the arrow, the title text and the title image, so a tap on any
        // of them gives the same result.
        binding.titleInclude.arrowImage.setOnClickListener(this.clickListener);
        binding.titleInclude.titleText.setOnClickListener(this.clickListener);
        binding.titleInclude.titleImage.setOnClickListener(this.clickListener);

        binding.actionButton.setOnClickListener(new DialogDismissListener(this));


        View v = binding.getRoot();

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        // 设置Adapter数据
        RecyclerViewAdapter adapter = new RecyclerViewAdapter();
        // The adapter receives its own list, filled from items below, so items itself is never
        // handed to the adapter.
        ArrayList list = new ArrayList(8);
        adapter.items = list;
        adapter.context = getContext();

        // Four columns: positions 0 to 3 form the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // 给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 将adapter设置给RecyclerView
        recyclerView.setAdapter(adapter);

        // 添加item间距
        recyclerView.addItemDecoration(new ItemOffsetDecoration());

        // Data is added after the adapter is attached, so the notifyDataSetChanged call that
        // follows is what makes it appear.
        list.addAll(items);
        // 修改了数据，手动刷新页面
        adapter.notifyDataSetChanged();

        return v;
    }

    public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration{
        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            final TextView dialogText = view.findViewById(R.id.dialog_text);
            // Only items from the second row on get a 22-pixel top gap. For example, position 4
            // starts row two and is offset, while position 3 is not.
            if (childAdapterPosition > 3) {
                outRect.set(0, 22, 0, 0);
            }
        }
    }

    /**
     * Requires fragmentManager to be set. It dismisses whatever fragment carries the tag
     * "recycleDialog", which need not be this one, and does nothing if none is found.
     */
    public final void dismissRecycleDialog() {
        DialogFragment recycleDialog = (DialogFragment) this.fragmentManager.findFragmentByTag("recycleDialog");
        if (recycleDialog != null) {
            recycleDialog.dismiss();
        }
    }
}
