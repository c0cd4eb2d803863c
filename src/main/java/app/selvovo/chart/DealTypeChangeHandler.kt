package app.selvovo.chart

import app.analytics.AnalyticsTracker
import app.analytics.ScreenViewEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingDealSettings
import app.analytics2.TradingDealSettings
import app.selvovo.game.DealType
import app.selvovo.game.GlobalDomain
import app.dealsettings.DealSettingsActions
import app.dealsettings.DealSettingsListener
import app.game.proto.Analytics
import app.navigation.GlobalDealSettingsRoute
import app.navigation.TournamentDealSettingsRoute
import kotlinx.coroutines.flow.update

/**
 * Reacts to a new deal type by opening the deal settings screen for the current domain.
 */
class DealTypeChangeHandler(
    val screen: TradingFragment,
) : DealSettingsActions, DealSettingsListener {

    fun onDealTypeChanged(dealType: DealType) {
        val tvm = screen.getTradingViewModel()
        // Any domain other than GlobalDomain gets the tournament route.
        val open = when (tvm.chartState.value.domain) {
            is GlobalDomain -> GlobalDealSettingsRoute
            else -> TournamentDealSettingsRoute
        }
        screen.screenEvent = open
        Analytics.setCurrentScreen(open)

        tvm.progressState.update { it.copy(status = ButtonState.OPEN) }
        // Keeps the other form fields and replaces only pair and deal type.
        tvm.amountFlow.update {
            it.copy(
                pair = tvm.chartState.value.pair,
                dealType = dealType,
            )
        }
        // The same split as the route: non-global domains are reported as tournament screens.
        if (tvm.domain is GlobalDomain) {
            AnalyticsReporter.send(TradingDealSettings.INSTANCE)
            AnalyticsTracker.trackScreen(ScreenViewEvent.TradingDealSettings)
        } else {
            AnalyticsReporter.send(TournamentTradingDealSettings.INSTANCE)
            AnalyticsTracker.trackScreen(ScreenViewEvent.TournamentTradingDealSettings)
        }
    }
}
