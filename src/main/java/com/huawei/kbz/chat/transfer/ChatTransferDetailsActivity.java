/*
 * Shows the details of a single chat transfer. The activity reads a ChatTransferInfo from its
 * launch intent and copies its fields into the data-bound layout. It sets up the toolbar first,
 * then fills in the name, the avatar through the image loader, and the amount, unit and state
 * text. Last, it hands the extra rows to a DisplayAdapter.
 */
package com.huawei.kbz.chat.transfer;

import app.mapper.ToolbarHelper;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.huawei.common.display.DisplayAdapter;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatActivityTransferDetailsBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.image.ImageLoader;

public class ChatTransferDetailsActivity extends DataBindingActivity<ChatActivityTransferDetailsBinding, ViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.chat_activity_transfer_details;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this,getString(R.string.transaction_detail),com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The caller must put a ChatTransferInfo under the key "chatTransferInfo"; without it this
        // yields null and the next line throws a NullPointerException.
        ChatTransferInfo transferInfo = (ChatTransferInfo) getIntent().getSerializableExtra("chatTransferInfo");

        binding.tvName.setText(transferInfo.getName());

        // The avatar string goes to the loader as encoded image data tagged "chat-avatar", and the
        // default avatar mipmap is passed for both drawable arguments.
        Base64Mode base64Mode = new Base64Mode(transferInfo.getAvatar(), "chat-avatar");
        ImageLoader.loadEncodedImage(base64Mode, binding.ivAvatar,
                R.mipmap.avatar_def, R.mipmap.avatar_def);

        // Amount and unit are shown exactly as stored; no number formatting happens here.
        binding.tvAmount.setText(transferInfo.getAmount());
        binding.tvUnit.setText(transferInfo.getUnit());
        binding.tvTransferState.setText(transferInfo.getTransferState());
        // A fresh adapter receives the transfer's display items, so the list rows come only from
        // the intent data.
        DisplayAdapter displayAdapter = new DisplayAdapter();
        displayAdapter.setNewData(transferInfo.getDisplayItems());
        binding.rvDisplayItems.setAdapter(displayAdapter);

    }
}
