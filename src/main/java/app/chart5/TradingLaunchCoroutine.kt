/*
 * Runs one of many trading-screen jobs against a shared view model, picked by the integer given at
 * construction. Some ids start long-lived collections of quotes, balances, deals, connectivity or
 * profile flows and pass each value to a collector bound to the same view model. Others load
 * indicator or multiplier configuration off the main thread and push it into the view model's
 * mutable state flows. The rest emit one dialog or navigation event, turn a warning off, or
 * persist the current selection. The only state held here is the view model and the id; everything
 * else is read from and written to the view model.
 */
package app.chart5

import adapters.FlowAdapters
import app.selvovo.com.domain.models.tournament.TutorialType
import collectors.SentinelCollector
import logging.LogHolder
import flows.MappedFlow
import handlers.FlowErrorHandler
import items.IndicatorItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import localization.StringKeys as StringKey
import models.TournamentMode
import multipliers.MultiplierUtils
import pairs.CurrencyPairUtils
import app.flow3.q_2
import app.flow3.v_2
import queries.IndicatorQuery
import tasks.Sentinel
import tasks.ViewModelTask

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be launched as a
 * coroutine body. Ids 0 to 20 each have their own branch, and any other value, including
 * negatives, falls through to saving the trading settings.
 */
class TradingLaunchCoroutine(
    private val viewModel: TradingViewModel,
    private val classId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                // collect suspends until the quote flow ends, so this branch runs as long as the
                // flow or its coroutine does.
                viewModel.quotesRepository.observeQuotes().collect(QuotesCollector)
            }
            1 -> {
                // A failed query is swallowed here with no state change, so any indicators set
                // earlier stay in place.
                runCatching {
                    withContext(Dispatchers.IO, IndicatorQuery(viewModel.indicatorRepository.dao, null, 0))
                }.onSuccess { configs ->
                    val items = viewModel.indicatorTypes.map { type ->
                        IndicatorItem(type, configs.firstOrNull { it.type == type })
                    }
                    // The items were built for every entry in indicatorTypes, each paired with the
                    // first config of that type or with null. Types without a saved config
                    // therefore still appear, and configs and items go to two separate flows.
                    viewModel.mutableSelectionState.update { it.copy(indicatorConfigs = configs) }
                    viewModel.mutableUiState.update { it.copy(indicators = items) }
                }
            }
            2 -> {
                // The balance source is chosen once, when this branch starts; a later mode change
                // is not followed by this collection.
                val balanceFlow = if (viewModel.tradingMode is TournamentMode) {
                    viewModel.tournamentBalance.balance.asStateFlow()
                } else {
                    viewModel.accountBalance.balance.asStateFlow()
                }
                balanceFlow.collect(TradingCollector(viewModel, 0))
            }
            3 -> {
                viewModel.tutorialRepository.observe(TutorialType.ProMode)
                    .collect(SentinelCollector(27, Sentinel.NONE, ViewModelTask(viewModel, null, 27)))
            }
            4 -> {
                val multiplierState = viewModel.multiplierState
                runCatching {
                    // The task's result is destructured into a config and saved settings. Any
                    // exception from the task or the code below, such as first() on an empty
                    // multiplier list, lands in onFailure and leaves all state unchanged.
                    withContext(Dispatchers.IO, ViewModelTask(viewModel, null, 29))
                }.onSuccess { (config, settings) ->
                    val multipliers = config.multipliers
                    // Prefers the saved multiplier, then the last one matching the premium flag, then the list's fallback.
                    val multiplier = multipliers.lastOrNull { candidate ->
                        candidate.value == settings.multiplier &&
                            (!candidate.isPremium || candidate.isPremium == viewModel.isPremium)
                    } ?: multipliers.lastOrNull { it.isPremium == viewModel.isPremium }
                        ?: multipliers.first()
                    val timeFrame = settings.timeFrame
                    val chartKind = settings.chartKind
                    // A zero amount counts as nothing entered. With a current amount of 0 and a
                    // default of 100, the volume uses 100; a current amount of 250 is kept.
                    val amount = if (multiplierState.value.amount != 0L) {
                        multiplierState.value.amount
                    } else {
                        config.defaultAmount
                    }
                    viewModel.mutableMultiplierState.update {
                        it.copy(
                            multipliers = config.multipliers,
                            multiplier = multiplier,
                            defaultAmount = config.defaultAmount,
                            volume = MultiplierUtils.calculateVolume(multiplier, amount)
                        )
                    }
                    viewModel.mutableSelectionState.update { it.copy(timeFrame = timeFrame, chartKind = chartKind) }
                    viewModel.mutableUiState.update { it.copy() }
                    val pairs = config.pairs
                    val defaultPair = CurrencyPairUtils.defaultPair(pairs)
                    var settingsPair = pairs.firstOrNull { it.name == settings.pairName }
                    if (settingsPair != null) {
                        val premiumPair = settingsPair.isPremium
                        // This reduces to "premium pair and user not premium". For example, a
                        // saved premium pair for a non-premium user falls back to the default
                        // pair, and so does a saved name that matches no pair.
                        if (premiumPair && (!premiumPair || !viewModel.isPremium)) {
                            settingsPair = defaultPair
                        }
                    } else {
                        settingsPair = defaultPair
                    }
                    // An open deal's pair takes priority in the UI, so selectedPair can differ
                    // from settingsPair. The lock flag is computed from the pair actually shown.
                    val selectedPair = pairs.firstOrNull { it.name == viewModel.currentDeal?.pair?.name }
                        ?: settingsPair
                    viewModel.mutableUiState.update { state ->
                        state.copy(
                            timeFrames = state.timeFrames.map { it.copy(isSelected = it.timeFrame == timeFrame) },
                            chartKinds = state.chartKinds.map { it.copy(isSelected = it.kind == chartKind) },
                            selectedPair = selectedPair,
                            isPairLocked = selectedPair.isPremium && !viewModel.isPremium,
                            dealsLimit = config.dealsLimit
                        )
                    }
                    // The multiplier state receives settingsPair, not the deal's pair, so it keeps
                    // the saved or default choice.
                    viewModel.mutableMultiplierState.update { it.copy(pair = settingsPair) }
                    // The training state is fetched only after a successful load, once both state
                    // flows hold the new values.
                    viewModel.fetchTrainingState()
                }.onFailure {
                    LogHolder.logger.k()
                }
            }
            5 -> {
                runCatching {
                    viewModel.chartSettings.repository.getChartTypeName()
                }.onSuccess { chartTypeName ->
                    viewModel.mutableUiState.update {
                        it.copy(chartTypeName = chartTypeName, isChartTypeLoading = false)
                    }
                    // A pending order is placed only after the chart type name arrives. On failure
                    // the loading flag stays as it was and the order is not placed here.
                    viewModel.pendingOrder?.let { viewModel.placeOrder(it) }
                }.onFailure {
                    LogHolder.logger.k()
                }
            }
            6 -> {
                val deals = viewModel.dealsInteractor.repository.observeDeals()
                // The deals flow goes through MappedFlow with this view model and Dispatchers.IO
                // before the FlowErrorHandler wrapper, and each value reaches TradingCollector
                // variant 1.
                val source = q_2.k(q_2.q(MappedFlow(19, deals, viewModel), Dispatchers.IO))
                v_2(source, FlowErrorHandler(3, 5, null)).collect(TradingCollector(viewModel, 1))
            }
            7 -> {
                FlowAdapters.toFlow(viewModel.connectivity).collect(TradingCollector(viewModel, 2))
            }
            8 -> {
                val profile = q_2.q(viewModel.profileInteractor.repository.observeProfile(), Dispatchers.IO)
                v_2(profile, FlowErrorHandler(3, 6, null)).collect(TradingCollector(viewModel, 3))
            }
            9 -> {
                viewModel.dialogEvents.emit(TradingDialog.ProMode)
            }
            10 -> {
                // Ids 10 and 16 emit the same Back event.
                viewModel.navigationEvents.emit(TradingNavigation.Back)
            }
            11 -> {
                viewModel.dialogEvents.emit(TradingDialog.Rules)
            }
            12 -> {
                viewModel.dialogEvents.emit(TradingDialog.Tournament)
            }
            13 -> {
                val localization = viewModel.localization
                viewModel.dialogEvents.emit(
                    InfoDialog(
                        localization.get(StringKey.trader_deals_multiplier),
                        localization.get(StringKey.info_multiplier_dialog_info_desc)
                    )
                )
            }
            14 -> {
                viewModel.navigationEvents.emit(TradingNavigation.Deposit)
            }
            15 -> {
                val localization = viewModel.localization
                viewModel.dialogEvents.emit(
                    InfoDialog(
                        localization.get(StringKey.trading_stop_loss),
                        localization.get(StringKey.info_stop_loss_dialog_info_desc)
                    )
                )
            }
            16 -> {
                viewModel.navigationEvents.emit(TradingNavigation.Back)
            }
            17 -> {
                viewModel.dialogEvents.emit(TradingDialog.Support)
            }
            18 -> {
                viewModel.dialogEvents.emit(TradingDialog.Bonus)
            }
            19 -> {
                val localization = viewModel.localization
                viewModel.dialogEvents.emit(
                    InfoDialog(
                        localization.get(StringKey.trading_take_profit),
                        localization.get(StringKey.info_take_profit_dialog_info_desc)
                    )
                )
            }
            20 -> {
                // This branch only disables the warning; nothing in this class enables it again.
                viewModel.warningPreferences.setWarningEnabled(false)
            }
            else -> {
                // Each !! throws when a selection is missing, for example before branch 4 has set
                // a time frame or pair. runCatching catches that throw, so either all five values
                // are saved or none are.
                runCatching {
                    val tradingPreferences = viewModel.tradingPreferences
                    val selectionState = viewModel.selectionState
                    val modeId = viewModel.tradingMode.id
                    val timeFrame = selectionState.value.timeFrame!!
                    val chartKind = selectionState.value.chartKind!!
                    val pairName = viewModel.uiState.value.selectedPair!!.name
                    val multiplierValue = viewModel.mutableMultiplierState.value.multiplier!!.value
                    tradingPreferences.saveTradingSettings(modeId, timeFrame, chartKind, pairName, multiplierValue)
                }.onFailure {
                    LogHolder.logger.k()
                }
            }
        }
    }
}
