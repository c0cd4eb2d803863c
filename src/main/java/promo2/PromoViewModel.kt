/*
 * Runs a promo screen over the PromosContainer and PromoTrigger passed in saved state. The first
 * promo is shown at once. promos then tracks the ones not yet shown, and loadNextPromo asks deps
 * for more while excluding those ids. Every display and purchase attempt is reported to three
 * analytics sinks, with event names chosen by trigger. Purchase updates from the billing service
 * and a server-connection monitor run in viewModelScope for the view model's lifetime.
 */
package promo2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.ActionWithKeyEvent
import app.analytics.AnalyticsTracker
import app.analytics.ActionName
import app.analytics.RatingEvent as Screen
import app.analytics2.AnalyticsReporter
import app.analytics2.PromoLobbyDialog
import app.analytics2.PromoShopDialog
import app.analytics2.ShopLobbyPrimary
import app.analytics2.ShopLobbySecondary
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.selvovo.com.presentation.marketplace.promo.PromosContainer
import app.game.proto.Analytics
import billing3.BillingService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.extensions.LoadingState
import promo.PromoData
import repository.AuthRepository
import promo2.PromoStateViewModel as StateViewModel

/**
 * The "promos" entry must exist and hold at least one item. Otherwise `!!` throws
 * NullPointerException or first() throws NoSuchElementException.
 */
class PromoViewModel(
    savedStateHandle: SavedStateHandle,
    override val deps: AuthRepository,
) : StateViewModel<PromoState>(
    PromoState(
        promo = savedStateHandle.get<PromosContainer>("promos")!!.items.first() as PromoData,
        loading = false
    )
) {

    /**
     * onCleared reads this flag to decide whether to drain LoadingState's queue.
     */
    var started = true
    val trigger = savedStateHandle.get<PromoTrigger>("trigger")!!
    /**
     * Starts as every passed promo. showPromo removes each one as it is shown.
     */
    var promos = savedStateHandle.get<PromosContainer>("promos")!!.items as List<PromoData>

    init {
        // Shows the promo already in the initial state, so it is dropped from promos and its show
        // events fire once. With ids [A, B, C], state shows A and promos becomes [B, C].
        showPromo(savedStateHandle.get<PromosContainer>("promos")!!.items.first() as PromoData)
        viewModelScope.launch {
            deps.monitorServerConnection(viewModelScope)
        }
        (deps.billing as BillingService).getUpdates()
            .onEach(::onPurchaseStatusChanged)
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        if (started) {
            LoadingState.drainQueue()
        }
    }

    /**
     * The filter removes every entry sharing the shown promo's id, duplicates included.
     */
    fun showPromo(promo: PromoData) {
        updateState { it.copy(promo = promo) }
        promos = promos.filter { it.details.id != promo.details.id }

        when (trigger) {
            PromoTrigger.START_SHOW -> {
                Analytics.log(
                    ActionWithKeyEvent("promo_show_start_screen", state.value.promo.details.id, 15)
                )

                AnalyticsReporter.reportEvent(
                    ShopLobbyPrimary(
                        "show", state.value.promo.details.id, 0
                    )
                )
                AnalyticsTracker.trackEvent(
                    ActionName.PromoLobbyShow,
                    mapOf("value" to state.value.promo.details.id)
                )
            }

            PromoTrigger.SHOP_SHOW -> {
                Analytics.log(
                    ActionWithKeyEvent("promo_show_shop", state.value.promo.details.id, 15)
                )

                AnalyticsReporter.reportEvent(
                    ShopLobbySecondary(
                        "show",
                        state.value.promo.details.id,
                        1,
                    )
                )
                AnalyticsTracker.trackEvent(
                    ActionName.PromoShopShow,
                    mapOf("value" to state.value.promo.details.id)
                )
            }
        }
    }

    /**
     * Does nothing when the current promo is marked last. Otherwise filterIds carries the ids
     * still waiting in promos, e.g. [B, C] after A is shown. The bank card is loaded inside the
     * coroutine just before the request.
     */
    fun loadNextPromo() {
        val promoState = state.value
        if (promoState.promo.isLast) return

        viewModelScope.launch {
            insertResult {
                deps.loadPromo(
                    trigger = trigger,
                    filterIds = promos.map { it.details.id },
                    card = deps.loadBankCard(),
                    withPlan = false
                )
            }
        }
    }

    fun onAction(action: ActionType) {
        when (action) {
            ActionType.Buy -> {
                // A purchase already in progress makes repeated taps log nothing and buy nothing.
                if (state.value.loading) return

                when (trigger) {
                    PromoTrigger.START_SHOW -> {
                        Analytics.log(
                            ActionWithKeyEvent(
                                "promo_try_to_buy_start_screen",
                                state.value.promo.details.id,
                                15
                            )
                        )

                        AnalyticsReporter.reportEvent(
                            ShopLobbyPrimary(
                                "try_to_buy",
                                state.value.promo.details.id,
                                0,
                            )
                        )

                        AnalyticsTracker.trackEvent(
                            ActionName.PromoLobbyTryToBuy,
                            mapOf("value" to state.value.promo.details.id)
                        )
                    }

                    PromoTrigger.SHOP_SHOW -> {
                        Analytics.log(
                            ActionWithKeyEvent(
                                "promo_try_to_buy_shop",
                                state.value.promo.details.id,
                                15
                            )
                        )

                        AnalyticsReporter.reportEvent(
                            ShopLobbySecondary(
                                "try_to_buy",
                                state.value.promo.details.id,
                                1,
                            )
                        )

                        AnalyticsTracker.trackEvent(
                            ActionName.PromoShopTryToBuy,
                            mapOf("value" to state.value.promo.details.id)
                        )
                    }
                }

                // Passes the promo and state current at launch time to purchasePromo, which runs
                // inside execute.
                viewModelScope.launch {
                    execute {
                        deps.purchasePromo(currentState().promo, currentState())
                    }
                }
            }

            // Only requests more promos. The displayed promo changes through Show.
            ActionType.Skip -> loadNextPromo()

            // Only reports that the details dialog was shown. State is left unchanged.
            ActionType.Details -> when (trigger) {
                PromoTrigger.START_SHOW -> {
                    AnalyticsReporter.reportEvent(PromoLobbyDialog.INSTANCE)
                    AnalyticsTracker.trackScreen(Screen.PromoLobbyDialog)
                }

                PromoTrigger.SHOP_SHOW -> {
                    AnalyticsReporter.reportEvent(PromoShopDialog.INSTANCE)
                    AnalyticsTracker.trackScreen(Screen.PromoShopDialog)
                }
            }

            // While loading, Show does nothing at all, because the else belongs to the inner if.
            // With promos [B], B is shown, promos becomes empty and more are requested. A later
            // Show with nothing left sends BlockAdsState.
            ActionType.Show -> if (!state.value.loading) if (promos.isNotEmpty()) {
                showPromo(promos.first())
                loadNextPromo()
            } else sendEvent(BlockAdsState)
        }
    }
}
