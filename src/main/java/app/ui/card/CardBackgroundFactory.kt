/*
 * Builds the card background from dimension resources, which are read as pixel sizes, and from a
 * color resource, so its sizes follow the resource values rather than the fixed multiples in
 * CardBackgroundDrawable.create.
 */
package app.ui.card

import android.content.Context
import app.selvovo.com.R

object CardBackgroundFactory {

    fun createBackground(context: Context): CardBackgroundDrawable {
        val curveWidth = context.resources.getDimension(R.dimen._80sdp)
        val curveDepth = context.resources.getDimension(R.dimen._5sdp)
        val cornerRadius = context.resources.getDimension(R.dimen._10sdp)
        val backgroundColor = context.getColor(R.color.card_color_background)

        return CardBackgroundDrawable(
            curveWidth = curveWidth,
            curveDepth = curveDepth,
            cornerRadius = cornerRadius,
            color = backgroundColor
        )
    }
}
