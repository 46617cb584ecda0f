/*
 * Wraps Glide for two uses: loading a URL straight into an ImageView with a placeholder and
 * cross-fade, and fetching a URL as a Bitmap that is passed to a callback.
 */
package com.app.features.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageLoader {

    fun loadImageInto(imageView: ImageView, imageUrl: String) {
        // The placeholder shows during loading and also replaces a failed image.
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
        Glide.with(imageView)
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun loadBitmapFromUrl(
        context: Context,
        imageUrl: String,
        onReady: (Bitmap) -> Unit
    ) {
        // The bitmap arrives through onResourceReady, and a failed load never calls onReady
        // because onLoadFailed is not overridden.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    onReady(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
