/*
 * Routes flow values to a ClientHost, with the integer mode fixed at construction choosing the
 * handling. In mode 0, each UiEvent becomes an event sent back through sendEvent, a call on the
 * host's dependencies, or a coroutine launch. Mode 1 treats values as connectivity booleans. Any
 * other mode passes values to handleState as ChangeAction. A value whose type doesn't match the
 * mode fails its cast.
 */
package app.ads

import androidx.lifecycle.viewModelScope
import app.selvovo.com.R
import app.event.BooleanState
import app.event.ChangeAction
import app.event.DispatcherKey
import app.event.DomainEvent
import app.event.ErrorEvent
import app.event.MoneyTypeEvent
import app.event.RestartEvent
import app.event.StateCancelled
import app.event.StateDone
import app.event.StateEmptyAmount
import app.event.StateError
import app.event.StateIdle
import app.event.StateReady
import app.event.SyncEvent
import app.event.UiEvent
import localization.StringKeys
import app.startup.ConfigSyncTask
import app.util.SignInStage
import logging.LogHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The Int picks the branch in emit, and every value other than 0 and 1 takes the ChangeAction
 * path.
 */
class MessageCollector(
    private val scope: Int,
    private val viewModel: ClientHost
) : FlowCollector<Any> {

    /**
     * Always builds a mode-2 collector, so every emitted value goes to handleState.
     */
    constructor(coroutineScope: CoroutineScope, viewModel: ClientHost) : this(2, viewModel)

    override suspend fun emit(value: Any) {
        when (scope) {
            0 -> {
                val event = value as UiEvent
                val deps = viewModel.deps
                event.toString()
                LogHolder.logger.g()
                when (event) {
                    is BooleanState -> viewModel.sendEvent(AdIdFetchContinuation(event.value))
                    is SyncEvent -> viewModel.sendEvent(
                        AdIdSyncContinuation(
                            event.value
                        )
                    )

                    is ErrorEvent -> viewModel.sendEvent(
                        TimeFrame(
                            event.message
                        )
                    )

                    is StateCancelled -> viewModel.sendEvent(ButtonState.Cancelled)
                    is StateError -> viewModel.sendEvent(ButtonState.Error)
                    is DispatcherKey -> {
                        // The in-app message controller is refreshed in place, and nothing is sent
                        // through sendEvent for this event.
                        val amc = deps.inAppMessageController
                        amc.refresh()
                    }

                    is StateDone -> viewModel.viewModelScope.launch(
                        block = TournamentRequestBuilder(viewModel, null, 15)
                    )

                    is StateReady -> deps.inAppMessageController.scheduler.restart()
                    is MoneyTypeEvent -> viewModel.sendEvent(
                        MoneyTypeAction(
                            event.moneyType,
                            event.label
                        )
                    )

                    is RestartEvent -> {
                        // Config sync runs on the launch delegate's own scope with mode 5, while
                        // StateIdle uses mode 0.
                        val dependencies = deps.launchDelegate
                        dependencies.scope.launch(
                            block = ConfigSyncTask(5, dependencies, null)
                        )
                    }
                    is DomainEvent -> {
                        val amc = deps.inAppMessageController
                        // Prices are written through toFloat: closePrice 12.5 and leverage 3 give
                        // profit=12.5&place=3, and openPrice fills balance.
                        val link = "selvovo://tournament_finihed?domain=${event.domain.name}" +
                            "&profit=${event.closePrice.toFloat()}&place=${event.leverage}" +
                            "&balance=${event.openPrice.toFloat()}&is_victory=${event.isWinning}"
                        amc.presenter.show(
                            null,
                            R.drawable.inapp_tournament_result,
                            amc.localization.getStringByKey(StringKeys.inappmessage_tournament_finish_title),
                            amc.localization.getStringByKey(StringKeys.inappmessage_tournament_finish),
                            amc.localization.getStringByKey(StringKeys.inappmessage_tournament_finish_action),
                            link
                        )
                    }

                    is StateIdle -> {
                        val dependencies = deps.launchDelegate
                        // An unhandled first sign-in restarts sign-in only when an earlier job
                        // exists and is no longer active, so a null or running job leads to no
                        // action. Every other case launches config sync instead.
                        if (dependencies.signInStage == SignInStage.FirstSignIn && !dependencies.isSignInHandled) {
                            val job = dependencies.signInJob
                            if (job != null && !job.isActive) {
                                dependencies.startSignIn()
                            }
                        } else dependencies.scope.launch(
                            block = ConfigSyncTask(0, dependencies, null)
                        )
                    }

                    else -> {
                        // Event types that match no branch are only logged.
                        event.toString()
                        LogHolder.logger.H()
                    }
                }
            }

            // Each connectivity value is written to the Crashlytics log, then mapped onto
            // networkState: true gives Available and false gives Unavailable.
            1 -> {
                val it = value as Boolean
                LogHolder.logger.g()
                Firebase.crashlytics.log("hasConnection $it")
                viewModel.updateState {
                    copy(networkState = if (it) ConnectionState.Available else ConnectionState.Unavailable)
                }
            }

            else -> {
                viewModel.handleState(value as ChangeAction)
            }
        }
    }

    /**
     * Only StateEmptyAmount has an effect here, and every other ChangeAction is ignored.
     * runCatching stops a failing use case from leaving emit.
     */
    suspend fun ClientHost.handleState(state: ChangeAction) {
        when (state) {
            is StateEmptyAmount -> {
                runCatching { deps.emptyAmountUseCase() }
            }

            else -> {}
        }
    }
}
