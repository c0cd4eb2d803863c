/*
 * Fills a video placeholder with a preview image, falling back to its progress bar. A preview is
 * requested only when the placeholder has an image view and the video supplies a value. The image
 * target then shows the delivered bitmap, or it shows the progress bar if the bitmap is null or
 * the preview view can no longer be read.
 */
package com.yandex.mobile.ads.impl

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

class VideoPreviewBinder(
    private val video: hb2,
    private val imageForPresentProvider: ui0
) {
    fun bindPlaceholder(placeholderView: we2) {
        val previewView = placeholderView.a()
        val progressBarView = placeholderView.b()
        if (previewView != null && video.a() != null) {
            imageForPresentProvider.a(
                video.a(),
                PreviewImageTarget(previewView, progressBarView)
            )
        } else {
            // Reached when the placeholder has no preview view or the video supplies nothing, so
            // no image request is made.
            progressBarView.visibility = View.VISIBLE
        }
    }

    class PreviewImageTarget(
        preview: ImageView,
        progressBar: ProgressBar
    ) : ui0.b_2 {
        /**
         * Both views are read through fo1.a delegates. The null-safe reads below show that either
         * one may be null when the callback arrives.
         */
        private val preview by fo1.a(preview)
        private val progressBar by fo1.a(progressBar)

        override fun a(icon: Bitmap?) {
            if (icon != null) {
                preview?.run {
                    setImageBitmap(icon)
                    visibility = View.VISIBLE
                } ?: run {
                    // A bitmap arrived but the preview view is gone, so the progress bar is shown.
                    progressBar?.run { visibility = View.VISIBLE }
                }
            } else {
                // A null bitmap shows the progress bar.
                progressBar?.run { visibility = View.VISIBLE }
            }
        }
    }
}
