package tournament3

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.R
import ui.binding.PlayerCardBinding
import app.ui.extensions.bindAvatarDefault
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.setTextColorRes
import app.ui.extensions.tintBackground
import app.ui.extensions.tintImage
import app.util.formatCompactCurrency
import app.selvovo.game.TournamentParticipant
import app.auth.FirebaseAuthHelper
import localization.LocalizationManager
import localization.StringKeys

class ExpRatingViewHolder(
    private val viewBinding: PlayerCardBinding,
    private val localization: LocalizationManager,
    private val listener: FirebaseAuthHelper
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Badge colours are for the top three, for ranks 4 to 20, and for all other or unranked
     * positions.
     */
    private val colorTopRank = Color.parseColor("#FFD753")
    private val colorMidRank = Color.parseColor("#F9ECB7")
    private val colorDefaultRank = Color.parseColor("#F2F2F2")

    fun bind(item: TournamentParticipant) {
        with(viewBinding) {

            // The rating card shows for any rank below 4, which includes -1.
            llCardRating.isVisible = item.rank < 4

            // Ranks 1 to 3 get their own card tint. Other ranks clear the icon tint, because
            // recycled views keep whatever tint they had before.
            when (item.rank) {
                1 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    tintBackground(R.color.rating_position_1, vCardRating)
                }

                2 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    tintBackground(R.color.rating_position_2, vCardRating)
                }

                3 -> {
                    tvExp.setTextColorRes(R.color.text_alt)
                    ivExp.tintImage(R.color.text_alt)
                    tintBackground(R.color.rating_position_3, vCardRating)
                }

                else -> {
                    tvExp.setTextColorRes(R.color.text_blue)
                    ivExp.imageTintList = null
                }
            }

            root.setOnClickListener {
                listener.onFirebaseResponse(item)
            }

            // Blank names fall back to the localized guest label.
            val username = item.name.ifBlank {
                localization.getStringByKey(StringKeys.user_guest)
            }

            // -1 marks a player outside the listed ranks and shows as "1k+".
            positionText.text = if (item.rank == -1) {
                "1k+"
            } else {
                item.rank.toString()
            }

            // -1 is tested first; otherwise it would pass rank <= 3 and get the top colour.
            val backgroundColor = when {
                item.rank == -1 -> {
                    colorDefaultRank
                }

                item.rank <= 3 -> {
                    colorTopRank
                }

                item.rank <= 20 -> {
                    colorMidRank
                }

                else -> {
                    colorDefaultRank
                }
            }

            positionText.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            vgGetPro.isVisible = item.hasPremiumUser

            // Null points give empty text. toLong truncates fractional points, so 12.9 becomes 12.
            tvExp.text = item.points?.toLong()?.formatCompactCurrency("").orEmpty()
            tvName.text = username

            // The activated state lets selectors style premium rows differently.
            rootLayout.isActivated = item.hasPremiumUser
            topDivider.isActivated = item.hasPremiumUser

            llEmoji.isVisible = item.participants.any {
                it.category.rarity == MarketCategoryType.EMOTICON
            }

            item.participants.bindPropertyColor(tvName)

            item.participants.bindFlag(ivFlag)

            item.participants.bindAvatarDefault(ivPhoto, item.icon)

            item.participants.bindEmoticons(ivIcon1, ivIcon2, ivIcon3)
        }
    }
}
