package avatars

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows the player's photo in [view], cut to a circle (lost; written from its callers). With no photo the view keeps
 * its default picture; the customization's frame and colour are not drawn.
 */
fun bindAvatarDefault(customization: List<*>, view: ImageView, photoUrl: String) {
    if (photoUrl.isNotBlank()) Glide.with(view).load(photoUrl).circleCrop().into(view)
}
