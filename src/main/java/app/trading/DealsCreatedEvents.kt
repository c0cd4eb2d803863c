package app.trading

import app.event.ChartRequest
import kotlinx.coroutines.flow.MutableSharedFlow

/** The deals channel's word that a deal was created in the global game (DealCreationJob's; its class was lost). */
object CompleteRequest

/** The deals channel's word that a deal was created in a week tournament (DealCreationJob's; its class was lost). */
object AllResponse

/** The deals service's analytics: [e] carries each created deal's event (DealCreationJob's). */
class DealAnalytics {
    val e = MutableSharedFlow<ChartRequest>()
}
