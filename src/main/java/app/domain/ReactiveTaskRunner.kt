package app.domain

import app.analytics2.AnalyticsReporter as Analytics
import analytics.RatingEvent
import auction.LotItem
import logging.LogHolder
import app.lobby.CoroutineBlock
import handlers.FlowErrorHandler
import `j$`.time.Instant
import `j$`.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.investing.ProfileMapper
import app.investing.StatisticMapper
import app.investing.StatsMapper
import model.StatisticsRequest
import app.deals.StateMapper
import app.trading.ErrorSink
import wheel.MultiPurposeCountDownTimer

/**
 * Runs one of the suspend tasks of a [MarketViewModel], selected by [variant].
 */
class ReactiveTaskRunner(
    private val host: MarketViewModel,
    private val variant: Int
) {

    suspend fun run(): Any? = when (variant) {
        0 -> runTournamentFeed()
        1 -> runTradeConfig()
        2 -> runDeals()
        3 -> runLotItems()
        4 -> runProfileStats()
        5 -> runRating()
        6 -> runStatistics()
        7 -> fetchLotItem()
        8 -> runLotItemTimer()
        else -> runSettingsFlow()
    }

    private suspend fun runTournamentFeed() {
        val market = host.dependencies.marketRepository.observeMarket()
        pv.v_2(pv.v_2(CoroutineBlock(host, null, 3), market), ErrorSink(host, null, 1))
            .collect(EmptyProto(host, 0))
    }

    private suspend fun runTradeConfig() {
        host.dependencies.tradeConfigRepository.dao.observeConfig()
            .collect(EmptyProto(host, 1))
    }

    private suspend fun runDeals() {
        runCatching { host.dependencies.configRepository.loadConfig() }
            .onSuccess {
                host.send(StateMapper(it, 2))
            }
    }

    private suspend fun runLotItems() {
        val messages = host.dependencies.messageSource.messages()
        pv.v_2(messages.flowOn(Dispatchers.IO), FlowErrorHandler(3, 10, null))
            .collect(EmptyProto(host, 2))
    }

    private suspend fun runProfileStats() {
        runCatching { host.dependencies.profileRepository.service.getProfile(null) }
            .onSuccess {
                host.send(ProfileMapper(it, 1))
                host.refreshing = true
            }
    }

    private suspend fun runRating() {
        val dependencies = host.dependencies
        runCatching { dependencies.ratingRepository.getRating(null) }
            .onSuccess {
                Analytics.track(RatingEvent(it?.rank ?: 0))
                host.send(StatsMapper(it, 1))
            }
            .onFailure {
                dependencies.errorHandler.handle(null, it)
            }
    }

    private suspend fun runStatistics() {
        val dependencies = host.dependencies
        runCatching { dependencies.statisticsRepository.loadStatistics(StatisticsRequest()) }
            .onSuccess {
                host.send(StatisticMapper(it, 1))
            }
            .onFailure {
                dependencies.errorHandler.handle(null, it)
            }
    }

    private suspend fun fetchLotItem() = host.dependencies.lotRepository.api.getCurrentLot()

    private suspend fun runLotItemTimer() {
        runCatching { withContext(Dispatchers.IO) { ReactiveTaskRunner(host, 7).run() as LotItem } }
            .onSuccess {
                // Milliseconds left until the lot's date, measured from the current UTC second
                val interval = it.endsAt.time - Instant.ofEpochMilli(System.currentTimeMillis())
                    .atOffset(ZoneOffset.UTC).toEpochSecond() * 1000
                host.timer?.cancel()
                val timer = MultiPurposeCountDownTimer(1, interval, host)
                host.timer = timer
                timer.start()
            }
            .onFailure {
                LogHolder.logger.k()
            }
    }

    private suspend fun runSettingsFlow() {
        host.dependencies.settingsRepository
            .settings
            .collect(EmptyProto(host, 3))
    }
}
