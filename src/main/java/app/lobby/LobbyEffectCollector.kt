/*
 * Turns values from one lobby flow into screen changes, with the branch fixed by the kind number
 * given at construction. Kind 0 maps effect values to navigation, usually reloading an
 * interstitial ad first or navigating only from an ad listener. Kind 1 preloads images or opens
 * the level-up screen. Kinds 2 and 3 write balance and user data into HomeLobbyFragmentBinding
 * views, and any other kind sends action items to the fragment's adapter. Each value is cast to
 * the type its kind expects, so the flow and the kind must match, and requireActivity needs the
 * fragment attached.
 */
package app.lobby

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import api.NavControllers
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsReporter
import app.clicks.VideoRewardAction
import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.selvovo.com.presentation.marketplace.promo.PromosContainer
import app.selvovo.game.GlobalDomain
import app.deeplink.CurrencyFormatter
import app.di.ActionToDailyRewardAction
import app.di.ActionToSolroRo
import app.di.Directions
import app.di.NavToIEMapFragment
import app.di.NavToPromoOfferDialog
import app.di.NavToRoulette
import app.di.NavToUserLevelUpAction
import app.di.ShowDemoPartner
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import app.tournament.jobs.LobbyNavigator2
import app.ui.extensions.bindAvatar
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import ui.binding.HomeLobbyFragmentBinding
import kotlinx.coroutines.flow.FlowCollector
import logging.LogHolder

/**
 * Holds no state beyond the two constructor values, so one instance serves one flow, and kind
 * picks the branch of emit for every value it receives.
 */
internal class LobbyEffectCollector(
    @JvmField val fragment: LobbyFragment,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(response: Any?) {
        // Kind 0 expects BuyResponse, 1 DealsTabDirections, 2 BalanceState and 3 UserState. Every
        // other kind, negatives included, expects ActionsState. A value of another type fails its
        // cast with ClassCastException.
        when (kind) {
            0 -> {
                val i = response as BuyResponse
                val f = fragment

                // Checks run in order and the first match wins, by equality against SimpleLobbyEffect
                // values or by type. A value matching none is dropped.
                if (i == SimpleLobbyEffect.OPEN_REWARD_REGISTRATION) {
                    // This branch, OPEN_TUTORIAL, OPEN_CHALLENGES and OPEN_USER_BALANCE get the
                    // controller from the fragment through NavHostFragment. The other navigating
                    // branches use the activity's findNavController extension.
                    androidx.navigation.fragment.NavHostFragment.findNavController(f)
                        .navigate(ActionOnlyDirections(R.id.openRewardRegistrationDialog), false)
                } else if (i == SimpleLobbyEffect.SHOW_INVITED) {
                    f.requireActivity().findNavController()
                        .navigate(ActionOnlyDirections(R.id.showInvitedDialog), false)
                } else if (i is OpenRoulette) {
                    // Most navigating branches call reloadAd first. The three ad-gated branches
                    // further down instead show the ad and navigate from its listener.
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(NavToRoulette(GlobalDomain(), "lobby", false), false)
                } else if (i == SimpleLobbyEffect.OPEN_DAILY_REWARD) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(ActionToDailyRewardAction(false), false)
                } else if (i == SimpleLobbyEffect.OPEN_PREMIUM) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(Directions.actionShowPremium(), false)
                } else if (i == SimpleLobbyEffect.OPEN_TUTORIAL) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(f)
                        .navigate(Directions.actionToTutorial("Lobby", TutorialType.Trading), false)
                } else if (i == SimpleLobbyEffect.OPEN_SETTINGS) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(ActionOnlyDirections(R.id.openSettings), false)
                } else if (i is UrlSource) {
                    f.requireActivity().findNavController()
                        .navigate(ShowDemoPartner(i.url), false)
                } else if (i == SimpleLobbyEffect.NO_OP) {
                    // no-op
                } else if (i == SimpleLobbyEffect.OPEN_CHALLENGES) {
                    f.interstitialAdLoader.reloadAd()
                    // Unlike most branches, this one and OPEN_USER_BALANCE use the plain id
                    // overload of navigate, without the extra false argument.
                    androidx.navigation.fragment.NavHostFragment.findNavController(f).navigate(R.id.openChallengesFragment)
                } else if (i is OpenMarketplace) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity()
                        .findNavController()
                        .navigate(Directions.actionToMarketplace(MarketplaceSection.Default), false)
                } else if (i is TestersTelegramItem) {
                    f.requireActivity().findNavController()
                        .navigate(ActionToSolroRo(i.item), false)
                } else if (i is PromoList) {
                    f.requireActivity()
                        .findNavController()
                        .navigate(
                            NavToPromoOfferDialog(
                                PromosContainer(i.promos),
                                PromoTrigger.START_SHOW
                            ),
                            false
                        )
                } else if (i == SimpleLobbyEffect.OPEN_MESSAGES) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity()
                        .findNavController()
                        .navigate(ActionOnlyDirections(R.id.navToMessages), false)
                } else if (i == SimpleLobbyEffect.VIDEO_REWARD) {
                    // The reward action runs only when the ad loader invokes this listener. It is
                    // registered under the fragment's simple class name, the same key passed to
                    // tryShowAd on the next call.
                    f.interstitialAdLoader.addListener(
                        LobbyFragment::class.java.simpleName,
                        { f.viewModel.execute(VideoRewardAction(null)) }
                    )
                    f.interstitialAdLoader.tryShowAd(LobbyFragment::class.java.simpleName)
                } else if (i == SimpleLobbyEffect.OPEN_WALLET) {
                    // Same pattern as VIDEO_REWARD: the wallet opens from the ad listener, not
                    // here.
                    f.interstitialAdLoader.addListener(
                        LobbyFragment::class.java.simpleName,
                        { f.viewModel.goWallet() }
                    )
                    f.interstitialAdLoader.tryShowAd(LobbyFragment::class.java.simpleName)
                } else if (i is OpenProfile) {
                    // Both analytics calls run at once, before the ad. Profile navigation is
                    // deferred to the listener, so the event is reported even if the listener
                    // never fires.
                    AnalyticsReporter.reportEvent(app.analytics2.ProfileEvent.INSTANCE)
                    AnalyticsTracker.trackAction(ActionName.LobbyActionsProfile)
                    f.interstitialAdLoader.addListener(
                        LobbyFragment::class.java.simpleName,
                        { LobbyNavigator2.navigate(app.tournament.jobs.CalnoTixEvent.PROFILE, null) }
                    )
                    f.interstitialAdLoader.tryShowAd(LobbyFragment::class.java.simpleName)
                } else if (i is OpenTrading) {
                    f.interstitialAdLoader.reloadAd()
                    // Trading and profile are reached through LobbyNavigator2 with a CalnoTixEvent
                    // rather than through a nav controller.
                    LobbyNavigator2.navigate(app.tournament.jobs.CalnoTixEvent.TRADING, null)
                } else if (i is OpenWorldMap) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(NavToIEMapFragment(null, null), false)
                } else if (i == SimpleLobbyEffect.OPEN_USER_BALANCE) {
                    f.interstitialAdLoader.reloadAd()
                    androidx.navigation.fragment.NavHostFragment.findNavController(f).navigate(R.id.openUserBalanceFragment)
                } else if (i is OpenAuction) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(ActionOnlyDirections(R.id.navToAuction), false)
                } else if (i is OpenDropBall) {
                    f.interstitialAdLoader.reloadAd()
                    f.requireActivity().findNavController()
                        .navigate(ActionOnlyDirections(R.id.navToDropBall), false)
                }
            }
            1 -> {
                val i = response as DealsTabDirections
                val f = fragment

                // Subtypes other than these two fall through with no effect.
                when (i) {
                    is ImageSource -> {
                        // Preloads i.imageUrl with Glide's default (automatic) disk cache strategy.
                        com.bumptech.glide.Glide.with(f).load(i.imageUrl)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).preload()
                    }
                    is UserLevelState -> {
                        // Passes the level and both reward amounts unchanged as the level-up
                        // navigation arguments.
                        f.requireActivity().findNavController().navigate(
                            NavToUserLevelUpAction(
                                i.level,
                                i.moneyReward,
                                i.coinsReward
                            ),
                            false
                        )
                    }
                }
            }
            2 -> {
                val i = response as BalanceState
                val f = fragment

                val b = f.binding as HomeLobbyFragmentBinding
                // While loading, the balance text uses isInvisible, so it keeps its layout space
                // under the spinner. tvCoins below uses isVisible and collapses while coins load.
                b.pbBalance.isVisible = i.loading
                b.tvYourBalance.isInvisible = i.loading

                // The invested-balance spinner follows the same loading flag as the main balance,
                // not a separate one.
                b.pbInvestedBalance.isVisible = i.loading

                b.pbCoins.isVisible = i.loadCoins
                b.tvCoins.isVisible = !i.loadCoins

                // Texts are written whatever the loading flags say, so they are already in place
                // when the spinners hide. Coins get an empty symbol and the free balance gets a
                // dollar sign.
                b.tvCoins.text = CurrencyFormatter.format(i.coins, "")
                b.tvExperience.text = i.exp.toString()
                b.tvYourBalance.text = CurrencyFormatter.format(i.freeBalance, "$")
            }
            3 -> {
                val i = response as UserState
                val f = fragment

                val b = f.binding as HomeLobbyFragmentBinding
                // Local helper that closes over f for the context. It takes the binding's views as
                // explicit parameters.
                fun bindUser(state: UserState, ivPhoto: ShapeableImageView, pbUserProgress: LinearProgressIndicator, tvLightningBadge: TextView, tvLevel: TextView) {
    // The badge text is always updated, but the badge shows only for a count above zero: 0 hides
    // it and 3 shows "3".
    tvLightningBadge.text = state.challengesCount.toString()
    tvLightningBadge.isVisible = state.challengesCount > 0
    // The level label and the progress bar hide together when level is null.
    tvLevel.isVisible = state.level != null
    pbUserProgress.isVisible = state.level != null

    val level = state.level
    // While userLoading is true, the level text, progress, tint and avatar keep their earlier
    // values. Only the badge and the visibility flags above change.
    if (!state.userLoading) {

        // With a null level this writes "Lvl null", but the check above has already hidden the
        // view.
        tvLevel.text = "Lvl ${level}"

        // Scales the fraction to a whole percent and truncates: 0.456 gives 45.6, which is stored
        // as 45.
        pbUserProgress.progress = (state.progressLevel * 100).toInt()

        ivPhoto.backgroundTintList = ColorStateList.valueOf(
            f.requireContext().getColor(R.color.white)
        )

        // Only the MarketItem entries of customization reach bindAvatar, copied into a mutable
        // list and passed with the photo URL.
        state.customization.filterIsInstance<app.selvovo.com.domain.models.market.MarketItem>().toMutableList().bindAvatar(ivPhoto, state.photoUrl)
    }
}
                bindUser(i, b.ivPhoto, b.pbUserProgress, b.tvLightningBadge, b.tvLevel)
            }
            else -> {
                val state = response as ActionsState

                val items = state.items
                // An empty items list leaves the adapter untouched, so it keeps showing its
                // previous items.
                if (items.isNotEmpty()) {

                    // VideoRewardAction items are rebuilt with their own deadline.
                    // Other actions pass through unchanged.
                    val list = items.map { action ->
                        when (action) {
                            is VideoRewardAction -> VideoRewardAction(
                                action.deadline
                            )
                            else -> action
                        }
                    }

                    // action type names, built for logging
                    LogHolder.logger.tag("LobbyActions")
                    items.map { it!!::class.simpleName }.toString()
                    logging.LogHolder.logger.g()

                    // With a null adapter the state is dropped, and nothing is kept to apply
                    // later.
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        // Replaces the list and rebinds every row only when the new list differs
                        // by equality from the current one, so a repeated equal state causes no
                        // refresh.
                        if (adapter.items != list) {
                            adapter.items = list
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
