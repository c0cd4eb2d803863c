/*
 * Loads, updates and publishes per-symbol trade settings through the currency repository, logging
 * each call. A save merges only the fields it is given into the stored settings, and it stores
 * them and emits a TradeSettingsChanged event only when something differs. A load falls back to
 * remote settings for the global domain.
 */
package app.deals2

import app.auction.sync.CurrencyRepository
import app.selvovo.game.ChartType
import app.selvovo.game.GlobalDomain
import app.selvovo.game.TimeFrame
import app.selvovo.game.TradeSettings
import app.event.TradeAction
import app.event.TradeSettingsChanged
import billing2.Logger2
import javax.inject.Inject

class TradeSettingsStore @Inject constructor(
    private val logger: billing2.Logger2,
    private val tradeRepository: CurrencyRepository,
) {
    /**
     * Returns the stored settings. It applies remote settings and reads again only when the symbol
     * is the global domain's name and no currency pair is stored yet.
     */
    suspend fun loadSettings(symbol: String): TradeSettings {
        logger.logDebug("Save settings: load $symbol")
        val settings = tradeRepository.getDomainSettings(symbol)
        val current = symbol == GlobalDomain().name
        if (settings.currencyPair == null && current) {
            tradeRepository.applyRemoteSettings(GlobalDomain().name)
            return tradeRepository.getDomainSettings(symbol)
        }

        return settings
    }

    suspend fun saveSettings(
        symbol: String,
        timeFrame: TimeFrame? = null,
        chartType: ChartType? = null,
        currencyPair: String? = null,
        multiplier: Int? = null,
    ) {
        logger.logDebug("Save settings: $symbol")
        val currentSettings = tradeRepository.getDomainSettings(symbol)
        // Each null argument keeps the current value, so saveSettings("X", multiplier = 2) changes
        // only the multiplier.
        val newSettings = TradeSettings(
            timeFrame = timeFrame ?: currentSettings.timeFrame,
            chartType = chartType ?: currentSettings.chartType,
            currencyPair = currencyPair ?: currentSettings.currencyPair,
            multiplier = multiplier ?: currentSettings.multiplier
        )

        // When the merged settings equal the stored ones, nothing is saved or emitted, so a
        // repeated call with the same values sends no event.
        if (currentSettings == newSettings) {
            return
        }

        // The settings are stored before the event is emitted, so a listener that reads them back
        // gets the new values.
        tradeRepository.saveDomainSettings(symbol, newSettings)
        tradeRepository.emitTrades(TradeSettingsChanged(newSettings))
    }

    suspend fun submitTrade(trade: TradeAction) {
        logger.logInfo(trade.toString())
        tradeRepository.emitTrades(trade)
    }

    suspend fun setTradeLimitsEnabled(value: Boolean) {
        logger.logDebug("Limits: set - $value")
        // Written under the key "trade_limits"; apply() commits in memory at once and writes to
        // disk asynchronously.
        tradeRepository.localPreferences.prefs.edit()
            .putBoolean("trade_limits", value).apply()
    }
}
