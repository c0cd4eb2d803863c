package app.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.selvovo.com.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Avatar load of setUserAvatar: an avatar whose image fails to load shows the default avatar, as one
 * with no image does; a loaded one is left to Glide to show.
 */
internal class AvatarLoadListener(private val ivPhoto: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        ivPhoto.setImageResource(R.drawable.default_avatar)
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
