/*
 * Runs the daily bonus screen: it loads the bonus days and the next bonus time from deps.bonuses,
 * tracks the profile balance, and reacts to boost taps and timer expiry. Bonus items are reloaded
 * whenever premium status emits, and each call to observePremium starts another collector. The
 * frozen-balance check runs at start and on every deps.events.updates emission, posting
 * BalanceFrozen each time it finds the balance frozen. When the timer ends before the last day,
 * the day moves on by rewriting item statuses in state rather than reloading, and countdowns reach
 * the screen as TimeLeft actions in milliseconds.
 */
package app.selvovo.com.presentation.home.lobby.daily

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import base.BaseViewModel
import bonuses.BoosterType
import bonuses.DailyBonusStatus
import common.ViewModelProperty
import components.DailyBonusesDeps
import dailybonuses.DailyBonusesAction
import dailybonuses.DailyBonusesState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logs.LogHolder

class DailyBonusesViewModel(val deps: DailyBonusesDeps) : BaseViewModel<DailyBonusesState>(
    DailyBonusesState(
        timeLeftMs = 0L,
        balance = 0L,
        isLoading = true,
        adLoading = false,
        items = emptyList()
    )
) {
    /**
     * Next bonus time in epoch seconds, matching ZonedDateTime.now().toEpochSecond(); stays 0
     * until nextBonusTime returns.
     */
    var endTime = 0L
    var startTime = 0L
    var balanceSnapshot = 0L
    /**
     * Backed by ViewModelProperty and set to true on every CheckBoost.
     */
    var isBalanceFreezed: Boolean by ViewModelProperty(this)

    init {
        observePremium()

        viewModelScope.launch {
            endTime = deps.bonuses.nextBonusTime()
            // If items have not reached state yet, no CURRENT_COMPLETE item is found and nothing
            // is posted.
            adjustTimeLeft()
        }

        viewModelScope.launch {
            checkBalanceFreezed()
        }

        deps.profile.profileState.asStateFlow()
            .onEach { profile ->
                updateState { state ->
                    state.copy(balance = profile.balance.toLong())
                }
            }
            .launchIn(viewModelScope)

        deps.bonuses.load()
        deps.bonuses.items.asStateFlow()
            .onEach { items ->
                updateState { state ->
                    state.copy(items = items, isLoading = false)
                }
            }
            .launchIn(viewModelScope)

        deps.events.updates
            .onEach { checkBalanceFreezed() }
            .launchIn(viewModelScope)
    }

    private fun observePremium() {
        deps.premium.repository.observe(false)
            .onEach { deps.bonuses.load() }
            .launchIn(viewModelScope)
    }

    fun checkBalanceFreezed() {
        LogHolder.logger.log()
        if (deps.balance.isFrozen()) {
            LogHolder.logger.log()
            postAction(DailyBonusesAction.ScreenContract.BalanceFrozen)
        }
    }

    fun adjustTimeLeft() {
        if (endTime > 0L) {
            // Time left is posted only when today's bonus is already claimed: a CURRENT_COMPLETE
            // item with a non-null claimedAt.
            val current = state.value.items.firstOrNull { it.status == DailyBonusStatus.CURRENT_COMPLETE }
            if (current?.claimedAt != null) {
                val server = ZonedDateTime.now().toEpochSecond()
                // Seconds become milliseconds: an endTime 3600 s ahead of now gives 3,600,000; an
                // endTime already passed gives a negative value.
                postAction(DailyBonusesAction.ScreenContract.TimeLeft((endTime - server) * 1000))
            }
        }
    }

    fun handleAction(action: DailyBonusesAction) {
        when (action) {
            DailyBonusesAction.CloseTapped -> {
                postAction(DailyBonusesAction.ScreenContract.Close)
            }

            is DailyBonusesAction.CheckBoost -> {
                isBalanceFreezed = true
                val boost = action.boost
                // Branches on the position of the status in its enum rather than its name; any
                // ordinal other than 2 or 3 does nothing.
                when (boost.status.ordinal) {
                    2 -> {
                        // Non-box boosts go to the screen; BOX2, BOX3 and BOX4 open through
                        // deps.bonuses.openBox, and a tap while adLoading is true is ignored.
                        if (boost.type != BoosterType.BOX3 && boost.type != BoosterType.BOX4 && boost.type != BoosterType.BOX2) {
                            postAction(DailyBonusesAction.ScreenContract.BoostTapped(boost))
                        } else if (!state.value.adLoading) {
                            updateState { state -> state.copy(adLoading = true) }
                            viewModelScope.launch {
                                deps.bonuses.openBox(boost)
                            }
                        }
                    }

                    3 -> {
                        // first throws NoSuchElementException when no item is CURRENT or
                        // CURRENT_COMPLETE.
                        val current = state.value.items.first {
                            it.status == DailyBonusStatus.CURRENT || it.status == DailyBonusStatus.CURRENT_COMPLETE
                        }
                        // The boost date is set back by the gap in days, e.g. current day 5 and
                        // boost day 3 give now minus 2 days, sent as epoch milliseconds.
                        val date = ZonedDateTime.now().minusDays((current.day - boost.day).toLong())
                        val time = date.toEpochSecond() * 1000
                        postAction(DailyBonusesAction.ScreenContract.TakeBoost(boost = boost, date = time))
                    }
                }
            }

            DailyBonusesAction.TimeFinished -> {
                val items = state.value.items
                if (items.isEmpty()) {
                    return
                }
                // The !! throws when the list is non-empty but no item is current.
                val current = items.firstOrNull {
                    it.status == DailyBonusStatus.CURRENT || it.status == DailyBonusStatus.CURRENT_COMPLETE
                }!!
                val day = current.day
                // Before the last day, e.g. day 3 of 7, day 3 turns MISSED if it was still CURRENT
                // (CURRENT_COMPLETE stays), day 4 turns CURRENT, and nothing is reloaded; on day 7
                // of 7 the bonuses reload through observePremium instead.
                if (day != items.size) {
                    // the current day is closed and the next one becomes current
                    val updated = items.map {
                        when (it.day) {
                            day -> it.copy(
                                status = if (it.status == DailyBonusStatus.CURRENT) DailyBonusStatus.MISSED else it.status
                            )
                            day + 1 -> it.copy(status = DailyBonusStatus.CURRENT)
                            else -> it
                        }
                    }
                    updateState { state -> state.copy(items = updated) }
                    return
                }
                // Subscribes to premium status again; its emissions trigger deps.bonuses.load.
                observePremium()
            }

            DailyBonusesAction.TimerTapped -> {
                val server = ZonedDateTime.now().toEpochSecond()
                // Posts without the endTime > 0 and claimed checks that adjustTimeLeft applies.
                postAction(DailyBonusesAction.ScreenContract.TimeLeft((endTime - server) * 1000))
            }

            DailyBonusesAction.CoinsTapped -> {
                postAction(DailyBonusesAction.ScreenContract.OpenMarketplace(MarketplaceSection.Coins))
            }

            DailyBonusesAction.MoneyTapped -> {
                postAction(DailyBonusesAction.ScreenContract.OpenMarketplace(MarketplaceSection.Money))
            }
        }
    }
}
