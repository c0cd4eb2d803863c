/*
 * Binds one TournamentParticipant into a PlayerCardBinding row of the rating list. Ranks 1 to 3
 * get the rating card, alt text color and a tint for each rank, while other ranks get blue text
 * and no image tint. The position badge color is chosen on its own by rank band, and -1 shows as
 * "1k+". The premium flag, properties and avatar set the other views, and a tap passes the adapter
 * position and the item to the listener.
 */
package tournament3

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.R
import ui.binding.PlayerCardBinding
import app.ui.extensions.bindAvatar
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.setTextColorRes
import app.ui.extensions.tintBackground
import app.ui.extensions.tintImage
import app.deeplink.formatCompactCurrency
import app.selvovo.game.TournamentParticipant
import localization.LocalizationManager
import app.selvovo.com.presentation.rating.exp.SimpleItemClickListener
import localization.StringKeys

class ExpRatingViewHolder(
    private val viewBinding: PlayerCardBinding,
    private val localization: LocalizationManager,
    private val listener: SimpleItemClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The three badge colors are parsed once per holder and used by the rank bands below.
     */
    private val colorTopRank = Color.parseColor("#FFD753")
    private val colorMidRank = Color.parseColor("#F9ECB7")
    private val colorDefaultRank = Color.parseColor("#F2F2F2")

    fun bind(item: TournamentParticipant) {
        with(viewBinding) {

            // The rating card shows for ranks 1 to 3 only.
            llCardRating.isVisible = item.position in 1..3

            // Holders are reused, so each branch sets tvExp's color, and the else branch clears
            // ivExp's tint so a reused top-3 row loses it. For other ranks the card itself is
            // hidden by the visibility line above.
            when (item.position) {
                1 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    vCardRating.tintBackground(R.color.rating_position_1)
                }

                2 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    vCardRating.tintBackground(R.color.rating_position_2)
                }

                3 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    vCardRating.tintBackground(R.color.rating_position_3)
                }

                else -> {
                    tvExp.setTextColorRes(R.color.text_blue)
                    ivExp.imageTintList = null
                }
            }

            // bindingAdapterPosition is read when the click happens, so it reflects the row's
            // position at that time, not at bind time.
            root.setOnClickListener {
                listener.onItemClick(bindingAdapterPosition, item, it)
            }

            // An empty or whitespace nickname falls back to the localized guest string.
            val username = item.nickname.ifBlank {
                localization.getStringByKey(StringKeys.user_guest)
            }

            tvPosition.text = if (item.position == -1) {
                "1k+"
            } else {
                item.position.toString()
            }

            // -1 is checked first because it would otherwise fall into the top band. Examples: -1
            // gives the default color, 2 the top color, 15 the mid color and 21 the default color.
            // Position 0 or any other negative value gets the top color.
            val backgroundColor = when {
                item.position == -1 -> {
                    colorDefaultRank
                }

                item.position <= 3 -> {
                    colorTopRank
                }

                item.position <= 20 -> {
                    colorMidRank
                }

                else -> {
                    colorDefaultRank
                }
            }

            tvPosition.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            vgGetPro.isVisible = item.isPremium

            // A null experience leaves the text empty.
            tvExp.text = item.experience?.formatCompactCurrency("").orEmpty()
            tvName.text = username

            // The root and the card foreground take the activated state only for premium rows, and
            // it is cleared again when a reused holder binds a non-premium row.
            rootView.isActivated = item.isPremium
            cardForeground.isActivated = item.isPremium

            // The emoji row shows when any property belongs to the EMOTICON category.
            llEmoji.isVisible = item.properties.any {
                it.category.type == MarketCategoryType.EMOTICON
            }

            item.properties.bindPropertyColor(tvName)

            // These casts require the layout's views to be ShapeableImageView or ImageView; any
            // other type throws when the row binds.
            item.properties.bindFlag(ivFlag as ShapeableImageView)

            item.properties.bindAvatar(ivPhoto as ShapeableImageView, item.avatar)

            item.properties.bindEmoticons(ivIcon1 as ImageView, ivIcon2 as ImageView, ivIcon3 as ImageView)
        }
    }
}
