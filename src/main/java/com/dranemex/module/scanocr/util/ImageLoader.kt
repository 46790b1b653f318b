package com.dranemex.module.scanocr.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.jess.arms.utils.ArmsUtils
import okhttp3.OkHttpClient
import okhttp3.Request

/** Shows pictures in image views with rounded corners (radius in dp). */
class ImageLoader {
    companion object {
        private const val MAX_SIDE = 512

        /** The picture file at path, decoded at a thumbnail size; a missing file clears the view. */
        fun loadImage(context: Context, path: String?, imageView: ImageView, radiusDp: Int) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path ?: "", bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = path?.let { BitmapFactory.decodeFile(it, BitmapFactory.Options().apply { inSampleSize = sample }) }
            if (bitmap == null) imageView.setImageDrawable(null) else show(context, bitmap, imageView, radiusDp)
        }

        /** The picture file at path in full, e.g. for a zoomable view; a missing file clears the view. */
        fun loadImage(context: Context, path: String?, imageView: ImageView) {
            imageView.setImageBitmap(path?.let { BitmapFactory.decodeFile(it) })
        }

        fun loadResourceImage(context: Context, @DrawableRes resId: Int, imageView: ImageView, radiusDp: Int) {
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            if (bitmap == null) imageView.setImageResource(resId) else show(context, bitmap, imageView, radiusDp)
        }

        fun load(context: Context, bitmap: Bitmap, imageView: ImageView, radiusDp: Int) = show(context, bitmap, imageView, radiusDp)

        /** The picture at url, fetched with the app's HTTP client; null when it cannot be read. */
        fun loadBitmapFromUrl(context: Context, url: String): Bitmap? = try {
            ArmsUtils.obtainAppComponentFromContext(context).okHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.body?.takeIf { response.isSuccessful }?.byteStream()?.let { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            null
        }

        private fun show(context: Context, bitmap: Bitmap, imageView: ImageView, radiusDp: Int) {
            imageView.setImageDrawable(RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
                cornerRadius = radiusDp * context.resources.displayMetrics.density
            })
        }
    }
}
