/*
 * Collects flow values and turns them into analytics calls, and the stage fixed at construction
 * decides how each value is cast and handled. Every non-null deal first increments the deal total
 * and dispatches TerminalSettingsEvent. It then reports multiplier, tp and sl under one family.
 * Pro deals come first, then deals in a GlobalDomain, and the tournament-named events cover every
 * other deal. Each family sends to AnalyticsReporter, AnalyticsTracker and Analytics. For a
 * terminal mode, both known modes report their own open-deal event plus LotOpened.
 */
package app.startup

import app.notification.EventDispatcher
import app.notification.TerminalSettingsEvent
import app.selvovo.com.domain.models.Domain
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.trading.ContinuationState
import app.trading.TerminalMode
import app.trading.TradingState
import analytics.events.ParamsEvent
import analytics.events.ShopPairsEvent
import analytics.events.TwoPartEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.DealsTotalEvent
import app.analytics2.LotOpened
import app.analytics2.OthersActionEvent
import app.analytics2.ProTerminalSettingEvent
import app.analytics2.TerminalOpenDealOpened
import app.analytics2.TournamentOpenDealOpened
import app.analytics2.UserEventOne
import app.selvovo.game.GlobalDomain
import kotlinx.coroutines.flow.FlowCollector
import app.game.proto.Analytics
import app.event.DealEvent

// Stage 0 reports deal settings, any other stage reports an opened deal.
class EventTracker(
    private val stage: Int
) : FlowCollector<Any?> {
    /**
     * The cast depends on the stage. A value of the wrong type throws here instead of being
     * skipped. For stages other than 0, a null value also throws, because the cast is to a
     * non-null type.
     */
    override suspend fun emit(auto: Any?) {
        when (stage) {
            0 -> trackDeal(auto as DealEvent?)
            else -> trackAction(auto as TerminalMode)
        }
    }

    private fun trackDeal(event: DealEvent?) {
        // A null deal event produces no analytics at all, not even the deal total.
        if (event == null) return
        val deal = event.deal
        val domain = Domain.fromSlug(deal.domainSlug)
        val x = deal.multiplier.toString()
        // Only strictly positive values count as set. For example, takeProfit 150 gives "yes",
        // while 0 or a negative value gives "no"; stopLoss follows the same rule on the next line.
        val hasTp = if (deal.takeProfit > 0L) "yes" else "no"
        val hasSl = if (deal.stopLoss > 0L) "yes" else "no"
        // These two calls run for every non-null deal before the branch, so the total counts pro,
        // global and other deals alike.
        AnalyticsReporter.increment(DealsTotalEvent)
        EventDispatcher.dispatch(TerminalSettingsEvent)
        // Pro takes priority: because of the early return, a pro deal in a GlobalDomain reports
        // only the pro events.
        if (event.isPro) {
            Analytics.activateTpSl(
                ParamsEvent(
                    arrayOf<Pair<String, Any>>(
                        "timeframe" to event.timeframe,
                        "chart" to event.chart,
                        "multiplier" to deal.multiplier,
                        "tp" to hasTp,
                        "sl" to hasSl
                    ),
                    16
                )
            )
            AnalyticsReporter.track(ProTerminalSettingEvent("tp", hasTp, 17))
            // The action name is chosen from the same takeProfit test as hasTp, so the tracked
            // action and the reported "tp" value always agree.
            AnalyticsTracker.trackAction(
                if (deal.takeProfit > 0L) ActionName.TerminalSettingsProTpYes
                else ActionName.TerminalSettingsProTpNo
            )
            AnalyticsReporter.track(ProTerminalSettingEvent("sl", hasSl, 17))
            AnalyticsTracker.trackAction(
                if (deal.stopLoss > 0L) ActionName.TerminalSettingsProSlYes
                else ActionName.TerminalSettingsProSlNo
            )
            AnalyticsReporter.track(ProTerminalSettingEvent("mutiplier", x, 17))
            AnalyticsTracker.trackEvent(ActionName.TerminalSettingsProMultiplier, mapOf("value" to x))
            return
        }
        // The domain comes from the deal's slug. Only a GlobalDomain instance takes this branch,
        // and any other domain falls through to the tournament-named events below.
        if (domain is GlobalDomain) {
            AnalyticsReporter.track(OthersActionEvent("multiplier", x, 24))
            AnalyticsTracker.trackEvent(ActionName.TerminalSettingsMultiplier, mapOf("value" to x))
            AnalyticsReporter.track(OthersActionEvent("tp", hasTp, 24))
            AnalyticsTracker.trackEvent(ActionName.TerminalSettingsTp, mapOf("value" to hasTp))
            AnalyticsReporter.track(OthersActionEvent("sl", hasSl, 24))
            AnalyticsTracker.trackEvent(ActionName.TerminalSettingsSl, mapOf("value" to hasSl))
            Analytics.activateTpSl(TwoPartEvent("tp", hasTp, 19))
            Analytics.activateTpSl(TwoPartEvent("sl", hasSl, 19))
            return
        }
        // This fallback is reached only by non-pro deals outside a GlobalDomain. It reports the
        // same three keys as the global branch, under tournament action names.
        AnalyticsReporter.track(UserEventOne("multiplier", x, 23))
        AnalyticsTracker.trackEvent(ActionName.TournamentTerminalSettingsMultiplier, mapOf("value" to x))
        AnalyticsReporter.track(UserEventOne("tp", hasTp, 23))
        AnalyticsTracker.trackEvent(ActionName.TournamentTerminalSettingsTp, mapOf("value" to hasTp))
        AnalyticsReporter.track(UserEventOne("sl", hasSl, 23))
        AnalyticsTracker.trackEvent(ActionName.TournamentTerminalSettingsSl, mapOf("value" to hasSl))
        Analytics.activateTpSl(ShopPairsEvent("tp", hasTp, 20))
        Analytics.activateTpSl(ShopPairsEvent("sl", hasSl, 20))
    }

    private fun trackAction(raw: TerminalMode) {
        // Both known modes also record LotOpened. Any other TerminalMode value throws
        // NoWhenBranchMatchedException rather than being ignored.
        when (raw) {
            TradingState -> {
                AnalyticsReporter.track(TerminalOpenDealOpened)
                AnalyticsTracker.trackAction(ActionName.TerminalSettingsOtherActionsOpenDealOpened)
                AnalyticsReporter.track(LotOpened)
            }
            ContinuationState -> {
                AnalyticsReporter.track(TournamentOpenDealOpened)
                AnalyticsTracker.trackAction(ActionName.TournamentTerminalSettingsOtherActionsOpenDealOpened)
                AnalyticsReporter.track(LotOpened)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
