/*
 * Adapts a ShapeableImageView to the image loader's ImageTarget: a loaded result is set on the
 * view as its drawable, and the placeholder call shows the default avatar resource instead.
 */
package app.ui.extensions;

import android.graphics.drawable.Drawable;

import app.selvovo.com.R;

import com.google.android.material.imageview.ShapeableImageView;

import imageloader.ImageTarget;

public final class ImageViewTarget implements ImageTarget {
    public final ShapeableImageView imageView;

    public ImageViewTarget(ShapeableImageView shapeableImageView) {
        this.imageView = shapeableImageView;
    }

    @Override // imageloader.ImageTarget
    public final void showDrawable(Object o) {
        // The cast throws ClassCastException when the loader hands over anything that is not a
        // Drawable.
        Drawable drawable = (Drawable) o;
        this.imageView.setImageDrawable(drawable);
    }

    @Override // imageloader.ImageTarget
    public final void showPlaceholder() {
        this.imageView.setImageResource(R.drawable.default_avatar);
    }
}
