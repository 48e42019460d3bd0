/*
 * Configures Glide for this app. applyOptions leaves the builder untouched, and registerComponents
 * passes the String and Uri loader factories to registry.i. It then builds a UriBitmapDecoder on
 * Glide's bitmap pool and inserts it at the front of the "Bitmap" entries of registry.c.
 */
package com.huawei.album.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import decoder.DecoderRegistry
import glidemodule.BaseGlideModule
import loader.StringUriLoader
import loader.UriBitmapDecoder
import loader.UriLoader

class MyAppGlideModule : BaseGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Do nothing.
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.i(String::class.java, Uri::class.java, StringUriLoader.Factory())
        registry.i(Uri::class.java, Uri::class.java, UriLoader.Factory())
        val bitmapDecoder = UriBitmapDecoder(glide.bitmapPool)
        val decoderRegistry = registry.c
        // Put the Uri -> Bitmap decoder in front of the "Bitmap" bucket
        synchronized(decoderRegistry) {
            // Inserting at index 0 moves every existing Bitmap entry back one place, so this
            // decoder comes first. The change is made in place on the returned list, inside the
            // lock on decoderRegistry.
            decoderRegistry.entriesFor("Bitmap")
                .add(0, DecoderRegistry.Entry(Uri::class.java, Bitmap::class.java, bitmapDecoder))
        }
    }
}
