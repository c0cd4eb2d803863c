/*
 * Holds the lobby screen's state and turns it into action buttons. Three MutableStateFlows carry
 * profile, button and balance state, and two channels carry one-off events. The init block starts
 * coroutines and flow collectors on viewModelScope that feed them from the dependencies in deps.
 * buildActions reads the current fields and uiState, builds one button per entry in the shared
 * actionKinds list with its countdown, and publishes the list to promosFlow. Clicks come back
 * through execute and the go methods, which map a button type to a numbered ViewModelSuspendLambda
 * job, while companion fields are static, shared by all instances, and seed each new one.
 */
package app.lobby

import androidx.lifecycle.viewModelScope
import app.selvovo.com.R
import auction.LotItem
import ui.BaseViewModel
import app.premium.DemoPartner
import localization.StringKeys
import app.clicks.CustomLobbyAction
import app.clicks.DailyBonusAction
import app.clicks.DailyChallengesAction
import app.clicks.FlexLobbyAction
import app.clicks.GenericLobbyAction
import app.clicks.LobbyAction
import app.clicks.MarketAction
import app.clicks.SimpleLobbyAction
import app.clicks.TopInvestorsAction
import app.clicks.TradesAction
import app.clicks.VideoRewardAction
import java.time.Instant
import java.time.ZoneOffset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * deps is read directly in init, so every dependency it exposes must be usable when the
 * constructor runs.
 */
class LobbyViewModel(val deps: LobbyDependencies) : BaseViewModel() {

    /**
     * Fields here are static and shared across all LobbyViewModel instances, so values written for
     * one screen are still there when the next instance is created.
     */
    companion object {
        @JvmField
        var ready = true
        @JvmField
        var lastTimerValue: Int? = null
        /**
         * Copied into uiState.registrationBonus once per construction; changing it later does not
         * alter an existing instance's state.
         */
        @JvmField
        var lastAmount = 0.00
        /**
         * Copied into registrationBonusCoins the same way, once per construction.
         */
        @JvmField
        var lastCount = 0
        /**
         * Cast to List<Any?> when promosFlow is created, so a value that is not a List throws
         * ClassCastException in the constructor.
         */
        @JvmField
        var defaultValue: Any = emptyList<Any?>()
        /**
         * buildActions walks this list in order, so it fixes the button order; an empty list
         * publishes an empty ActionsState, and a repeated kind gives a repeated button.
         */
        @JvmField
        var actionKinds: List<app.fcm.LobbyAction> = emptyList()

        @JvmStatic
        fun updateOffset(viewModel: LobbyViewModel, offset: Int) {
            // Equal values return without writing, so uiState does not emit again. The count is
            // offset plus extraOffset, e.g. offset 3 and extraOffset 2 give challengesCount 5;
            // this method recomputes it only when offset itself changes.
            if (viewModel.offset != offset) {
                viewModel.offset = offset
                viewModel.uiState.update { it.copy(challengesCount = offset + viewModel.extraOffset) }
            }
        }

        // Builds the lobby action buttons for the configured action kinds.
        @JvmStatic
        fun buildActions(viewModel: LobbyViewModel) {
            // A new list on every call, so the published state replaces the previous buttons
            // instead of adding to them.
            val actions = ArrayList<LobbyAction>()
            for (kind in actionKinds) {
                val state = viewModel.uiState
                // One button per kind that remote config's lobby_actions turns on.
                val action: LobbyAction? = when (kind) {
                    app.fcm.LobbyAction.DAILY_BONUS -> {
                        val end = viewModel.timerEnd
                        // A passed end gives a negative count and a null end gives 0. E.g.
                        // timerEnd 1_000_100 at 1_000_000_500 ms: 1_000_000_500 / 1000 =
                        // 1_000_000, so 100 seconds remain.
                        val seconds = if (end != null) end - System.currentTimeMillis() / 1000 else 0L
                        DailyBonusAction(seconds)
                    }

                    app.fcm.LobbyAction.VIDEO_REWARD -> VideoRewardAction(null)
                    app.fcm.LobbyAction.TRADES -> TradesAction.instance
                    // Reads the uiState snapshot at build time, so a later updateOffset changes
                    // this button only after buildActions runs again.
                    app.fcm.LobbyAction.DAILY_CHALLENGES -> DailyChallengesAction(state.value.challengesCount)
                    app.fcm.LobbyAction.SHOP -> MarketAction(viewModel.notified)
                    // The premium button appears only while the player is not premium.
                    app.fcm.LobbyAction.PREMIUM -> if (!state.value.isPremium) {
                        SimpleLobbyAction(
                            R.id.btnActionPremium,
                            StringKeys.lobby_premium,
                            R.drawable.ic_action_premium,
                            R.color.lobby_action_premium,
                            null,
                            true
                        )
                    } else {
                        // A null here is dropped by the check below, so a premium player gets no
                        // premium button at all.
                        null
                    }

                    app.fcm.LobbyAction.AUCTION -> {
                        val auction = viewModel.auction
                        val seconds = if (auction != null) {
                            // The current time is truncated to whole seconds before activeTo's
                            // milliseconds are subtracted. E.g. finish 10_500 ms at now 3_700 ms
                            // gives (10_500 - 3_000) / 1000 = 7.
                            val now = Instant.ofEpochMilli(System.currentTimeMillis())
                                .atOffset(ZoneOffset.UTC).toEpochSecond()
                            (auction.activeTo.time - now * 1000) / 1000
                        } else {
                            0L
                        }
                        // Enabled only while seconds is above 0, so a missing lot (0) or an ended
                        // one (negative) still shows a button, but disabled.
                        GenericLobbyAction(
                            R.id.btnActionAuction,
                            StringKeys.lobby_auction,
                            2131165743,
                            R.color.lobby_action_auction,
                            seconds,
                            seconds > 0L,
                            16
                        )
                    }

                    app.fcm.LobbyAction.DEMO -> {
                        val url = viewModel.demoPartner?.url
                        // A null partner, a null url or a whitespace-only url leaves the button
                        // shown but disabled.
                        val enabled = url != null && !url.isBlank()
                        CustomLobbyAction(
                            R.id.btnActionDemoPartner,
                            StringKeys.demo_partner_btn,
                            R.mipmap.ic_lobby_demo_partner,
                            R.color.lobby_action_daily_bonus,
                            null,
                            enabled,
                            48
                        )
                    }

                    app.fcm.LobbyAction.TOP_INVESTORS -> TopInvestorsAction.instance
                    app.fcm.LobbyAction.LUCKY_BALL -> {
                        val end = viewModel.velvoViaEnd
                        // Unlike timerEnd, velvoViaEnd is in epoch milliseconds. E.g. 5_900 ms
                        // remaining shows 5.
                        val seconds = if (end != null) (end - System.currentTimeMillis()) / 1000 else 0L
                        // Always enabled, whatever seconds is; a null end shows 0.
                        FlexLobbyAction(
                            R.id.btnActionVelvoVia,
                            StringKeys.lucky_ball_title,
                            2131165750,
                            R.color.lobby_action_lucky_ball,
                            seconds,
                            true,
                            16
                        )
                    }

                }
                if (action != null) {
                    actions.add(action)
                }
            }
            // The assignment runs in a coroutine on viewModelScope, so once the view model is
            // cleared a call publishes nothing.
            viewModel.viewModelScope.launch { viewModel.promosFlow.value = ActionsState(actions) }
        }
    }

    var changeCallback: ReceiveChannel<*>? = null
    var auction: LotItem? = null
    var demoPartner: DemoPartner? = null
    /**
     * Daily bonus end in epoch seconds; updateDailyRewardTimer copies it from
     * dailyRewardUpdateTime.
     */
    var timerEnd: Long? = null
    var velvoViaEnd: Long? = null
    /**
     * Last offset applied by updateOffset; since it starts at 0, an initial updateOffset(0) leaves
     * challengesCount untouched.
     */
    var offset = 0
    /**
     * Passed as-is to MarketAction when the shop button is built.
     */
    var notified = false
    var hasBallTimer = false
    /**
     * Added to offset when updateOffset computes challengesCount.
     */
    var extraOffset = 0

    /**
     * Starts from the companion's defaultValue; buildActions replaces it with the built buttons.
     */
    @Suppress("UNCHECKED_CAST")
    val promosFlow = MutableStateFlow(ActionsState(defaultValue as List<Any?>))
    /**
     * Starts as a non-premium user with no challenges, so buildActions shows the premium button
     * until isPremium becomes true.
     */
    val uiState = MutableStateFlow(
        UserState(
            photoUrl = "",
            userLoading = false,
            canReg = false,
            isPremium = false,
            hasUnreadMessages = false,
            customization = emptyList(),
            level = null,
            progressLevel = 0f,
            registrationBonus = lastAmount,
            registrationBonusCoins = lastCount,
            challengesCount = 0,
        )
    )
    val balanceFlow = MutableStateFlow(
        // Java class: positional (freeBalance, currentBalance, investedBalance, loading, marginLevel,
        // criticalMarginLevel, loadCoins, coins, exp).
        BalanceState(0.00, 0.00, 0.00, false, 0f, 70, true, 0, 0L)
    )
    /**
     * Created with no capacity, so each send suspends its coroutine until a receiver takes the
     * value; the OpenDropBall send in execute waits that way.
     */
    val events = Channel<BuyResponse>()
    /**
     * Buffered, so senders suspend only once the buffer is full.
     */
    val effects = Channel<DealsTabDirections>(Channel.BUFFERED)

    init {
        // The other version's start (startup.Initializer, the sync service's ServiceJob/ServiceTask) is lost.
        // Jobs start in this order but run concurrently. All viewModelScope jobs and collectors
        // are cancelled when the view model is cleared.
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 0))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 1))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 2))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 3))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 4))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 5))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 12))
        // The other version's jobs over its own repositories (LobbyStartJob, LobbyFlowJob 0..3, PairedJob 10,
        // ViewModelJob 12) are lost.
        deps.observeDailyChallengeFeedUseCase.feedsRepository.feedFlow()
            .onEach(BuildingUpdateLambda(this, null, 1) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        // The catch sits after onEach, so ErrorHandlingLambda also receives exceptions thrown by
        // the variant 0 handler, and collection of this flow stops after it runs.
        deps.getDailyBonusesUseCase.userRepository.chestStates(false).onEach(BuildingUpdateLambda(this, null, 0) as suspend (Any?) -> Unit)
            .catch(ErrorHandlingLambda(this, null, 2) as suspend FlowCollector<List<bonus.DailyBonus>>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 28))
        // Items that are not UiEvent are dropped before the handler sees them.
        deps.observeAppEventsUseCase.observeFeaturedApps().filterIsInstance<app.event.UiEvent>()
            .onEach(BuildingUpdateLambda(this, null, 2) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        deps.eventBus.events
            .onEach(BuildingUpdateLambda(this, null, 3) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 13))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 9))
        logging.LogHolder.logger.g()
        viewModelScope.launch(block = BuildingUpdateLambda(this, null, 6) as suspend CoroutineScope.() -> Unit)
        // As a StateFlow it delivers its current value at once and conflates fast updates, so
        // handler 4 may skip intermediate states.
        deps.generalChallengesService.state.asStateFlow()
            .onEach(BuildingUpdateLambda(this, null, 4) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        deps.dordeVoService.cities
            .onEach(CityRentFlagLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
        // Errors, including ones thrown by handler 5, are only logged, and collection of this flow
        // ends there.
        deps.observeUserLevelInfoUseCase.experienceRepository.P().onEach(BuildingUpdateLambda(this, null, 5) as suspend (Any?) -> Unit)
            .catch { logging.LogHolder.logger.error(it) }
            .launchIn(viewModelScope)
        // The fresh ObjectRef starts holding null and gives that job one mutable slot of its own.
        viewModelScope.launch(block = FlowCollectLambda(this, Ref.ObjectRef<Boolean?>()))
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 6))
    }

    /**
     * Only changeCallback is cancelled here. viewModelScope work is cancelled by the framework.
     */
    // The daily reward's next update, in epoch seconds (TelegramAndTimeSyncLambda kind 1 sets it).
    var dailyRewardUpdateTime: Long? = null

    /**
     * Copies the time and then rebuilds every button, not only the daily bonus; a null time makes
     * the bonus show 0.
     */
    fun updateDailyRewardTimer() {
        timerEnd = dailyRewardUpdateTime
        buildActions()
    }

    // Shows the testers' telegram item if one is due, then syncs the daily reward time.
    suspend fun syncTelegramAndTime() {
        // Both steps run in order in the caller's coroutine, so kind 1 starts only after kind 0
        // returns; viewModelScope is passed as the scope.
        TelegramAndTimeSyncLambda(this, 0).invoke(viewModelScope)
        TelegramAndTimeSyncLambda(this, 1).invoke(viewModelScope)
    }

    fun updateOffset(offset: Int) = updateOffset(this, offset)

    // The user's customization: the items the customization store holds selected (the lost refillGroups).
    fun refillGroups(user: app.selvovo.game.User) =
        user.copy(customization = deps.userCustomizationService.selectionState.value.values.flatten())

    fun buildActions() = buildActions(this)

    // The lost click entry points (LobbyClickListener, the action list, StateCollector's external actions): each sends the
    // screen event ViewModelSuspendLambda's variant sends.
    fun goWallet() { viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 27)) }
    /**
     * Variant 17 is also what execute picks for TradesAction, so both routes do the same.
     */
    fun goTrading() { viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 17)) }
    /**
     * Variant 22 matches execute's choice for SimpleLobbyAction, the premium button.
     */
    fun adsBlockClick() { viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 22)) }
    fun goAll() { viewModelScope.launch(block = ViewModelSuspendLambda(this, null, 15)) }
    /**
     * Dispatch is by runtime type and the first matching branch wins; null or any other type
     * returns without launching anything. FlexLobbyAction, the lucky ball button, sends
     * OpenDropBall on events instead of starting a variant.
     */
    fun execute(action: Any?, isExternal: Boolean = false) {
        val variant = when (action) {
            is DailyBonusAction -> 14
            is VideoRewardAction -> 24
            is MarketAction -> 19
            is SimpleLobbyAction -> 22
            is CustomLobbyAction -> 18
            is DailyChallengesAction -> 25
            is TradesAction -> 17
            is GenericLobbyAction -> 26
            is FlexLobbyAction -> return run { viewModelScope.launch { events.send(OpenDropBall) } }
            else -> return
        }
        viewModelScope.launch(block = ViewModelSuspendLambda(this, null, variant))
    }

    override fun onCleared() {
        changeCallback?.cancel()
    }

}
