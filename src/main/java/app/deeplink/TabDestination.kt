/*
 * Fixed navigation targets for tabs and shortcuts, each an object that supplies an action id and
 * an arguments Bundle through two parallel when expressions. Several objects share one action and
 * differ only in their arguments, so the pair together picks the screen, not the action alone. A
 * new object needs a branch in both getters, because each when is exhaustive over the sealed type.
 */
package app.deeplink

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain

sealed class TabDestination : NavDirections {
    object OpenBalance : TabDestination()
    object Auction : TabDestination()
    /**
     * Uses the same action as Auction; its tab argument is the Int 0, while Auction passes the
     * String "1".
     */
    object Shop : TabDestination()
    object Certificates : TabDestination()
    object Profile : TabDestination()
    object Challenge : TabDestination()
    object DailyReward : TabDestination()
    object Deal : TabDestination()
    object EditWidget : TabDestination()
    object GlobalRating : TabDestination()
    object Rating : TabDestination()
    /**
     * Same action as Challenge; challenges_tab is 0 here and 1 there.
     */
    object Challenges : TabDestination()
    object Empire : TabDestination()
    object Widget : TabDestination()
    object Drop : TabDestination()
    /**
     * Shares to_home with Widget and Promocode; its tab value nft separates it from them.
     */
    object WidgetShopNFT : TabDestination()
    object Premium : TabDestination()
    object Promocode : TabDestination()
    object Referral : TabDestination()
    object Trading : TabDestination()
    object Achievements : TabDestination()
    /**
     * Its arguments carry a new GlobalDomain and an empty main_screen string.
     */
    object Roulette : TabDestination()

    /**
     * Shared actions: Auction and Shop use global_navToAuction, Challenge and Challenges use
     * navToChallenges, Profile and Deal use action_to_deals, and Widget, WidgetShopNFT and
     * Promocode use to_home.
     */
    override val actionId: Int
        get() = when(this) {
            is TabDestination.OpenBalance -> R.id.openBalance
            is TabDestination.Auction -> R.id.global_navToAuction
            is TabDestination.Profile -> R.id.action_to_deals
            is TabDestination.Certificates -> R.id.navToCertificates
            is TabDestination.DailyReward -> R.id.action_to_dailyReward
            is TabDestination.Deal -> R.id.action_to_deals
            is TabDestination.EditWidget -> R.id.navToDisableWidgetDialog
            is TabDestination.Rating -> R.id.action_to_rating
            is TabDestination.GlobalRating -> R.id.navToGlobalRating
            is TabDestination.Challenge -> R.id.navToChallenges
            is TabDestination.Empire -> R.id.action_to_invest_empire
            is TabDestination.Widget -> R.id.to_home
            is TabDestination.Shop -> R.id.global_navToAuction
            is TabDestination.Challenges -> R.id.navToChallenges
            is TabDestination.WidgetShopNFT -> R.id.to_home
            is TabDestination.Drop -> R.id.navToDropBall
            is TabDestination.Premium -> R.id.showPremiumFragment
            is TabDestination.Promocode -> R.id.to_home
            is TabDestination.Referral -> R.id.action_to_promode
            is TabDestination.Trading -> R.id.action_to_referrer
            is TabDestination.Achievements -> R.id.action_signUpFragment
            is TabDestination.Roulette -> R.id.navToRoulette
        }

    /**
     * The getter runs on every read, so branches built with bundleOf return a new Bundle each
     * time, while the rest share Bundle.EMPTY. bundleOf throws IllegalArgumentException for a
     * value type it cannot store, so the domain objects placed here must be of a type it accepts.
     */
    override val arguments: Bundle
        get() = when(this) {
            is TabDestination.OpenBalance -> Bundle.EMPTY
            is TabDestination.Auction -> bundleOf("tab" to "1")
            is TabDestination.Profile -> Bundle.EMPTY
            is TabDestination.Certificates -> Bundle.EMPTY
            is TabDestination.DailyReward -> Bundle.EMPTY
            is TabDestination.Deal -> Bundle.EMPTY
            is TabDestination.EditWidget -> Bundle.EMPTY
            is TabDestination.GlobalRating -> Bundle.EMPTY
            is TabDestination.Rating -> bundleOf("domain" to WeekTournamentDomain(""))
            is TabDestination.Challenge -> bundleOf("challenges_tab" to 1)
            is TabDestination.Empire -> Bundle.EMPTY
            is TabDestination.Widget -> Bundle.EMPTY
            is TabDestination.Shop -> bundleOf("tab" to 0)
            is TabDestination.Challenges -> bundleOf("challenges_tab" to 0)
            is TabDestination.WidgetShopNFT -> bundleOf("tab" to "nft")
            is TabDestination.Drop -> Bundle.EMPTY
            is TabDestination.Premium -> Bundle.EMPTY
            is TabDestination.Promocode -> bundleOf("tab" to "profile", "type" to "")
            is TabDestination.Referral -> Bundle.EMPTY
            is TabDestination.Trading -> Bundle.EMPTY
            is TabDestination.Achievements -> Bundle.EMPTY
            is TabDestination.Roulette -> bundleOf("domain" to GlobalDomain(), "main_screen" to "")
        }
}
