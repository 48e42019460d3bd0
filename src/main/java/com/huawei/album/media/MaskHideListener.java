/*
 * Hides a grid cell's selection mask when the fade-out animator it listens to ends, so the faded
 * mask stops drawing and taking layout space.
 */
package com.huawei.album.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class MaskHideListener extends AnimatorListenerAdapter {
    public final MediaItemAdapter.MediaItemViewHolder holder;

    public MaskHideListener(MediaItemAdapter.MediaItemViewHolder mediaItemViewHolder) {
        this.holder = mediaItemViewHolder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.holder.selectedMask.setVisibility(View.GONE);
    }
}
