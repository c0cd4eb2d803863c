package ads

import app.selvovo.game.Countdown
import app.selvovo.game.Warning
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import maintenance.MaintenanceViewModel

/**
 * Lost: the flows' collector that [kind] picks the case of. Kind 23: the maintenance monitor's statuses into the
 * maintenance dialog's state (a warning before the start with its dates, the time left once it has begun).
 */
class EventCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            23 -> (target as MaintenanceViewModel).stateFlow.update { state ->
                when (value) {
                    is Warning -> state.copy(isLoading = false, isWarning = true, startDate = value.startDate, endDate = value.endDate, timeLeft = value.timeLeft)
                    is Countdown -> state.copy(isLoading = false, isWarning = false, timeLeft = value.timeLeft)
                    else -> state.copy(isLoading = false)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
