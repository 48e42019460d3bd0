/*
 * Previews an image given as the intent's data Uri, next to two buttons and a note field.
 * initLayout binds the required views and throws NullPointerException naming the first missing
 * one. It then decodes the Uri into a bitmap and wires both buttons, passing the same Uri to the
 * confirm listener. initView afterwards sizes a separator view to the status bar height, using the
 * binding set in initLayout.
 */
package com.huawei.kbz.common;

import app.bank.callback.SecondaryActionClickListener;
import app.bank.callback.ConfirmClickListener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.common.widget.round.RoundEditText;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivitySelectImagePreviewBinding;

import app.chat3.ChatUtils;

public class SelectImagePreviewActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Assigned in initLayout only after every required view is found; initView reads it.
     */
    public ActivitySelectImagePreviewBinding binding;


    @Override
    public final int initLayout() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_select_image_preview, null, false);
        // Holds the id being looked up, so the error below names the view that was missing.
        int viewId;
        // Binds every required view; the first missing one is reported by its resource name.
        missingView:
        {
            viewId = R.id.cancel_bt;
            Button cancelButton = ViewBindings.findChildViewById(root, viewId);
            if (cancelButton == null) {
                break missingView;
            }
            viewId = R.id.confirm_bt;
            Button confirmButton = ViewBindings.findChildViewById(root, viewId);
            if (confirmButton == null) {
                break missingView;
            }
            viewId = R.id.etNote;
            RoundEditText noteEdit = ViewBindings.findChildViewById(root, viewId);
            if (noteEdit == null) {
                break missingView;
            }
            viewId = R.id.preview_image;
            PhotoView previewImage = ViewBindings.findChildViewById(root, viewId);
            if (previewImage == null) {
                break missingView;
            }
            viewId = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(root, viewId);
            if (statusBar == null) {
                break missingView;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            binding = new ActivitySelectImagePreviewBinding((ConstraintLayout) root, cancelButton, confirmButton,
                    noteEdit, previewImage, statusBar);
            // The content is installed before decoding, so a decode failure still leaves the
            // screen in place.
            setContentView(binding.getRoot());
            Uri dataUri = getIntent().getData();
            Bitmap bitmap;
            try {
                // getBitmap decodes the full image synchronously on the calling thread.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), dataUri);
            } catch (Exception exception) {
                // Any exception, such as one from a missing or unreadable Uri, leaves bitmap null,
                // and the PhotoView then shows no image instead of the screen failing.
                bitmap = null;
            }

            binding.photoView.setImageBitmap(bitmap);
            binding.button.setOnClickListener(new SecondaryActionClickListener(this, 5));
            // The confirm listener receives the original Uri, not the decoded bitmap.
            binding.button2.setOnClickListener(new ConfirmClickListener(2, this, dataUri));
            // Returns -1 instead of a layout id because setContentView has already been called
            // above.
            return -1;
        }
        // Reached only through a break; for example, a missing PhotoView gives a message ending in
        // "id/preview_image".
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void initView() {
        ChatUtils.setStatusBarTransparent(this, true);
        // Relies on binding having been set in initLayout; called earlier it would throw
        // NullPointerException.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.separatorView.setLayoutParams(layoutParams);
    }
}
