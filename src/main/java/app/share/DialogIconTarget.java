/*
 * Glide target for the recycler dialog's title icon. Whichever way the load ends, the chosen
 * drawable is stored in the dialog's icon field and also shown in the title image, so the two stay
 * in step.
 */
package app.share;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.databinding.RecyclerDialogBinding;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

public final class DialogIconTarget extends SimpleTarget {
    public final RecyclerDialog dialog;
    public final RecyclerDialogBinding binding;

    public DialogIconTarget(RecyclerDialog dialog, RecyclerDialogBinding recyclerDialogBinding) {
        this.dialog = dialog;
        this.binding = recyclerDialogBinding;
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        // On failure the bundled mipmap icon is used, so a failed load still leaves an icon in
        // both places.
        this.dialog.icon = this.dialog.getResources().getDrawable(R.mipmap.miniprogram_icon);
        this.binding.titleInclude.titleImage.setImageDrawable(this.dialog.icon);
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition imageTransition) {
        // The resource is cast to Drawable, so the load feeding this target must produce
        // drawables.
        Drawable drawable = (Drawable) resource;
        this.dialog.icon = drawable;
        this.binding.titleInclude.titleImage.setImageDrawable(drawable);
    }
}
