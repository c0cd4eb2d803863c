/*
 * Fills one rating row from a TournamentParticipant, reading showMoney, currentUserRank,
 * localization and callback from the owning adapter. Each bind sets the click handler, card
 * background, position colours, medal and number texts.
 */
package rating

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import android.widget.ImageView
import ui.binding.TraderItemBinding
import app.ui.extensions.bindAvatar
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.getBindingColor
import com.google.android.material.imageview.ShapeableImageView
import app.deeplink.CurrencyFormatter
import localization.LocaleCompanion
import localization.StringKeys
import app.selvovo.game.TournamentParticipant
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class RatingViewHolder(
    val adapter: RatingAdapter,
    val binding: TraderItemBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Drawables and tints are resolved once per holder and reused on every bind.
     */
    val normalBackground = itemView.context.getDrawable(R.drawable.bg_card_r8_with_stroke)
    val highlightBackground =
        itemView.context.getDrawable(R.drawable.bg_card_r8_with_yellow_stroke)
    val premiumBackground =
        itemView.context.getDrawable(R.drawable.bg_card_rating_premium)
    val highlightTint = itemView.context.getColor(R.color.yellow)
    val defaultTint = itemView.context.getColor(R.color.rating_default_position)

    @SuppressLint("SetTextI18n")
    fun bind(item: TournamentParticipant) = with(binding) {
        rootView.setOnClickListener { adapter.callback(item) }

        // A blank nickname, such as one of only spaces, falls back to the localized guest string.
        val name = item.nickname.takeIf { it.isNotBlank() } ?: adapter.localization.getStringByKey(StringKeys.user_guest)
        tvPosition.text = item.position.toString()
        tvName.text = name

        val place = item.position
        val currentUserRank = adapter.currentUserRank

        // The current user's row is highlighted, with a premium look for pro users
        rootView.background = when {
            currentUserRank == null -> normalBackground
            place != currentUserRank -> normalBackground
            item.isPremium -> premiumBackground
            else -> highlightBackground
        }

        vgGetPro.isVisible = item.isPremium

        ivPhoto.backgroundTintList =
            ColorStateList.valueOf(this.getBindingColor(R.color.trader_photo_background))
        item.properties.bindPropertyColor(tvName)
        item.properties.bindFlag(ivFlag as ShapeableImageView)
        item.properties.bindAvatar(ivPhoto as ShapeableImageView, item.avatar)
        item.properties.bindEmoticons(ivIcon1, ivIcon2, ivIcon3 as ImageView)

        // Any position up to 3, zero and negatives included, gets the top-three text colour and
        // the yellow tint. Medals below are set only for 1, 2 and 3.
        tvPosition.setTextColor(
            this.getBindingColor(
                if (place <= 3) R.color.text_normal else R.color.trader_position_text
            )
        )

        tvPosition.backgroundTintList =
            ColorStateList.valueOf(if (place <= 3) highlightTint else defaultTint)
        (ivPositionMedal as ImageView).setImageDrawable(
            when (place) {
                1 -> rootView.context.getDrawable(R.drawable.ic_medal_gold)
                2 -> rootView.context.getDrawable(R.drawable.ic_medal_silver)
                3 -> rootView.context.getDrawable(R.drawable.ic_medal_bronze)
                else -> null
            }
        )

        ivIconMoney.isVisible = adapter.showMoney
        tvIconMoney.isGone = adapter.showMoney
        tvRatingPoint.text = when {
            // A missing money value shows as 0; otherwise the balance goes through
            // CurrencyFormatter's compact whole-currency formatting.
            adapter.showMoney -> (item.money ?: 0L).toString()
            else -> CurrencyFormatter.formatCompactCurrencyWhole(item.balance, "")
        }
        val symbols = DecimalFormatSymbols(LocaleCompanion.getCurrentLocale())
        val format = DecimalFormat("###,##0.##", symbols)
        // Keeps at most two decimals and cuts toward zero: 1234.567 gives 1,234.56 where the
        // locale groups with commas and uses a dot.
        format.roundingMode = RoundingMode.DOWN
        tvDeals.text = format.format(item.deals)
        // toInt drops the fraction, so a winRatio of 0.657 gives 65.7 and shows 65%.
        tvPercent.text = "${(item.winRatio * 100).toInt()}%"
    }
}
