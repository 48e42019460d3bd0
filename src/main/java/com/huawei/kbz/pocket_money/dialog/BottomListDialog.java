/*
 * Shows a bottom sheet that lists pocket split models in a RecyclerView and reports taps to a
 * caller-supplied listener. The caller fills the public fields models, itemClickListener and
 * activity before the dialog is shown, because onCreateView reads them directly; activity supplies
 * the inflater's context. The chosen row travels from selectedPosition into the adapter when the
 * view is built, and each tap writes it back.
 */
package com.huawei.kbz.pocket_money.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.pocket_money.ModelItemClickListener;
import com.huawei.kbz.pocket_money.IxmeZoModeAdapter;
import com.huawei.kbz.pocket_money.IxmeZoSendActivity;
import com.huawei.kbz.pocket_money.constant.IxmeZoModel;

import java.util.List;

/**
 * 底部弹窗
 */
public class BottomListDialog extends DialogFragment {
    public List<IxmeZoModel> models;
    public ModelItemClickListener itemClickListener;
    public IxmeZoSendActivity activity;
    public IxmeZoModeAdapter modeAdapter;
    /**
     * Index of the highlighted model; copied into the adapter in onCreateView and overwritten by
     * each tap that reaches a listener.
     */
    public int selectedPosition;
    public FragmentManager fragmentManager;

    public BottomListDialog(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * No-argument constructor used when the fragment manager re-creates the dialog; onCreate then
     * closes such an instance.
     */
    public BottomListDialog() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by the fragment manager without the caller's modes and listener: close.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Title removal has to come before the dialog's content view is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, content height and bottom gravity make the window a sheet anchored to the
        // screen's lower edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = com.huawei.kbz.base.R.style.BottomDialogAnimation;
        window.setAttributes(lp);
        // An empty ColorDrawable is transparent, so only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = LayoutInflater.from(activity).inflate(com.huawei.kbz.chat.R.layout.pocket_money_bless_list_dialog, null, false);
        RecyclerView recyclerView = view.findViewById(com.huawei.kbz.chat.R.id.bless_list);
        ImageView closeDialog = view.findViewById(com.huawei.kbz.chat.R.id.close_dialog);
        modeAdapter = new IxmeZoModeAdapter(com.huawei.kbz.chat.R.layout.pocket_money_bless_item_layout, models);
        modeAdapter.selectedPosition = selectedPosition;
        modeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Without a listener a tap is ignored entirely, and selectedPosition is not
                // updated either.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapter, view, position);
                    selectedPosition = position;
                }
            }
        });
        recyclerView.setAdapter(modeAdapter);
        closeDialog.setOnClickListener(v -> dismiss());
        return view;
    }
}
