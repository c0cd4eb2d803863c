/*
 * Applies each RatingListState emission to the fragment's bound views and list adapter. One
 * emission does several things: it sets the tournament banner and subtitle, toggles the shimmer,
 * and builds the "your place" text. It also pushes participants and the user's place into the
 * adapter and fills the user's own row from the matching participant. Finally it shows or hides
 * one row per points category. Every emission rewrites these views from the new state, with one
 * exception: the user row keeps its old contents when no participant matches.
 */
package rating

import android.content.res.ColorStateList
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.selvovo.com.R
import extensions.bindAvatarDefault
import app.ui.extensions.bindEmoticons
import app.ui.extensions.bindFlag
import app.ui.extensions.bindPropertyColor
import app.ui.extensions.getBindingColor
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.FlowCollector
import leaderboard.RatingType
import localization.LocalizationManager
import localization.StringKeys
import points.PointsCategory
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

// Renders the rating list state into the fragment's views.
internal class RatingStateCollector(
    private val fragment: RatingListFragment
) : FlowCollector<RatingListState> {

    /**
     * binding!! throws if the view binding has already been cleared. The lifecycle-bound
     * collection in the callers runs this only while the view is at least STARTED.
     */
    override suspend fun emit(value: RatingListState) = with(fragment.binding!!) {
        val place = value.place
        val placePercent = value.placePercent
        val participants = value.participants
        val domainType = value.domainType
        val loading = value.isLoading

        // The listener is replaced on every emission, so it always uses the latest participants
        // and place. indexOfFirst returns -1 when the place is not among the loaded participants,
        // and then nothing scrolls.
        llRating.setOnClickListener {
            val position = participants.indexOfFirst { it.place == place }
            if (position >= 0) rvList.smoothScrollToPosition(position)
        }

        // The banner shows only when the user has no place, the type is not GLOBAL and loading is
        // over. spaceTop always takes the opposite visibility.
        llTournament.isVisible =
            place == null && domainType != RatingType.GLOBAL && !loading
        spaceTop.isVisible = !llTournament.isVisible

        // Only WEEK gets the week text; every other type, GLOBAL included, gets the month text.
        if (domainType == RatingType.WEEK) {
            tvSubtitle.text = fragment.localization.getStringByKey(StringKeys.rating_enter_tornament_week)
        } else {
            tvSubtitle.text = fragment.localization.getStringByKey(StringKeys.rating_enter_tornament_mouth)
        }

        // The shimmer is only toggled when its visibility actually changes
        if (shimmerList.isVisible != loading) {
            shimmerList.isVisible = loading
            if (loading) {
                shimmerList.b()
            } else {
                shimmerList.c()
            }
        }
        // A percent takes priority over the place. For example, placePercent 5 gives the label
        // plus a bold "5%". Otherwise place 12 gives a bold "12", and a null place gives an empty
        // bold part.
        tvYourPlace.text = if (placePercent != null) {
            buildSpannedString {
                append(fragment.localization.getStringByKey(StringKeys.rating_rating_percent))
                append(" ")
                bold { append("$placePercent%") }
            }
        } else {
            buildSpannedString {
                append(fragment.localization.getStringByKey(StringKeys.rating_your_place))
                append(" ")
                bold { append(place?.toString() ?: "") }
            }
        }

        // checkNotNull throws IllegalStateException if the fragment has no adapter set.
        checkNotNull(fragment.adapter).participants = participants
        checkNotNull(fragment.adapter).userPlace = place

        val item = tournamentCurrentTrader
        // This cast throws if the layout's photo view is not a ShapeableImageView.
        val ivAvatar = item.ivPhoto as ShapeableImageView

        val userItem = participants.find { it.place == place }
        llRating.isVisible = place != null
        // The user row always hides the position number and the medal, whatever the place is.
        item.tvPosition.visibility = View.INVISIBLE
        item.ivPositionMedal.visibility = View.GONE

        // When no participant matches, the fields below keep the values from an earlier emission.
        if (userItem != null) {
            val countries = userItem.countries
            val isGlobal = domainType == RatingType.GLOBAL
            val userName = userItem.name

            item.tvName.text = userName.ifBlank {
                fragment.localization.getStringByKey(StringKeys.user_guest)
            }

            ivAvatar.backgroundTintList =
                ColorStateList.valueOf(getBindingColor(item, R.color.trader_photo_background))
            bindPropertyColor(countries, item.tvName)
            bindFlag(countries, item.ivFlag)
            bindAvatarDefault(countries, ivAvatar, userItem.avatarUrl)
            bindEmoticons(countries, item.ivIcon1, item.ivIcon2, item.ivIcon3)

            // The GLOBAL type shows prizeMoney as it is; other types show prizeCoins converted
            // with toInt.
            val prize: Number = when {
                isGlobal -> userItem.prizeMoney
                else -> userItem.prizeCoins.toInt()
            }

            item.tvRatingPoint.text = prize.toString()
            // Exactly one of the money icon or the coin icon text is visible.
            item.ivIconMoney.isVisible = isGlobal
            item.tvIconMoney.isVisible = !isGlobal

            // The pattern groups thousands and shows at most two decimals, truncated toward zero.
            // For example, 1234.567 becomes "1,234.56" with English symbols; the symbols follow
            // the current app locale.
            val decimalFormat = DecimalFormat(
                "###,##0.##",
                DecimalFormatSymbols(LocalizationManager.currentLocale())
            ).apply { this.roundingMode = RoundingMode.DOWN }
            item.tvDeals.text = decimalFormat.format(
                userItem.rating
            )
            // The percent is stored as a fraction: 0.456 times 100 is 45.6, and toInt truncates it
            // to 45%.
            item.tvPercent.text = "${(userItem.percent * 100).toInt()}%"
        }

        // find returns the first entry for each category, so later duplicates of a category are
        // ignored.
        val points = value.categoryPoints

        val tradePoints = points.find { it.category == PointsCategory.ORDER_COMPLETE }
        val winBoostersPoints = points.find { it.category == PointsCategory.BOOSTERS }
        val levelPoints = points.find { it.category == PointsCategory.ACHIEVEMENT_BONUS_ACCURAL }
        val dailyPoints = points.find { it.category == PointsCategory.DAILY_BONUS }
        val attendanceDailyTaskPoints = points.find { it.category == PointsCategory.DAILY_TASKS }
        val competitionPoints = points.find { it.category == PointsCategory.TOURNAMENT_WIN }
        val investPoints = points.find { it.category == PointsCategory.INVEST_EMPIRE }
        val chestPoints = points.find { it.category == PointsCategory.CHEST }

        // A missing category prints "0", but its row is hidden further down.
        tvGoodTradePoints.text = tradePoints?.points?.toString() ?: "0"
        tvWinBoosterPoints.text = winBoostersPoints?.points?.toString() ?: "0"
        tvLevelPoints.text = levelPoints?.points?.toString() ?: "0"
        tvDailyPoints.text = dailyPoints?.points?.toString() ?: "0"
        tvAttendanceDailyTaskPoints.text =
            attendanceDailyTaskPoints?.points?.toString() ?: "0"
        tvCompetitionPoints.text = competitionPoints?.points?.toString() ?: "0"
        tvInvestPoints.text = investPoints?.points?.toString() ?: "0"
        tvChestPoints.text = chestPoints?.points?.toString() ?: "0"

        // A row is visible only when its category is present in the list, even if its points are
        // zero.
        llTradingPoints.isVisible = tradePoints != null
        llDecorationPoints.isVisible = winBoostersPoints != null
        llAchievementPoints.isVisible = levelPoints != null
        llDailyBonusPoints.isVisible = dailyPoints != null
        llDailyTaskPoints.isVisible = attendanceDailyTaskPoints != null
        llTournamentWinPoints.isVisible = competitionPoints != null
        llDordeVoPoints.isVisible = investPoints != null
        llChestPoints.isVisible = chestPoints != null
    }
}
