package app.functions2

import `j$`.util.Objects
import app.analytics2.AnalyticsReporter
import app.analytics2.OpenDealAction
import analytics.OpenDealEvent
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import api.HistoryApi
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.com.domain.models.tournament.TutorialType
import balances.UserBalance
import logging.LogHolder
import app.trading.FlowAdapter
import dealslist.DealsRequest
import dealslist.DealsViewModel
import entities.PagedResult
import entities.ProDomain
import app.selvovo.game.Settings
import app.selvovo.game.TutorialStatus
import errors.ErrorReporter
import holders.HolderEntry
import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ValidateMark
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.utils.io.charsets.MalformedInputException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import app.lobby.LobbyViewModel
import mappers.RewardMapper
import app.functions.CachedAdSlot
import app.auction.sync.CacheItemsWriter
import repository.TopDealsRepository
import app.auction.sync.UserRepository
import tracking.EventTracker
import tracking.TrackedEvent
import app.chart5.DomainDealSelectedEvent
import trading.TradingEvent
import app.chart5.TradingViewModel
import tutorialstate.SettingsReducer
import usecases.LimitsFlow
import usecases.MoneyTypeProvider
import usecases.SettingsSource
import wallet.WalletViewModel
import walletstate.MoneyReducer
import java.util.Date

/**
 * Runs one of several background jobs, chosen by [type].
 * [owner] is the object the job works on, [index] and [token] its paging arguments.
 */
class SuspendTask(
    private val type: Int,
    private val owner: Any? = null,
    private val index: Int = 0,
    private val token: String? = null
) {
    suspend fun run(argument: Any?): Any? {
        return when (type) {
            0 -> {
                val viewModel = owner as TutorialViewModel
                runCatching {
                    val status = (viewModel.dependencies.tutorialRepository as CachedAdSlot)
                        .statusOf(TutorialType.DordeVo)
                        .first()
                    // A finished tutorial leaves the state untouched
                    if (status == TutorialStatus.COMPLETED) {
                        return@runCatching
                    }
                    val settings: Settings =
                        (viewModel.dependencies.settingsSource as SettingsSource).getSettings()
                    viewModel.updateState(SettingsReducer(settings, 1))
                }
                Unit
            }
            1 -> {
                val lobbyViewModel = owner as LobbyViewModel
                runCatching {
                    val limitsRepository = lobbyViewModel.interactors.limitsRepository
                    val limits = LimitsFlow(
                        20,
                        FlowAdapter(
                            CacheItemsWriter(limitsRepository.shopRepository, null, 0)
                        ).flowOn(Dispatchers.IO),
                        limitsRepository
                    )
                    limits.first().first { it.kind == 0 }
                }.onSuccess { limit ->
                    Objects.toString(limit)
                    LogHolder.logger.g(*arrayOf<Any>())
                    lobbyViewModel.hasRemaining = limit.used < limit.limit
                    lobbyViewModel.refresh()
                }
                Unit
            }
            2 -> {
                val response = argument as HttpResponse
                val expectSuccess: Boolean = response.call.attributes[ExpectSuccessAttributeKey]
                if (!expectSuccess) {
                    LOGGER.trace("Skipping default response validation for " + response.call.request.url)
                    return Unit
                }
                val statusCode: Int = response.status.value
                val responseCall = response.call
                if (statusCode < 300) {
                    return Unit
                }
                // A call that was already validated is not checked again
                if (responseCall.attributes.contains(ValidateMark)) {
                    return Unit
                }
                val savedCall = responseCall.save()
                savedCall.attributes.put(ValidateMark, Unit)
                val savedResponse = savedCall.response
                val bodyText: String = try {
                    savedResponse.bodyAsText(Charsets.UTF_8)
                } catch (e: MalformedInputException) {
                    "<body failed decoding>"
                }
                val responseException: ResponseException = when (statusCode) {
                    in 300..399 -> RedirectResponseException(savedResponse, bodyText)
                    in 400..499 -> ClientRequestException(savedResponse, bodyText)
                    in 500..599 -> ServerResponseException(savedResponse, bodyText)
                    else -> ResponseException(savedResponse, bodyText)
                }
                LOGGER.trace(
                    "Default response validation for " + response.call.request.url + " failed with " + responseException
                )
                throw responseException
            }
            3 -> {
                val repository = owner as TopDealsRepository
                val response = repository.api.getDeals(index, 20, token as String)
                val hasMore: Boolean =
                    if (response.pageInfo.endToken == response.pageInfo.startToken) false
                    else response.pageInfo.hasNext
                val entries = response.itemsList.map { item ->
                    HolderEntry(
                        item.ownerId,
                        item.amount.toDoubleOrNull() ?: 0.0,
                        Date(item.createdAt)
                    )
                }
                PagedResult(entries, response.pageInfo.endToken, hasMore)
            }
            4 -> {
                val coordinator = owner as AppDataCoordinator
                (coordinator.f as HistoryApi).load(index, token as String)
            }
            5 -> {
                val repository = owner as UserRepository
                val response = repository.client.fetchUser(index)
                val levels = repository.loadLevels() as List<*>
                UserBalance(
                    response.profile.money.toDoubleOrNull() ?: 0.0,
                    response.profile.coins.toDoubleOrNull()?.toInt() ?: 0,
                    response.profile.experience.toDoubleOrNull()?.toLong() ?: 0L,
                    RewardMapper.mapChestRewards(response.profile.chestRewards, levels)
                )
            }
            6 -> {
                val viewModel = owner as DealsViewModel
                runCatching {
                    Domain.fromKey(viewModel.domainKey)!!
                    viewModel.dealsRepository.switchDomain(viewModel.domainId)
                    val filter: DealsFilter = viewModel.currentFilter()
                    viewModel.filterChannel.send(DealsRequest(filter, viewModel.showClosed))
                }.onFailure { error ->
                    (viewModel.errorHandler as ErrorReporter).report(null, error)
                    viewModel.state.update { it.copy(isLoading = false) }
                }
                Unit
            }
            7 -> {
                val viewModel = owner as TradingViewModel
                viewModel.isOperationInProgress = true
                runCatching {
                    viewModel.validateAmount(viewModel.orderState.value.amount.toDouble())
                    val accountState = viewModel.accountState
                    val orderState = viewModel.orderState
                    if (viewModel.domain is ProDomain) {
                        AnalyticsReporter.track(OpenDealEvent)
                        EventTracker.log(TrackedEvent.TerminalSettingsProOtherActionsOpenDealTry)
                    } else {
                        AnalyticsReporter.track(OpenDealAction)
                        EventTracker.log(TrackedEvent.TournamentTerminalSettingsOtherActionsOpenDealTry)
                    }
                    val pair: CurrencyPair = orderState.value.currencyPair!!
                    val side = orderState.value.side
                    val amount = orderState.value.amount
                    val multiplier: Multiplier = orderState.value.multiplier!!
                    val takeProfit = orderState.value.takeProfit.toInt()
                    val stopLoss = orderState.value.stopLoss.toInt()
                    val price: Double = viewModel.mutableOrderState.value.price ?: 0.0
                    val signal = accountState.value.signal?.name ?: "none"
                    val source = accountState.value.source?.key() ?: "none"
                    val item: DealItem = viewModel.dealsService.buildDeal(
                        viewModel.domain,
                        pair,
                        side,
                        amount,
                        multiplier,
                        takeProfit,
                        stopLoss,
                        price,
                        true,
                        signal,
                        source
                    )
                    viewModel.dealEvents.emit(DomainDealSelectedEvent(viewModel.domain, item))
                    delay(500L)
                    viewModel.mutableOrderState.update {
                        it.copy(isProcessing = false, proModeEnabled = viewModel.proModeEnabled)
                    }
                    viewModel.mutableChartState.update { it.copy(activePanel = null) }
                    viewModel.events.emit(TradingEvent.CloseSettings)
                }.onFailure { error ->
                    (viewModel.errorHandler as ErrorReporter).report("pro_mode", error)
                    viewModel.mutableOrderState.update { it.copy(isProcessing = false) }
                }
                viewModel.isOperationInProgress = false
                Unit
            }
            else -> {
                val viewModel = owner as WalletViewModel
                runCatching {
                    val settings: Settings =
                        (viewModel.dependencies.settingsSource as SettingsSource).getSettings()
                    val moneyType = (viewModel.dependencies.moneyTypeProvider as MoneyTypeProvider)
                        .preferences.getMoneyType(false) as MoneyType
                    Pair(settings, moneyType)
                }.onSuccess { (settings, moneyType) ->
                    val amount: Int = when (moneyType.ordinal) {
                        0 -> settings.coins
                        1 -> settings.money.toInt()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    viewModel.updateState(MoneyReducer(moneyType, amount, 1))
                }
                Unit
            }
        }
    }
}
