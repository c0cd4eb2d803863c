/*
 * Keeps the battle screen's state in one MutableStateFlow that several coroutines, started in init
 * and running concurrently, write to through update. They seed the countdown, track whether the
 * balance covers the bet, apply the wallet limits, restore an open bet and fold the battle outcome
 * stream into the state. One-shot UI signals and finished outcomes go out through conflated
 * channels exposed as flows. placeBet takes the current rate as the open rate, records the
 * direction, builds a Bet from the state and submits it in viewModelScope.
 */
package app.selvovo.com.presentation.home.battle

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.CurrencyPair
import betting.submitBet
import model.Bet
import app.selvovo.game.TimeFrame
import app.analytics2.AnalyticsReporter as Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.BattleOutcome
import wallet.WalletRepository
import base.BaseViewModel
import logging.Logger
import usecase.UseCase
import calculation.CalculationService

/**
 * Each UseCase dependency is read with load(): the duration, the open bet (null when there is
 * none) and the outcome stream.
 */
class BattleViewModel(
    private val calculationService: CalculationService,
    private val rateSource: UseCase<Double>,
    private val resultSource: UseCase<Flow<BattleOutcome>>,
    private val pairSource: UseCase<Bet?>,
    private val durationSource: UseCase<Int>,
    private val walletRepository: WalletRepository
) : BaseViewModel() {
    sealed class Payout {
        class PayoutInfo(
            val winnerPercent: Float,
            val timeLeft: Int,
            val payout: Int
        ) : Payout()
    }

    /**
     * PlaceBet tells the UI to show an active bet, and Reset tells it to clear the screen.
     */
    sealed class BattleEvent {
        class PlaceBet(val currencyPair: CurrencyPair, val timeFrame: TimeFrame, val amount: Double) : BattleEvent()
        object Reset : BattleEvent()
    }

    data class State(
        val currencyPair: CurrencyPair?,
        val currentRate: Double?,
        val timeFrame: TimeFrame?,
        val changePercent: Double?,
        val lowRate: Double?,
        val highRate: Double?,
        val openRate: Double?,
        val hasMoney: Boolean,
        val direction: Int,
        val timeLeft: Int,
        val bet: Int,
        val result: Int,
        val winnerPercent: Float,
        val duration: Int,
    )

    /**
     * These defaults (bet 1000, 0.80 winner share, 60 duration, hasMoney true) stay in place until
     * fetchLimits succeeds.
     */
    private val mutableState = MutableStateFlow(
        State(
            null, null, null, null,
            null, null, null,
            true, 0, 0, 1000,
            0, 0.80f, 60,
        )
    )

    val state = mutableState

    /**
     * CONFLATED keeps only the newest unread event, so an event sent before anyone collects is
     * held, but a later send replaces it; receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<BattleEvent>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()

    private val outcomes = Channel<BattleOutcome>(Channel.CONFLATED)
    val outcomeFlow = outcomes.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A Tick from the outcome stream may overwrite this value later, because both
            // coroutines write timeLeft.
            val duration = durationSource.load()
            mutableState.update { it.copy(timeLeft = duration) }
        }

        viewModelScope.launch {
            // hasMoney is recomputed only when the balance emits; for example, a balance of 500
            // against a bet of 1000 gives false.
            calculationService.balanceFlow().collect { balance ->
                mutableState.update {
                    it.copy(hasMoney = balance.amount >= state.value.bet)
                }
            }
        }

        viewModelScope.launch {
            // If fetchLimits fails, runCatching swallows the error and the defaults remain.
            runCatching {
                withContext(Dispatchers.IO) {
                    walletRepository.fetchLimits()
                }
            }.onSuccess { limits ->
                mutableState.update {
                    // toInt truncates minBet (10.9 becomes 10), and maxPercent is read as a
                    // percentage: 85 becomes 0.85.
                    it.copy(
                        bet = limits.minBet.toInt(),
                        winnerPercent = limits.maxPercent / 100f,
                        duration = limits.duration
                    )
                }
            }
        }

        viewModelScope.launch {
            // Restore a bet that is still open, otherwise reset the screen
            val bet = pairSource.load()
            if (bet != null) {
                mutableState.update {
                    it.copy(
                        currencyPair = bet.pair,
                        timeFrame = bet.timeFrame,
                        openRate = bet.openRate,
                        direction = bet.direction
                    )
                }
                // The restored position is pushed into the state first, so the UI sees the pair,
                // time frame and open rate when it handles PlaceBet.
                events.send(BattleEvent.PlaceBet(bet.pair, bet.timeFrame, bet.openRate))
            } else {
                events.send(BattleEvent.Reset)
            }
        }

        viewModelScope.launch {
            // flowOn runs the upstream on IO, while collection and the state updates stay on
            // viewModelScope's dispatcher.
            resultSource.load()
                .flowOn(Dispatchers.IO)
                .collect {
                    when (it) {
                        is BattleOutcome.Tick -> {
                            mutableState.update { old ->
                                old.copy(timeLeft = it.timeLeft)
                            }
                        }
                        is BattleOutcome.Finished -> {
                            Logger.log("BattleResult ${it.value}")
                            // The outcome is sent before the state is cleared, and send on a
                            // conflated channel does not suspend.
                            outcomes.send(it)
                            // The battle is over: close the position and clear the countdown
                            mutableState.update { old ->
                                old.copy(result = 0, openRate = null, timeLeft = 0)
                            }
                        }
                        is BattleOutcome.Progress -> {
                            // toInt truncates the progress value toward zero.
                            mutableState.update { old ->
                                old.copy(result = it.result.toInt())
                            }
                        }
                    }
                }
        }
    }

    fun placeBet(direction: Int) {
        // Nothing happens until a current rate is in the state.
        val rate = mutableState.value.currentRate ?: return
        mutableState.update {
            it.copy(
                openRate = rate,
                direction = direction
            )
        }
        Analytics.track(Analytics.Event.Bet(battle = true))
        // timeFrame and currencyPair must already be set, because the !! operators throw on null;
        // openRate and currentRate both start at the same rate.
        val bet = Bet(
            bet = mutableState.value.bet,
            winnerPercent = mutableState.value.winnerPercent,
            openRate = rate,
            currentRate = rate,
            timeFrame = mutableState.value.timeFrame!!,
            pair = mutableState.value.currencyPair!!,
            direction = direction,
            duration = mutableState.value.duration,
        )
        viewModelScope.launch {
            // The submission runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            bet.submitBet(this@BattleViewModel)
        }
    }
}
