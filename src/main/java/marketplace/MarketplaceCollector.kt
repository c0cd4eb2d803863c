/*
 * Routes values from the marketplace flows into the fragment: emit casts each value by the index
 * fixed at construction. State values become the adapter's group list and drive the loading and
 * balance views. Event values lead to navigation, a smooth scroll to a section, an overlay or a
 * rewarded ad, and reward values may unfreeze the balance through the view model. The two ad
 * branches pass new MarketplaceEventDispatcher callbacks built with indices 2 and 3. The binding
 * is read with !!, so a value arriving while the binding is null throws.
 */
package marketplace

import app.ui.dialogs.AdPlacement
import ads.reward.RewardEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.selvovo.com.presentation.marketplace.promo.PromosContainer
import app.bonus.daily.NavToChestFragment
import directions.MarketplaceFragmentDirections
import app.selvovo.game.GlobalDomain
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.marketplace.set.ChestsGroup
import app.marketplace.set.CoinsGroup
import app.marketplace.set.MoneyGroup
import app.marketplace.set.PromosGroup
import app.marketplace.set.ThingsGroup
import kotlinx.coroutines.flow.FlowCollector
import logging.LogHolder
import analytics4.AnalyticsScreen.ShopScreen
import app.selvovo.coins.SnappingSmoothScroller

// index 0 collects the screen state, 1 the one-shot events, anything else the reward events
class MarketplaceCollector(
    private val fragment: MarketplaceFragment,
    private val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if this flow carries anything other than
                // MarketplaceState.
                val marketplaceState = value as MarketplaceState
                LogHolder.logger.g()
                val binding = fragment.binding!!
                val adapter = fragment.adapter
                // With no adapter yet, the list update is skipped but the loading and balance
                // views below still update.
                if (adapter != null) {
                    // The promo group is only listed when it has promos or a set group is present
                    val list = marketplaceState.groups.filter { (key, entry) ->
                        if (key == "promos_group") {
                            // A promos_group whose list is empty or null, or whose entry is not a
                            // PromosGroup, is kept only when set_group exists. For example, empty
                            // promos and no set_group drop it, while empty promos with set_group
                            // present keep it.
                            !(entry as? PromosGroup)?.promos.isNullOrEmpty() ||
                                marketplaceState.groups["set_group"] != null
                        } else {
                            entry != null
                        }
                    }.values.filterNotNull()
                    adapter.items = list
                }
                binding.pbLoading.isVisible = marketplaceState.loading
                // vLoading is hidden on every state, whatever the loading flag says.
                binding.vLoading.isVisible = false
                // Money is shown with a dollar suffix argument and coins with an empty one.
                fragment.recyclerCleaner.showAmount(binding.tvBalance, binding.ivMoney, marketplaceState.money, "\$")
                fragment.recyclerCleaner.showAmount(binding.tvCoins, binding.ivCoins, marketplaceState.coins, "")
            }
            1 -> {
                // The when is a statement with no else, so unmatched events are ignored.
                when (val event = value) {
                    LoadState.CLOSE -> fragment.requireActivity().findNavController().popBackStack()
                    is SectionRow -> {
                        // The position comes from the current state's group list, filtered the same
                        // way as the adapter list, read at the time of the event.
                        val state = fragment.viewModel.publicState.value
                        // This must stay identical to the adapter filter above, or the computed
                        // index will not match the adapter position.
                        val entries: List<Any?> = state.groups.filter { (key, entry) ->
                            if (key == "promos_group") {
                                !(entry as? PromosGroup)?.promos.isNullOrEmpty() ||
                                    state.groups["set_group"] != null
                            } else {
                                entry != null
                            }
                        }.values.filterNotNull()
                        // First group that belongs to the chosen section
                        val target = when (event.section.ordinal) {
                            // Section ordinal 0 scrolls to the first listed group. Any ordinal
                            // above 4 throws.
                            0 -> entries.firstOrNull()
                            1 -> entries.firstOrNull { it is MoneyGroup }
                            2 -> entries.firstOrNull { it is CoinsGroup }
                            3 -> entries.firstOrNull { it is ChestsGroup }
                            4 -> entries.firstOrNull { it is ThingsGroup }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // indexOf gives -1 when the group is absent; for example, with no
                        // CoinsGroup, target is null and the index becomes 0, the top of the list.
                        val position = entries.indexOf(target).coerceAtLeast(0)
                        val recyclerView = fragment.binding!!.rvList
                        val scroller: RecyclerView.SmoothScroller = SnappingSmoothScroller(recyclerView.context, 2)
                        scroller.targetPosition = position
                        // Nothing scrolls when the RecyclerView has no layout manager.
                        recyclerView.layoutManager?.startSmoothScroll(scroller)
                    }
                    is MarketplaceItemRow -> {
                        fragment.requireActivity().findNavController()
                            .navigate(MarketplaceFragmentDirections.actionToConfirmPurchase(event.item), false)
                    }
                    is TypedKeyRow -> {
                        fragment.flyingOverlayController.show(event.type, event.key)
                    }
                    LoadState.SHOW_REFRESH_AD -> {
                        // Refresh ads use the FIRST placement and a dispatcher with index 2.
                        fragment.admobRewardedAdLoader2.showAd(
                            AdPlacement.FIRST,
                            mapOf("domain" to GlobalDomain()),
                            callback = MarketplaceEventDispatcher(fragment, 2),
                        )
                    }
                    LoadState.SHOW_FREE_CHEST_AD -> {
                        // Starts from the shop screen's analytics map; the two extra keys are
                        // added only when lazyAction holds true.
                        val analytics = ShopScreen.toAnalyticsMap().toMutableMap<String, Any>()
                        if (fragment.lazyAction.value) {
                            analytics["analytics_screen_2"] = "not_enough_money_shop"
                            analytics["analytics_group_2"] = "not_enough_money"
                        }
                        // With map plus, keys from analytics replace any equal key in the domain
                        // map.
                        fragment.admobRewardedAdLoader2.showAd(
                            AdPlacement.SECOND,
                            mapOf("domain" to GlobalDomain()) + analytics,
                            callback = MarketplaceEventDispatcher(fragment, 3),
                        )
                    }
                    is ChestRow -> {
                        fragment.requireActivity().findNavController()
                            .navigate(NavToChestFragment(event.chest), false)
                    }
                    LoadState.OPEN_APP_RATING -> {
                        LogHolder.logger.g()
                        fragment.requireActivity().findNavController()
                            .navigate(MarketplaceFragmentDirections.actionOpenAppRating(), false)
                    }
                    is PromoRow -> {
                        // The single promo is wrapped in a one-element container for the offer
                        // screen.
                        val promosContainer = PromosContainer(listOf(event.item.item))
                        fragment.requireActivity().findNavController().navigate(
                            MarketplaceFragmentDirections.actionToPromoOffer(promosContainer, PromoTrigger.SHOP_SHOW),
                            false,
                        )
                    }
                }
            }
            else -> {
                val rewardEvent = value as RewardEvent
                val ordinal = rewardEvent.ordinal
                // Only reward ordinals 1 and 2 unfreeze the balance; every other reward event is
                // ignored.
                if (ordinal == 1 || ordinal == 2) {
                    fragment.viewModel.onAction(ActionTag.UNFREEZE_BALANCE)
                }
            }
        }
    }
}
