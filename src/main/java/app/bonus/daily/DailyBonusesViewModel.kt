/*
 * Drives the daily bonus screen: it holds a State, updates it from the cash balance, coin balance
 * and chest-state flows, and turns taps into one-off events through sendEvent. While
 * isBalanceFreezed is set by a day tap, balance updates are buffered in lastBalance and lastCoins.
 * They are published when an mpEventBus emission clears the flag. The next reward time is kept as
 * endTime in seconds and combined with the current list to emit countdown events. Taking a box day
 * goes through takeLoading, so only one take runs at a time, and the list is then reloaded.
 */
package app.bonus.daily

import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import marketplace.ChestType
import bonus.DailyBonus
import bonus.BonusDayStatus as DailyBonusStatus
import bonus.BonusRewardType as OrderType
import java.time.ZonedDateTime
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import app.challenge.RewardType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.StateViewModel

/**
 * Starts with zero balances, an empty list and loading set, so the screen shows its spinner until
 * the first chest-state emission.
 */
class DailyBonusesViewModel(private val deps: DailyBonusDependencies) :
    StateViewModel<State>(
        State(
            money = 0,
            coins = 0,
            loading = true,
            takeLoading = false,
            list = listOf(),
        ),
    ) {

    private var lastBalance = 0L
    /**
     * Set once the rating event has gone out and never reset, so LOCKED is sent at most once per
     * ViewModel.
     */
    private var bonusClaimed = false
    /**
     * The observer runs on every assignment, even false to false, so each bus event republishes
     * the buffered values; the initial false does not trigger it.
     */
    private var isBalanceFreezed by Delegates.observable(false) { _, _, freezed ->
        // Once unfrozen, show the balance that arrived in the meantime
        if (!freezed) {
            updateState { it.copy(money = lastBalance, coins = lastCoins) }
        }
    }
    private var lastCoins = 0L
    /**
     * Next reward time in epoch seconds; zero means not yet known, which makes updateTimer do
     * nothing.
     */
    private var endTime = 0L

    init {
        loadState()
        // The balance reload and the bonus-time lookup run in separate coroutines, so their
        // results can arrive in any order relative to the chest list.
        viewModelScope.launch { deps.calculationService.reloadBalance() }
        viewModelScope.launch { collectBonuses() }

        deps.calculationService.balance
            .onEach { money -> collectBalance(money.toLong()) }
            .launchIn(viewModelScope)

        // Coins are refreshed before their flow is collected; each emission is stored in lastCoins
        // and shown only when not frozen.
        deps.coinsService.refresh()
        deps.coinsService.balance
            .onEach { coins ->
                lastCoins = coins.toLong()
                if (!isBalanceFreezed) {
                    updateState { it.copy(coins = coins.toLong()) }
                }
            }
            .launchIn(viewModelScope)

        // Any emission on the bus, whatever its payload, unfreezes the balance.
        deps.mpEventBus.events
            .onEach { isBalanceFreezed = false }
            .launchIn(viewModelScope)
    }

    private fun collectBalance(money: Long) {
        lastBalance = money
        if (!isBalanceFreezed) {
            updateState { it.copy(money = money) }
        }
    }

    /**
     * flowOf emits the single looked-up time, so this collects once; for example 90_500 ms becomes
     * an endTime of 90 s after integer division.
     */
    private suspend fun collectBonuses() {
        flowOf(deps.getTimeUpdateDailyRewardUseCase.nextRewardTime().toInstant().toEpochMilli()).collect { time ->
            endTime = time / 1000
            updateTimer()
        }
    }

    private suspend fun takeBonus(item: DailyBonus) {
        // A failed take is swallowed; the spinner is still cleared and the list is reloaded either
        // way.
        // A taken box day opens the chest-won screen (its chest, Tier4 as the boxes arrive).
        runCatching { deps.takeDailyBonusUseCase.openChest(item.amount, RewardType.UNKNOWN, false, item.day, true) }
            .onSuccess { sendEvent(ChestAction(Chest(ChestType.Tier4, ArrayList()))) }
        updateState { it.copy(takeLoading = false) }
        loadState()
    }

    private fun checkBonusAvailable() {
        Timber.d("checkBonusAvailable")
        if (deps.canOpenRatingUseCase.shouldShowRating() && !bonusClaimed) {
            bonusClaimed = true
            Timber.d("openRating")
            sendEvent(DailyBonusFilter.LOCKED)
        }
    }

    /**
     * Emits the remaining milliseconds only once endTime is set and some CURRENT_COMPLETE day has
     * timeCompleted. It is called from both the time lookup and each list emission, so whichever
     * arrives second triggers it. With endTime 1000 and now 940, it sends 60_000.
     */
    private fun updateTimer() {
        if (endTime > 0) {
            val current = publicState.value.list.firstOrNull {
                it.status == DailyBonusStatus.CURRENT_COMPLETE
            }
            if (current?.timeCompleted != null) {
                val time = (endTime - ZonedDateTime.now().toEpochSecond()) * 1000L
                sendEvent(DailyBonusAmount(time))
            }
        }
    }

    private fun loadState() {
        // runCatching covers only failures while building and launching the collection.
        runCatching {
            // Each call starts another collection in viewModelScope. Flow errors are logged and
            // end the loading state.
            deps.getDailyBonusesUseCase.userRepository.chestStates(false)
                .onEach { bonuses ->
                    updateState { it.copy(loading = false, list = bonuses) }
                    checkBonusAvailable()
                    updateTimer()
                }
                .catch { e ->
                    Timber.e(e)
                    updateState { it.copy(loading = false) }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Maps each screen action to a state change or an event; taps on individual days arrive
     * wrapped as ItemHolder.
     */
    fun onAction(action: DailyBonusEvent) {
        when (action) {
            DailyBonusAction.CLAIM_NONE -> {
                // Remaining time until the next reward in milliseconds, negative once endTime has
                // passed.
                val time = (endTime - ZonedDateTime.now().toEpochSecond()) * 1000L
                sendEvent(DailyBonusAmount(time))
            }

            DailyBonusAction.CLAIM_BASIC -> {
                sendEvent(DailyBonusFilter.ALL)
            }

            DailyBonusAction.CLAIM_DOUBLE -> {
                sendEvent(SectionAction(MarketplaceSection.Coins))
            }

            DailyBonusAction.CLAIM_STREAK -> {
                sendEvent(SectionAction(MarketplaceSection.Money))
            }

            DailyBonusAction.CLAIM_BONUS -> {
                with(publicState.value) {
                    if (list.isNotEmpty()) {
                        val currentBonus = list.firstOrNull {
                            it.status == DailyBonusStatus.CURRENT || it.status == DailyBonusStatus.CURRENT_COMPLETE
                        }!!
                        val currentDay = currentBonus.day
                        // For a seven-day list with day 3 CURRENT, day 3 becomes MISSED and day 4
                        // CURRENT, while a CURRENT_COMPLETE day keeps its status. Only the local
                        // state changes, and the next list emission replaces it.
                        if (currentDay != list.size) {
                            // Skip to the next day: the current one is missed unless already completed
                            val newList = list.map { bonus ->
                                when (bonus.day) {
                                    currentDay -> bonus.copy(
                                        status = if (bonus.status == DailyBonusStatus.CURRENT)
                                            DailyBonusStatus.MISSED else bonus.status
                                    )

                                    currentDay + 1 -> bonus.copy(
                                        status = DailyBonusStatus.CURRENT
                                    )
                                    else -> bonus
                                }
                            }
                            updateState { it.copy(list = newList) }
                        } else {
                            // On the last day nothing is advanced; the list is requested again
                            // instead, which adds another collection.
                            loadState()
                        }
                    }
                }
            }

            is ItemHolder -> {
                // Any day tap freezes the displayed balances, even for statuses that neither
                // branch below handles.
                isBalanceFreezed = true

                val item = action.item
                // Branches on the status's declaration position, not its name; ordinals other than
                // 2 and 3 do nothing beyond the freeze.
                when (item.status.ordinal) {
                    2 -> {
                        when (item.type) {
                            OrderType.BOX3, OrderType.BOX4, OrderType.BOX2 -> {
                                // A second box tap while a take is running is ignored; takeBonus
                                // clears the flag when it finishes.
                                if (!publicState.value.takeLoading) {
                                    updateState { it.copy(takeLoading = true) }
                                    Firebase.analytics.logEvent("DailyBonuses", null)
                                    viewModelScope.launch { takeBonus(item) }
                                }
                            }

                            else -> sendEvent(ItemAction(item))
                        }
                    }

                    3 -> {
                        // Time at which the tapped day becomes available, counted from the current day
                        val current = publicState.value.list.first {
                            it.status == DailyBonusStatus.CURRENT || it.status == DailyBonusStatus.CURRENT_COMPLETE
                        }
                        // first throws if no day is current. With current day 3 and tapped day 5,
                        // minusDays(-2) moves two days ahead, and the result is in epoch
                        // milliseconds.
                        val time = ZonedDateTime.now()
                            .minusDays((current.day - item.day).toLong())
                            .toEpochSecond() * 1000
                        sendEvent(ItemTimeAction(item, time))
                    }
                }
            }
        }
    }
}
