/*
 * Holds the lobby state as three state flows (list, premium and summary) and two shared flows for
 * navigation and toast events. The init block refreshes sync, then launches observers in
 * viewModelScope for user data, balance, preferences, premium status, auctions, partners, numbers
 * and countries. Their results land in the mutable fields below. rebuildActions turns those fields
 * into list items in the order set by the companion's actionTypes. The companion values seed the
 * initial state and are shared by every instance in the process.
 */
package app.selvovo.com.presentation.home.lobby.main

import androidx.lifecycle.viewModelScope
import auction.AuctionInfo
import base.BaseViewModel
import flows.MappedFlow
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lobby.ActionsState
import lobby.LobbyDependencies
import lobby.PremiumState
import lobby.SummaryState
import lobbyitems.AuctionItem
import lobbyitems.BannerItem
import lobbyitems.BonusItem
import lobbyitems.FooterItem
import lobbyitems.LobbyItem
import lobbyitems.NotificationsItem
import lobbyitems.PartnerItem
import lobbyitems.PremiumItem
import lobbyitems.PromoItem
import lobbyitems.RewardsItem
import lobbyitems.SpacerItem
import localization.StringKeys as StringKey
import logging.AppLog
import model.LobbyActionType
import operators.TransformedFlow
import partner.PartnerInfo

class LobbyViewModel(val dependencies: LobbyDependencies) : BaseViewModel() {

    /**
     * A channel, despite the name; onCleared cancels it.
     */
    var countdownJob: ReceiveChannel<Unit>? = null

    var auction: AuctionInfo? = null
    var partnerInfo: PartnerInfo? = null
    /**
     * Epoch seconds, since rebuildActions subtracts the current time divided by 1000 from it.
     */
    var endTime: Long? = null
    var pendingCount: Int = 0
    var hasNotifications: Boolean = false
    var premiumBanner: Boolean = false
    var hasPendingRewards: Boolean = false

    /**
     * Seeded from the companion's cachedItems, which is empty until something assigns it.
     */
    val listState = MutableStateFlow(ActionsState(cachedItems))

    /**
     * Starts from the companion's cachedBalance and cachedLevel.
     */
    val premiumState = MutableStateFlow(
        PremiumState("", false, false, false, false, emptyList(), 0, -1.0f, cachedBalance, cachedLevel)
    )

    val summaryState = MutableStateFlow(SummaryState(0.0, 0.0, 0.0, false, 0.0f, 70, true, 0, 0L))

    /**
     * No replay or buffer, so an event emitted with no active collector is dropped.
     */
    val navigationEvents = MutableSharedFlow<NavigationEvent>()
    val toastEvents = MutableSharedFlow<ToastEvent>()

    init {
        // Called once per instance, before any observer is launched.
        dependencies.sync.refresh()

        viewModelScope.launch { observeUser() }
        viewModelScope.launch { observeBalance() }
        viewModelScope.launch { observeLevel() }
        viewModelScope.launch { observeBonus() }
        viewModelScope.launch { observeNotifications() }
        viewModelScope.launch { observePremium() }
        viewModelScope.launch { observeAuction() }
        viewModelScope.launch { observePartner() }
        viewModelScope.launch { observePendingRewards() }
        viewModelScope.launch { observeRegistration() }
        // Runs on Dispatchers.Default, off the main thread.
        viewModelScope.launch(Dispatchers.Default) { prepareActions() }

        TransformedFlow(MappedFlow(dependencies.preferences.store.source.updates, 4), 8)
            .onEach { onPreferencesChanged(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch { observeWallet() }
        viewModelScope.launch { observeTrading() }

        // onEach sits upstream of catch, so an exception from onPremiumStatus is also routed to
        // onPremiumError. After that the flow completes and no further status arrives.
        dependencies.premium.repository.observeStatus(false)
            .onEach { onPremiumStatus(it) }
            .catch { onPremiumError(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch { startCountdown() }

        dependencies.auctions.updates()
            .onEach { onAuctionUpdated(it) }
            .launchIn(viewModelScope)

        dependencies.partners.events
            .onEach { onPartnerUpdated(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch { observeRewards() }
        viewModelScope.launch { observeTasks() }

        AppLog.print()

        viewModelScope.launch { loadActionTypes() }

        // filterNotNull means the handlers only ever receive non-null states.
        dependencies.numbers.state.filterNotNull()
            .onEach { onNumbersChanged(it) }
            .launchIn(viewModelScope)

        dependencies.countries.state.filterNotNull()
            .onEach { onCountriesChanged(it) }
            .launchIn(viewModelScope)
    }

    fun start() {
        viewModelScope.launch { loadLobby() }
        viewModelScope.launch { refreshBalance() }
    }

    // Builds the lobby items in the order of the configured action types.
    internal fun rebuildActions() {
        val items = ArrayList<LobbyItem>()
        for (type in actionTypes) {
            // Matches on the enum ordinal, so reordering LobbyActionType constants changes which
            // item each type builds. Any ordinal above 10 throws.
            val item: LobbyItem? = when (type.ordinal) {
                0 -> {
                    val end = endTime
                    // E.g. endTime 1000 and a clock of 400 000 ms give 1000 − 400 = 600 seconds. A
                    // null endTime gives 0.
                    BonusItem(if (end != null) end - System.currentTimeMillis() / 1000 else 0L)
                }
                // Ordinals 1 and 8 both build the same PromoItem.
                1, 8 -> PromoItem(premiumBanner)
                2 -> BannerItem(null)
                3 -> RewardsItem(pendingCount > 0 || hasPendingRewards)
                4 -> NotificationsItem(hasNotifications)
                // Premium entry is only shown while the user has no premium.
                5 -> if (!premiumState.value.isPremium) {
                    PremiumItem(2131296456, StringKey.lobby_premium, 2131165547, 2131034294, null, null, true)
                } else {
                    // A null item is skipped below, so the entry simply drops out of the list.
                    null
                }
                6 -> {
                    val info = auction
                    val secondsLeft = if (info != null) {
                        // Whole seconds from the clock, scaled back to ms against endDate. E.g.
                        // endDate 1 000 000 ms at 400 s gives (1 000 000 − 400 000) / 1000 = 600.
                        // After the end the value is negative.
                        val nowSeconds = Instant.ofEpochMilli(System.currentTimeMillis())
                            .atOffset(ZoneOffset.UTC).toEpochSecond()
                        (info.endDate.time - nowSeconds * 1000) / 1000
                    } else {
                        0L
                    }
                    AuctionItem(2131296450, StringKey.lobby_auction, 2131165660, 2131034291, secondsLeft, secondsLeft > 0L, 16)
                }
                7 -> {
                    // True only when partnerInfo exists and its link is non-blank.
                    val hasLink = !partnerInfo?.link.isNullOrBlank()
                    PartnerItem(2131296453, StringKey.demo_partner_btn, 2131623943, 2131034292, null, hasLink, 48)
                }
                9 -> FooterItem
                10 -> SpacerItem
                else -> throw NoWhenBranchMatchedException()
            }
            if (item != null) {
                items.add(item)
            }
        }
        // Launched separately, so rebuildActions returns before the items reach showActions.
        viewModelScope.launch { showActions(items) }
    }

    override fun onCleared() {
        countdownJob?.cancel(null)
    }

    /**
     * These static vars outlive any single view model and are shared by all instances.
     */
    companion object {
        var cachedCount: Int? = null
        var cachedBalance: Double = 0.0
        var cachedLevel: Int = 0
        var cachedItems: List<LobbyItem> = emptyList()
        /**
         * Sets both the order and the presence of lobby items; while it is empty, rebuildActions
         * builds an empty list.
         */
        var actionTypes: List<LobbyActionType> = emptyList()
    }
}
