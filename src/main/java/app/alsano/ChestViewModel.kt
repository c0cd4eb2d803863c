/*
 * Drives a chest reward screen. The constructor seeds a GameState with ten baskets. init starts a
 * cooldown timer and two flow collectors that copy coin and available balances into state.
 * onAction turns each UI action into reducer updates, one-shot events, analytics and, for ad
 * actions, a reward coroutine. The fields isBusy, lastTier, currentTier and pendingChest are read
 * by onAction and are reachable from those coroutines, which receive this view model, so their
 * values at action time decide which branch runs.
 */
package app.alsano

import app.analytics2.AnalyticsReporter as Analytics
import app.analytics2.FirstRewardGot
import app.analytics2.WatchedSecondAdEvent
import app.analytics2.SecondRewardGot
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.marketplace.models.Chest
import base.StateViewModel
import velvovia.Scenario as AdScenario
import app.trading.CalculationViewModel
import app.trading.CoinsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException
import modules.ChestDependencies
import reducers.StateReducer
import coroutine.sharedprefs.ChestRewardCoroutine

/**
 * Money, coins and cooldown start at zero and change only when the collectors or the timer write
 * them. isFirstAttempt starts true, so a first WatchAd without doubling passes the abort check
 * unless a reducer has cleared the flag.
 */
class ChestViewModel(val deps: ChestDependencies) : StateViewModel<GameState>(GameState(
    loading = false,
    baskets = initialBaskets(),
    rewardType = null,
    reward = null,
    canDouble = true,
    cooldown = 0L,
    money = 0L,
    coins = 0L,
    scenario = AdScenario.AdForGame,
    isFirstAttempt = true,
)) {
    /**
     * Each job is kept so that its launcher can cancel the previous one before starting again;
     * without the cancel, every restart would add another collector writing the same field.
     */
    var statusJob: Job? = null
    var balanceJob: Job? = null
    var timerJob: Job? = null
    /**
     * Blocks repeated WatchAd actions while a reward coroutine runs. The coroutine's end and
     * GiveUpAttemptAction clear it.
     */
    var isBusy = false
    /**
     * On ScreenOpenedAction, a lastTier that differs from currentTier sends the first-reward event
     * for 1 and the second-reward event for 2. Equal tiers or other values send nothing.
     */
    var lastTier = 0
    var currentTier = 0
    /**
     * Handed out once: ScreenOpenedAction sends it inside a ChestHolder and then clears it, so a
     * second opening sends NullStatement instead.
     */
    var pendingChest: Chest? = null
    var rewardJob: Job? = null

    /** The ball falls ten rows of 300 ms each; then the reward dialog opens. */
    suspend fun runRewardCountdown() {
        // If the calling coroutine is cancelled during this wait, StartRequest is never sent.
        delay(3000L)
        sendEvent(StartRequest)
    }

    init {
        updateState(StateReducer(9))
        // timerJob is still null here, so this cancel does nothing; the stored job is what the
        // timer later cancels itself through.
        timerJob?.cancel()
        timerJob = viewModelScope.launch { timerCoroutine(this@ChestViewModel) }
        collectSecondaryState()
        collectPrimaryState()
    }

    fun collectSecondaryState() {
        balanceJob?.cancel()
        // The casts throw ClassCastException if deps holds another implementation; launchIn ties
        // the collector to viewModelScope, so it ends when the view model is cleared.
        balanceJob = (deps.coinsService as CoinsService).balance.asStateFlow().onEach { coins -> updateState { it.copy(coins = coins.toLong()) } }.launchIn(viewModelScope)
    }

    fun collectPrimaryState() {
        statusJob?.cancel()
        // Same pattern for money, taken from stats.availableBalance and converted with toLong.
        statusJob = (deps.calculationViewModel as CalculationViewModel).stats.asStateFlow().onEach { stats -> updateState { it.copy(money = stats.availableBalance.toLong()) } }.launchIn(viewModelScope)
    }

    fun onCreated() {}

    /**
     * Actions are tested in a fixed order and each matching branch returns at once; an action that
     * matches none throws NoWhenBranchMatchedException.
     */
    fun onAction(action: GameAction) {
        val isSkip = action == SkipAction
        val isWatchAd = action is StartAfterAd
        val isDismissSnackbar = action is DismissSnackbarAction
        val isScreenOpened = action == ScreenOpenedAction
        val isPlay = action == PlayAction
        val isShowDetails = action == ShowDetailsAction
        val isGiveUpAttempt = action == GiveUpAttemptAction

        if (isSkip) {
            sendEvent(SourceLoader)
            return
        }

        if (isWatchAd) {
            val shouldDouble = (action as StartAfterAd).afterAd
            // The busy check comes before any state change, so a repeated tap leaves state
            // untouched.
            if (isBusy) return
            updateState(StateReducer(12))
            // Example: afterAd false, isFirstAttempt false and scenario AdForGame send Abort and
            // return without launching, leaving isBusy false. If afterAd is true or either other
            // condition fails, the coroutine is launched.
            if (shouldDouble.not() && (publicState.value as GameState).isFirstAttempt.not() &&
                (publicState.value as GameState).scenario == AdScenario.AdForGame) {
                sendEvent(Abort)
                return
            }
            if (shouldDouble) Analytics.track(WatchedSecondAdEvent.INSTANCE)
            // Set before launch so that a second WatchAd arriving before the coroutine runs is
            // dropped by the check above.
            isBusy = true
            viewModelScope.launch { ChestRewardCoroutine(this@ChestViewModel, shouldDouble)(this) }
            return
        }

        if (isDismissSnackbar) {
            // Both collectors are restarted, cancelling their old jobs, before the reducer and the
            // StartResponse event run.
            collectPrimaryState()
            collectSecondaryState()
            updateState(StateReducer(13))
            sendEvent(StartResponse)
            return
        }

        if (isScreenOpened) {
            if (lastTier != currentTier) {
                when (lastTier) {
                    1 -> Analytics.track(FirstRewardGot.firstRewardGot)
                    2 -> Analytics.track(SecondRewardGot.secondRewardGot)
                }
            }
            if (pendingChest != null) {
                sendEvent(ChestHolder(pendingChest!!))
                pendingChest = null
            } else {
                sendEvent(NullStatement)
            }
            return
        }

        if (isPlay) {
            // A missing rewardType or reward ends the action silently, with no event.
            val rewardType = (publicState.value as GameState).rewardType ?: return
            val reward = (publicState.value as GameState).reward ?: return
            // Only the reward types with ordinals 0..2 are handled here
            if (rewardType.ordinal == 0 || rewardType.ordinal == 1 || rewardType.ordinal == 2) {
                if (lastTier == 2) Analytics.track(WatchedSecondAdEvent.INSTANCE)
                sendEvent(NullStatement)
            }
            return
        }

        if (isShowDetails) {
            updateState(StateReducer(10))
            return
        }

        if (isGiveUpAttempt) {
            isBusy = false
            updateState(StateReducer(11))
            return
        }

        throw NoWhenBranchMatchedException()
    }

    companion object {
        /**
         * Ten baskets in list order. The ids are unique, but labels repeat (X1 twice, 25 twice, 10
         * three times), so only the id tells two baskets apart.
         */
        private fun initialBaskets(): List<ChartAnnotation> = listOf(
            ChartAnnotation("chest_1",   "X1",  ChartAction.Chest1),
            ChartAnnotation("cash_5000",  "5K",  ChartAction.Money),
            ChartAnnotation("coins_25_1","25",  ChartAction.Coins),
            ChartAnnotation("cash_1000",  "1K",  ChartAction.Money),
            ChartAnnotation("coins_10_1","10",  ChartAction.Coins),
            ChartAnnotation("ratings_10","10",  ChartAction.Exp),
            ChartAnnotation("coins_10_2","10",  ChartAction.Coins),
            ChartAnnotation("cash_3000",  "3K",  ChartAction.Money),
            ChartAnnotation("coins_25_2","25",  ChartAction.Coins),
            ChartAnnotation("chest_2",   "X1",  ChartAction.Chest2),
        )
    }
}
