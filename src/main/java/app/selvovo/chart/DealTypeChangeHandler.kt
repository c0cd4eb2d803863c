/*
 * Routes clicks from the deal-settings panel into the fragment's TradingViewModel. Each click
 * either updates the view model's state flows, sends an event through tradeEvents, or calls a view
 * model method. Opening settings for a direction also sets the fragment's screen event and sends
 * analytics. The analytics depend on whether the domain is GlobalDomain or any other domain, which
 * is treated as a tournament.
 */
package app.selvovo.chart

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent as ScreenViewEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingDealSettings
import app.analytics2.TradingDealSettings
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import dealpanel.OpenDealListener as DealSettingsActions
import panels.TradingPanelListener as DealSettingsListener
import app.game.proto.Analytics
import analytics.events.TradingDealSettingsEvent as GlobalDealSettingsRoute
import analytics.events.TournamentTradingDealSettingsEvent
import app.selvovo.com.domain.models.Multiplier
import localization.StringKeys
import kotlinx.coroutines.flow.update

class DealTypeChangeHandler(
    @JvmField val screen: TradingFragment,
) : DealSettingsActions, DealSettingsListener {

    /**
     * Records the screen event first, then marks the panel OPEN and seeds settingsState with the
     * pair shown on screen and the chosen direction. The settings panel therefore starts on the
     * current pair.
     */
    fun onDealTypeChanged(dealType: DealType) {
        val tvm = screen.tradingViewModel
        // Any domain that is not a GlobalDomain takes the tournament route, so only two outcomes
        // are possible.
        val open = when (tvm.tradeStateFlow.value.domain) {
            is GlobalDomain -> GlobalDealSettingsRoute
            else -> TournamentTradingDealSettingsEvent.INSTANCE
        }
        screen.screenEvent = open
        Analytics.sendEvent(open)

        tvm.tradeState.update { it.copy(panel = ButtonState.OPEN) }
        // update applies the copy atomically against the current value, so fields other than the
        // pair and direction keep their earlier settings.
        tvm.settingsState.update {
            it.copy(
                currencyPair = tvm.tradeStateFlow.value.currencyPair,
                dealType = dealType,
            )
        }
        // This branch checks tvm.domain, not the domain held in tradeStateFlow that chose the
        // route above.
        if (tvm.domain is GlobalDomain) {
            AnalyticsReporter.report(TradingDealSettings.INSTANCE)
            AnalyticsTracker.trackScreen(ScreenViewEvent.TradingDealSettings)
        } else {
            AnalyticsReporter.report(TournamentTradingDealSettings.INSTANCE)
            AnalyticsTracker.trackScreen(ScreenViewEvent.TournamentTradingDealSettings)
        }
    }

    override fun onClickSell() = onDealTypeChanged(DealType.SELL)

    override fun onClickBuy() = onDealTypeChanged(DealType.BUY)

    override fun onClickSelectDealDirection() = screen.tradingViewModel.openPairs()

    /**
     * The gift reward, the video reward and the TP/SL unlock all send the same WATCH_REWARD_VIDEO
     * event.
     */
    override fun onClickRewardGiftByWatchVideo() = onClickVideoReward()

    /**
     * trySend returns at once without suspending, so it can run from a UI callback; its result is
     * not checked.
     */
    override fun onClickVideoReward() { screen.tradingViewModel.tradeEvents.trySend(HomeEvents.WATCH_REWARD_VIDEO) }

    override fun onClickUnlockTPSL() = onClickVideoReward()

    override fun onClickCommission() { screen.tradingViewModel.tradeEvents.trySend(OpenCommissionInfo) }

    override fun onClickTakeProfit() = info(StringKeys.trading_take_profit, StringKeys.info_take_profit_dialog_info_desc)

    override fun onClickStopLoss() = info(StringKeys.trading_stop_loss, StringKeys.info_stop_loss_dialog_info_desc)

    override fun onClickMultiplier() = info(StringKeys.trader_deals_multiplier, StringKeys.info_multiplier_dialog_info_desc)

    /**
     * Looks up both keys through the view model's localization and sends the resolved title and
     * description together as one Event.
     */
    private fun info(title: StringKeys, desc: StringKeys) {
        val localization = screen.tradingViewModel.localization
        screen.tradingViewModel.tradeEvents.trySend(Event(localization.getStringByKey(title), localization.getStringByKey(desc)))
    }

    override fun onClickShadow() = screen.tradingViewModel.onBackPressed()

    /**
     * SELL flips to BUY and any other value flips to SELL, so BUY becomes SELL.
     */
    override fun onDealTypeChange() = screen.tradingViewModel.settingsState.update {
        it.copy(dealType = if (it.dealType == DealType.SELL) DealType.BUY else DealType.SELL)
    }

    override fun onChangeAmountPercent(percent: Int) = screen.tradingViewModel.onAmountPercent(percent)

    override fun onSelectMultiplier(multiplier: Multiplier) = screen.tradingViewModel.onMultiplierSelected(multiplier)

    override fun onOpenBuy() = screen.tradingViewModel.openDeal()
}
