/*
 * A Glide request listener that puts either the loaded drawable or the fallback drawable into the
 * given ImageView itself.
 */
package com.huawei.astp.garsarex.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the loaded logo in the imageView, or the default logo if loading fails.
 */
class LoadingRequestListener(
    private val logoView: ImageView, private val defaultLogoDrawable: Drawable
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        logoView.setImageDrawable(defaultLogoDrawable)
        // Returning true tells Glide the event is handled, so Glide does not pass it on to the
        // target; the same holds in onResourceReady.
        return true
    }

    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        logoView.setImageDrawable(resource)
        return true
    }
}
