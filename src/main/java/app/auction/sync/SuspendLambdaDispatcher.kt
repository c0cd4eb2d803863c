/*
 * Runs one of 29 fixed suspending actions on the object passed to the constructor, chosen by an
 * integer code, so one function type can serve chart loading, balance and challenge fetches,
 * uploads, widget refreshes, reward and reset flows, and state collection in view models and
 * fragments. Each code expects a specific type for the captured object and casts to it before
 * doing anything else. Only the pager code reads the call argument. Branches that only have side
 * effects return Unit, and the others return the value they fetched or built.
 */
package app.auction.sync

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutItemState
import androidx.fragment.app.Fragment
import app.account.AccountResetViewModel
import app.account.ResetCompleted
import app.announcement.AnnouncementViewModel
import app.auth.flow.AuthRepository
import app.auth.flow.AuthStateHolder
import app.balance.BalanceRepository
import app.challenge.DailyChallengesProgress
import app.challenge.DailyChallengesStatus
import app.common.CallbackLambda
import app.core.ServiceHolder
import app.adapter2.CoinsRepository as CreditsRepository
import app.selvovo.com.data.entity.chart.ChartExtension
import app.selvovo.com.data.entity.chart.ChartExtension.Adx
import app.selvovo.com.data.entity.chart.ChartExtension.BollingerBands
import app.selvovo.com.data.entity.chart.ChartExtension.ExponentialMovingAverage
import app.selvovo.com.data.entity.chart.ChartExtension.Macd
import app.selvovo.com.data.entity.chart.ChartExtension.MovingAverage
import app.selvovo.com.data.entity.chart.ChartExtension.Rsi
import app.selvovo.com.data.entity.chart.ChartExtension.Sar
import app.selvovo.com.data.entity.chart.ChartExtension.Stoch
import app.selvovo.com.data.entity.chart.ChartExtension.Volume
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.com.presentation.home.trading.chart.pro.ProChartFragment
import app.selvovo.com.presentation.messages.MessagesFragment
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import app.selvovo.com.services.widget.WidgetService
import app.di.AppDependencies
import app.errors.FlowErrorHandler
import app.events.AppEvents
import app.events.CoinsChanged
import app.flows.ScopedAction
import app.flows.StateCollector
import app.fonts.FontLoader
import app.grpc.ChallengesClient
import app.grpc.DailyChallengesClient
import app.indicators.EmaIndicator
import app.indicators.Indicator
import app.indicators.MacdIndicator
import app.indicators.MovingAverageBands
import app.indicators.RsiIndicator
import app.indicators.SmaIndicator
import app.indicators.StochasticIndicator
import app.indicators.VolumeIndicator
import app.launch.LaunchTask
import app.logging.ErrorLogger
import app.mappers.toChallenge
import app.mappers.toDailyChallenge
import app.market.MarketStateCollector
import app.market.MarketViewModel
import app.network.runRequest
import app.pager.PagerViewModel
import app.preferences.ContextProvider
import app.preferences.chartDataStore
import app.config2.ReferralViewModel
import app.reward.RewardCollected
import app.reward.RewardViewModel
import app.rpc2.CoinsClient as CreditsClient
import app.rpc2.EventClient
import app.rpc2.SuspendTask
import app.analytics4.UploadScheduler
import app.screen.ScreenOpened
import app.screen.ScreenViewModel
import app.startup.DismissAction
import app.startup.ResetAction
import app.state.StateReducer
import app.tasks.CleanupTask
import app.tasks.StartupTask
import app.transform.PreferencesMapFlow
import app.upload.NamedEvent
import app.upload.UploadCycle
import app.upload.UploadMode
import app.upload.UploadOutcome
import app.upload.UploadReason
import app.upload.UploadRunner
import app.wallet.WalletViewModel
import app.widget.WidgetUpdateTask
import io.grpc.internal.ChallengesHolder
import app.data.ChallengesSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Runs one of several suspending blocks, chosen by [kind], against the [captured] object.
 */
class SuspendLambdaDispatcher(
    private val captured: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Stores the block with code 8, whose branch casts the captured value back to a no-argument
     * suspend function and returns whatever that function returns.
     */
    constructor(block: suspend () -> Any?) : this(block, 8)

    /**
     * The captured value must match the type the chosen code expects, or the cast at the top of
     * the branch throws ClassCastException before any work is done.
     */
    override suspend fun invoke(argument: Any?): Any? {
        // Any code outside 0 to 28, negative ones included, falls through to the cleanup branch at
        // the end.
        return when (kind) {
            0 -> {
                val holder = captured as ServiceHolder
                val context: Context = (holder.primary as ContextProvider).context
                // Takes only the first emission of the chart preferences wrapped with code 24, so
                // the call suspends until the data store has produced one value and then stops
                // collecting.
                val saved = PreferencesMapFlow(context.chartDataStore.data, 24).first()
                // If the stored value under this key is present but is not a String, this cast
                // throws instead of yielding null.
                val json = saved["default"] as String?
                if (json == null) {
                    // A missing saved entry gives an empty indicator list rather than an error.
                    emptyList<Indicator>()
                } else {
                    (holder.secondary as Json).decodeFromString<List<ChartExtension>>(json).map { ext ->
                        when (ext) {
                            is BollingerBands -> MovingAverageBands(
                                ext.period,
                                ext.devUp,
                                ext.devDown,
                                ext.maType
                            )
                            is ExponentialMovingAverage -> EmaIndicator(ext.period)
                            is Macd -> MacdIndicator(
                                ext.slowPeriod,
                                ext.fastPeriod,
                                ext.signalPeriod
                            )
                            is MovingAverage -> SmaIndicator(ext.period)
                            is Stoch -> StochasticIndicator(
                                ext.slowKmaType,
                                ext.slowDmaType
                            )
                            is Volume -> VolumeIndicator()
                            is Rsi -> RsiIndicator(ext.period)
                            // These extensions have no indicator counterpart yet
                            is Adx -> throw NotImplementedError("Adx")
                            is Sar -> throw NotImplementedError("Sar")
                        }
                    }
                }
            }
            // Returns the client's balance unchanged, and any failure from the call propagates to
            // the caller.
            1 -> ((captured as CreditsRepository).client as CreditsClient).getBalance()
            // Returns the client's list for the fixed name exactly as it comes back.
            2 -> ((captured as ServiceHolder).primary as EventClient).listByName("GLOBAL")
            3 -> {
                val holder = captured as ServiceHolder
                // The device token is built before the request so it can be captured in the task
                // that runRequest runs, and the branch returns runRequest's result.
                val token = (holder.secondary as AuthRepository).buildDeviceToken()
                runRequest(SuspendTask(holder, token, null, 15))
            }
            4 -> {
                // requireContext throws if the fragment is not attached to a context, so this code
                // must only run while the fragment is attached.
                FontLoader.initIxveVio((captured as ChartFragment).requireContext())
                Unit
            }
            5 -> {
                val cycle = captured as UploadCycle
                // The upload finishes before its outcome is wrapped, so the event built below
                // always carries a completed outcome.
                val outcome = cycle.uploader.upload(UploadMode.CYCLE, CallbackLambda(12)) as UploadOutcome
                val services = cycle.dependencies.services
                val block = SuspendTask(cycle, outcome, null, 24)
                (services.secondary as Channel<NamedEvent>).trySend(NamedEvent("upload.cycleFinished", block))
                Unit
            }
            6 -> {
                // Builds an action from the item state with code 19 and runs it right away with a
                // callback of code 12.
                ScopedAction(captured as LazyLayoutItemState, null, 19).invoke(CallbackLambda(12))
                Unit
            }
            7 -> {
                (captured as UploadScheduler).schedule(UploadReason.RETRY_TIMER)
                Unit
            }
            // Same behaviour as code 12, so both codes return the wrapped block's result.
            8 -> (captured as suspend () -> Any?).invoke()
            9 -> {
                // Both casts must hold, and the branch returns whatever the runner's invoke
                // returns.
                val runner = ((captured as LaunchTask).dependencies as AppDependencies).uploadRunner as UploadRunner
                runner.invoke()
            }
            10 -> {
                val response = ((captured as ChallengesSource).client as DailyChallengesClient).fetchDailyChallenges()
                val level = response.summary.level
                val points = response.summary.points
                val goal = response.summary.goal
                // The progress constructor takes the goal before the points, so for level 2,
                // points 40 and goal 100 it receives 2, 100, 40.
                val progress = DailyChallengesProgress(level, goal, points)
                // Keeps the server's item order when mapping each item into a daily challenge.
                DailyChallengesStatus(progress, response.challengeItemsList.map { it.toDailyChallenge() })
            }
            11 -> {
                val response = ((captured as ChallengesHolder).client as ChallengesClient).fetchChallenges()
                // Returns one mapped challenge per item in the response, so an empty response
                // gives an empty list.
                response.challengeItemsList.map { it.toChallenge() }
            }
            12 -> (captured as suspend () -> Any?).invoke()
            13 -> {
                val viewModel = captured as RewardViewModel
                // runCatching catches every Throwable, coroutine cancellation included, so a
                // cancelled fetch also takes the failure path below.
                runCatching { (viewModel.dependencies.primary as BalanceRepository).fetchCoins() }
                    .onSuccess { coins ->
                        AppEvents.post(CoinsChanged(coins))
                        // Runs only after the new coin amount has been posted app-wide.
                        viewModel.sendEvent(RewardCollected)
                    }
                    .onFailure { error ->
                        viewModel.updateState(StateReducer(4))
                        (viewModel.dependencies.secondary as ErrorLogger).log(null, error)
                    }
                // On failure the state gets reducer 4 first and the error is then logged with a
                // null message.
                Unit
            }
            14 -> {
                (captured as Flow<*>).collect()
                Unit
            }
            15 -> {
                (captured as ScreenViewModel).events.emit(ScreenOpened)
                Unit
            }
            16 -> {
                val viewModel = captured as WalletViewModel
                // Each value from the storage observer goes to the collector with code 6, and the
                // branch stays suspended for as long as the observation keeps emitting.
                viewModel.interactor.repository.storage.observe().collect(StateCollector(viewModel, 6))
                Unit
            }
            17 -> {
                val fragment = captured as MessagesFragment
                // receiveAsFlow gives each channel event to only one collector, and collection
                // ends only when the channel is closed.
                fragment.viewModel.events.receiveAsFlow().collect(StateCollector(fragment, 8))
                Unit
            }
            18 -> {
                val fragment = captured as MessageDialogFragment
                // Same pattern as the messages screen, but the handler uses code 11.
                fragment.viewModel.events.receiveAsFlow().collect(StateCollector(fragment, 11))
                Unit
            }
            19 -> {
                val viewModel = captured as AnnouncementViewModel
                runCatching { viewModel.getAnnouncement.repository.latestAnnouncement() }
                    .onSuccess { announcement ->
                        viewModel.state.update {
                            // A null announcement sets both text and date to null, which clears
                            // any earlier announcement from the state.
                            it.copy(text = announcement?.text, date = announcement?.date)
                        }
                    }
                    .onFailure { error -> viewModel.errorHandler.handle(error) }
                Unit
            }
            20 -> {
                val service = captured as WidgetService
                // After the fixed 5000 ms wait the widgets are refreshed once, and then the update
                // task is launched.
                delay(5000L)
                service.refreshWidgets(service)
                // launch returns at once, so the branch finishes while the update task keeps
                // running in the service's own scope.
                service.scope.launch(block = WidgetUpdateTask(service, null, 15))
                Unit
            }
            21 -> {
                val viewModel = captured as MarketViewModel
                // A state flow never completes, so this branch never returns
                viewModel.state.collect(MarketStateCollector(viewModel, 1))
            }
            22 -> {
                val fragment: Fragment = captured as ProChartFragment
                // Fonts are loaded before the shared holder is checked, and both steps use the
                // fragment's context.
                FontLoader.initIxveVio(fragment.requireContext())
                if (ServiceHolder.instance == null) {
                    // Creates the shared holder only when none exists, and an existing instance is
                    // kept.
                    ServiceHolder.instance = ServiceHolder(fragment.requireContext())
                }
                Unit
            }
            23 -> {
                val viewModel = captured as AccountResetViewModel
                val dispatcher = viewModel.dispatcher
                // The session store is cleared before the reset and dismiss actions are
                // dispatched, and completion is sent last, after both actions have gone out.
                viewModel.sessionStore.clear()
                dispatcher.dispatch(ResetAction.INSTANCE)
                dispatcher.dispatch(DismissAction.INSTANCE)
                viewModel.events.send(ResetCompleted)
                Unit
            }
            24 -> {
                val holder = captured as AuthStateHolder
                // Emits the holder's current state again so collectors receive it even if it has
                // not changed.
                holder.state.emit(holder.currentState())
                Unit
            }
            25 -> {
                // A null or non-numeric argument makes this cast throw, and a Long is truncated by
                // toInt.
                val position = (argument as Number).toInt()
                val viewModel = captured as PagerViewModel
                val state = viewModel.state
                // The mode decides which field gets the position: with 3 in secondary mode only
                // secondaryPage becomes 3, and otherwise only page does.
                if (viewModel.isSecondaryMode) {
                    state.update { it.copy(secondaryPage = position) }
                } else {
                    state.update { it.copy(page = position) }
                }
                Unit
            }
            26 -> {
                val viewModel = captured as ReferralViewModel
                // flowOn moves only the upstream referral observation onto the IO dispatcher, and
                // the collector code 19 still runs in the caller's context.
                viewModel.interactor.repository.observeReferrals()
                    .flowOn(Dispatchers.IO)
                    .catch(FlowErrorHandler(viewModel, null, 4))
                    .collect(StateCollector(viewModel, 19))
                Unit
            }
            27 -> {
                // The condition is checked before the first wait, so a condition that is already
                // false returns at once with no delay.
                val isPending = captured as () -> Boolean
                // Poll until the condition clears
                while (isPending()) {
                    // Waits 50 ms between checks: a condition that stays true for 120 ms is
                    // checked at 0, 50, 100 and 150 ms, so the branch returns after about 150 ms.
                    delay(50L)
                }
                Unit
            }
            28 -> {
                (captured as StartupTask).run()
                Unit
            }
            else -> {
                (captured as CleanupTask).execute()
                Unit
            }
        }
    }
}
